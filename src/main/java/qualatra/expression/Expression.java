package qualatra.expression;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

/**
 * A symbolic expression: a number, a symbol, or a head applied to arguments (an {@link ElementList}).
 * The engine is Symja: {@link SymjaExpr} hands every call on to the Symja expression it wraps. The
 * tests answer false and the parts answer {@link #NIL} unless a kind of expression says otherwise.
 */
public interface Expression extends Comparable<Expression> {

    /** The missing expression: what a lookup or a rule gives when it has nothing. */
    Expression NIL = new SymjaExpr(F.NIL);

    /** The Symja expression that this stands for; only expressions of the engine have one. */
    default IExpr toIExpr() {
        throw new UnsupportedOperationException("Not an expression of the engine: " + this);
    }

    /** The head: the function of a compound expression, the kind of an atom. */
    default Expression head() {
        return this;
    }

    default int argCount() {
        return 0;
    }

    default boolean hasNoArguments() {
        return argCount() == 0;
    }

    /** A head applied to arguments. */
    default boolean isCompound() {
        return false;
    }

    default boolean isAST() {
        return isCompound();
    }

    /** The first argument, or NIL. */
    default Expression first() {
        return NIL;
    }

    default Expression base() {
        return this;
    }

    default Expression exponent() {
        return NIL;
    }

    default boolean isPresent() {
        return true;
    }

    default boolean isNil() {
        return !isPresent();
    }

    default boolean isMissing() {
        return !isPresent();
    }

    default boolean isNumber() {
        return false;
    }

    default boolean isNumericValue() {
        return isNumber();
    }

    default boolean isRealValued() {
        return false;
    }

    default boolean isZero() {
        return false;
    }

    default boolean isOne() {
        return false;
    }

    default boolean isPlus() {
        return false;
    }

    default boolean isTimes() {
        return false;
    }

    default boolean isPower() {
        return false;
    }

    default boolean isPositiveInfinity() {
        return false;
    }

    default boolean isNegativeInfinity() {
        return false;
    }

    default boolean isComplexInfinity() {
        return false;
    }

    default boolean isAnyInfinity() {
        return isPositiveInfinity() || isNegativeInfinity() || isComplexInfinity();
    }

    default boolean isIndeterminate() {
        return false;
    }

    default boolean isQuantity() {
        return false;
    }

    default boolean isInterval() {
        return false;
    }

    default boolean isIntervalData() {
        return false;
    }

    /** A compound expression with this head and this many arguments. */
    default boolean isCallTo(Expression head, int argCount) {
        return isCompound() && head().equals(head) && argCount() == argCount;
    }

    /** The sum of this and the other; unsupported for kinds that have no arithmetic. */
    default Expression plus(Expression other) {
        throw new UnsupportedOperationException("No sum of " + this + " and " + other);
    }

    default Expression negate() {
        throw new UnsupportedOperationException("No negation of " + this);
    }

    default double toDouble() {
        throw new ArithmeticException("Not a number: " + this);
    }

    default int toInt() {
        return (int) toDouble();
    }

    @Override
    default int compareTo(Expression other) {
        return toString().compareTo(String.valueOf(other));
    }
}
