package qualatra.expr;

import org.matheclipse.core.interfaces.IExpr;

/**
 * A symbolic expression of the engine: a number, a symbol or a head applied to arguments. The
 * engine is Symja: {@link qualatra.expression.SymjaExpr} hands every call on to the Symja expression it wraps. The
 * tests answer false unless a kind of expression says otherwise; positions follow the engine's
 * lists, with the head at 0 and the arguments from 1.
 */
public interface Expression {

    /** The expression itself: the form that rules hand back as their value. */
    static Expression valueOf(Expression expression) {
        return expression;
    }

    default Expression head() {
        return this;
    }

    default Expression getHead() {
        return head();
    }

    default int argSize() {
        return 0;
    }

    default int argumentCount() {
        return argSize();
    }

    /** Positions, the head included. */
    default int size() {
        return argSize() + 1;
    }

    default Expression getArg(int index) {
        if (index == 0) {
            return head();
        }
        throw new IndexOutOfBoundsException("No argument " + index + " in " + this);
    }

    /** The number of evaluation steps allowed for this expression; negative for no limit. */
    default long getStepLimit() {
        return -1L;
    }

    default boolean isPresent() {
        return true;
    }

    default boolean isNil() {
        return !isPresent();
    }

    default boolean isTrue() {
        return false;
    }

    default boolean isNumber() {
        return false;
    }

    default boolean isInteger() {
        return false;
    }

    default boolean isZero() {
        return false;
    }

    default boolean isOne() {
        return false;
    }

    default boolean isMinusOne() {
        return false;
    }

    default boolean isList() {
        return false;
    }

    default boolean isPower() {
        return false;
    }

    default boolean isGuarded() {
        return false;
    }

    default boolean isScoped() {
        return false;
    }

    default boolean isAssociative() {
        return false;
    }

    default boolean isCommutative() {
        return false;
    }

    default boolean isSequence() {
        return false;
    }

    /** An equation lhs == rhs. */
    default boolean isEqual() {
        return false;
    }

    default boolean isIndeterminate() {
        return false;
    }

    default boolean isComplexInfinity() {
        return false;
    }

    default boolean isDirectedInfinity() {
        return false;
    }

    /** True, False or the unevaluated equation, as the engine decides this == other. */
    default Expression equalTo(Expression other) {
        throw new UnsupportedOperationException("No comparison of " + this);
    }

    default boolean isSymbol() {
        return false;
    }

    default double evalDouble() {
        return toDouble();
    }

    default Expression abs() {
        throw new UnsupportedOperationException("No absolute value of " + this);
    }

    /** The comparison this < other, unevaluated. */
    default Expression lessThan(Expression other) {
        throw new UnsupportedOperationException("No comparison of " + this);
    }

    default double toDouble() {
        throw new ArithmeticException("Not a number: " + this);
    }

    default int intValue() {
        return (int) toDouble();
    }

    /** The arguments as numbers. */
    default double[] toDoubleArray() {
        double[] values = new double[argSize()];
        for (int i = 0; i < values.length; i++) {
            values[i] = getArg(i + 1).toDouble();
        }
        return values;
    }

    default Expression negate() {
        throw new UnsupportedOperationException("No negation of " + this);
    }

    default Expression power(Expression exponent) {
        throw new UnsupportedOperationException("No power of " + this);
    }

    default Expression times(Expression factor) {
        throw new UnsupportedOperationException("No product of " + this);
    }

    /** The Symja expression that this stands for. */
    IExpr toIExpr();
}
