package qualatra.expr;

/** An integer power of integers, base() to the exponent(). */
public interface PowerExpr extends FieldFraction {

    @Override
    default boolean isPower() {
        return true;
    }
}
