package qualatra.expr;

/** A rational number of the engine. */
public interface FieldFraction extends Expr {

    /** The numerator (for a power, its base). */
    FieldElement base();

    /** The denominator (for a power, its exponent). */
    FieldElement exponent();

    FieldFraction add(FieldFraction other);

    FieldFraction divide(FieldElement divisor);

    FieldFraction pow(int exponent);

    /** The nearest integer, halves rounded away from zero. */
    FieldElement round();
}
