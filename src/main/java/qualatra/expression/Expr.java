package qualatra.expression;

/** A number of the symbolic engine, compared and subtracted as numbers are. */
public interface Expr extends Expression {

    long toLong();

    Expr subtract(Expr other);

    int compareNumber(Expr other);

    @Override
    default boolean isNumber() {
        return true;
    }

    default boolean isGreaterThan(Expr other) {
        return compareNumber(other) > 0;
    }

    default boolean isLessThan(Expr other) {
        return compareNumber(other) < 0;
    }
}
