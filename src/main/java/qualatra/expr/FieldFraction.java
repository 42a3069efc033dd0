package qualatra.expr;

/** A rational number of the engine. */
public interface FieldFraction extends Expr {

    /** The base (of a power; a number is its own base). */
    FieldElement base();

    /** The exponent (of a power; a number has exponent one). */
    FieldElement exponent();

    FieldFraction add(FieldFraction other);

    FieldFraction divide(FieldElement divisor);

    FieldFraction pow(int exponent);

    /** The nearest integer. */
    FieldElement round();
}
