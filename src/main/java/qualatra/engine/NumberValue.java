package qualatra.engine;

import qualatra.expression.Expression;

/** A machine number as an expression. */
public final class NumberValue implements Expression {

    private final double value;

    public NumberValue(double value) {
        this.value = value;
    }

    @Override
    public boolean isNumber() {
        return true;
    }

    @Override
    public boolean isRealValued() {
        return true;
    }

    @Override
    public boolean isZero() {
        return value == 0.0;
    }

    @Override
    public boolean isOne() {
        return value == 1.0;
    }

    @Override
    public boolean isIndeterminate() {
        return Double.isNaN(value);
    }

    @Override
    public boolean isPositiveInfinity() {
        return value == Double.POSITIVE_INFINITY;
    }

    @Override
    public boolean isNegativeInfinity() {
        return value == Double.NEGATIVE_INFINITY;
    }

    @Override
    public double toDouble() {
        return value;
    }

    @Override
    public double evalDoubleWith(java.util.function.UnaryOperator<Expression> substitution) {
        return value;
    }

    @Override
    public Expression plus(Expression other) {
        return new NumberValue(value + other.toDouble());
    }

    @Override
    public Expression negate() {
        return new NumberValue(-value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NumberValue && Double.compare(value, ((NumberValue) o).value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public String toString() {
        return Double.toString(value);
    }
}
