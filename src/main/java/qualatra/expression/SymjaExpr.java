/*
 * Adapts one Symja IExpr to every expression interface of both app packages, so a single wrapper
 * can act as a number, a list, a symbol or a result. Nearly every method forwards to the wrapped
 * expression and wraps any IExpr it gets back in a fresh SymjaExpr. The field never changes, but
 * append, set, addFlags and setValue alter the wrapped Symja object itself, so every wrapper
 * around it sees the change. Methods meant for one kind first cast to IAST, IInteger, IRational,
 * ISymbol or IASTAppendable and throw ClassCastException on any other kind. Equality, hashing,
 * ordering and text all come from the wrapped expression.
 */
package qualatra.expression;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Predicate;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IASTAppendable;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IInteger;
import org.matheclipse.core.interfaces.INumber;
import org.matheclipse.core.interfaces.IRational;
import org.matheclipse.core.interfaces.ISymbol;

/**
 * The app's expression types (those of qualatra.expression and of qualatra.expr) as Symja
 * expressions: every call is handed on to the wrapped {@link IExpr}. One class stands for all the
 * kinds (numbers, lists, symbols); a call that does not fit the wrapped kind fails with the
 * ClassCastException of that kind.
 */
public final class SymjaExpr implements ValueTable, ExpressionList, FieldElement, Variable,
        qualatra.expr.FieldElement, qualatra.expr.MutableList, qualatra.expr.Result, qualatra.expr.Variable,
        qualatra.expr.PowerExpr {

    /**
     * Any kind of Symja expression, F.NIL included; no method reassigns it.
     */
    private final IExpr expr;

    /**
     * Takes the expression as is, without copying, so later in-place changes to an appendable
     * IExpr show through this wrapper.
     */
    public SymjaExpr(IExpr expr) {
        this.expr = expr;
    }

    /**
     * Used by every forwarding method; each call allocates a new wrapper, so two results can be
     * equal by equals but not by ==.
     */
    public static SymjaExpr of(IExpr expr) {
        return new SymjaExpr(expr);
    }

    /** The Symja expression of an engine expression, or the Symja expression itself. */
    public static IExpr unwrap(Object expression) {
        // A raw IExpr passes straight through; SymjaExpr implements both app interfaces, so either
        // branch below gives the same toIExpr. Example: unwrap(F.C1) returns F.C1, and
        // unwrap(Constants.C1) returns the F.C1 it wraps.
        if (expression instanceof IExpr) {
            return (IExpr) expression;
        }
        if (expression instanceof Expression) {
            return ((Expression) expression).toIExpr();
        }
        if (expression instanceof qualatra.expr.Expression) {
            return ((qualatra.expr.Expression) expression).toIExpr();
        }
        // Strings, Java numbers and null all end here; nothing is parsed or converted.
        throw new IllegalArgumentException("Not an expression of the engine: " + expression);
    }

    @Override
    public IExpr toIExpr() {
        return expr;
    }

    /**
     * The list methods rely on this cast, so they throw ClassCastException when the wrapped value
     * is an atom such as an integer.
     */
    private IAST ast() {
        return (IAST) expr;
    }

    /**
     * Integer arithmetic goes through this cast, so a fraction or a symbol fails here.
     */
    private IInteger integer() {
        return (IInteger) expr;
    }

    /**
     * The same cast for the other operand: both sides of a binary integer operation must be Symja
     * integers.
     */
    private static IInteger integer(qualatra.expr.FieldElement e) {
        return (IInteger) e.toIExpr();
    }

    /** This symbol applied to the arguments. */
    public SymjaExpr of(qualatra.expr.Expression... arguments) {
        // F.ast reserves room for the arguments with this expression as head; nothing is
        // evaluated, so Constants.FrobeniusSolve.of(x, y) gives FrobeniusSolve(x, y) as written.
        IASTAppendable call = F.ast(expr, arguments.length);
        for (qualatra.expr.Expression argument : arguments) {
            call.append(argument.toIExpr());
        }
        return new SymjaExpr(call);
    }

    /**
     * This symbol applied to the arguments (expressions of either kind, or the engine's own) and
     * evaluated by the given engine, e.g. Plus.evaluate(engine, a, b) gives a + b simplified.
     */
    public SymjaExpr evaluate(qualatra.symbolic2.Diagnostics engine, Object... arguments) {
        // Unlike of, arguments go through unwrap, so raw IExpr values and both app kinds can be
        // mixed; evaluation is left to the given engine, whose result is returned.
        IASTAppendable call = F.ast(expr, arguments.length);
        for (Object argument : arguments) {
            call.append(unwrap(argument));
        }
        return engine.evaluate(new SymjaExpr(call));
    }

    // Both kinds of expression

    @Override
    public SymjaExpr head() {
        return of(expr.head());
    }

    /**
     * Both argument counts exclude the head: Plus(a, b) gives 2.
     */
    @Override
    public int argCount() {
        return expr.argSize();
    }

    @Override
    public int argSize() {
        return expr.argSize();
    }

    /**
     * Counts the head too, so Plus(a, b) gives 3, matching ElementList's positions 0 to size() -
     * 1.
     */
    @Override
    public int size() {
        return expr.size();
    }

    @Override
    public SymjaExpr get(int index) {
        // Position 0 is the head and 1 the first argument; on an atom the cast throws
        // ClassCastException.
        return of(ast().get(index));
    }

    @Override
    public SymjaExpr getArg(int index) {
        // Same positions as get, so getArg(0) is the head, in line with qualatra.expr.Expression.
        return get(index);
    }

    @Override
    public boolean isCompound() {
        return expr.isAST();
    }

    /**
     * Replaces the size check of the ElementList default with Symja's first(); whatever Symja
     * returns for an expression without arguments comes back wrapped.
     */
    @Override
    public SymjaExpr first() {
        return of(expr.first());
    }

    @Override
    public SymjaExpr second() {
        return of(expr.second());
    }

    /**
     * For a power x^n, base and exponent give x and n.
     */
    @Override
    public SymjaExpr base() {
        return of(expr.base());
    }

    @Override
    public SymjaExpr exponent() {
        return of(expr.exponent());
    }

    @Override
    public boolean isPresent() {
        return expr.isPresent();
    }

    /**
     * Reads Symja's own NIL test, so Expression.NIL, which wraps F.NIL, answers true.
     */
    @Override
    public boolean isNil() {
        return expr.isNIL();
    }

    @Override
    public boolean isTrue() {
        return expr.isTrue();
    }

    @Override
    public boolean isNumber() {
        return expr.isNumber();
    }

    @Override
    public boolean isInteger() {
        return expr.isInteger();
    }

    /**
     * Broader than isNumber: Symja's numeric-function test, not only a test for a number atom.
     */
    @Override
    public boolean isNumericValue() {
        return expr.isNumericFunction();
    }

    @Override
    public boolean isRealValued() {
        return expr.isRealResult();
    }

    @Override
    public boolean isZero() {
        return expr.isZero();
    }

    @Override
    public boolean isOne() {
        return expr.isOne();
    }

    @Override
    public boolean isMinusOne() {
        return expr.isMinusOne();
    }

    @Override
    public boolean isList() {
        return expr.isList();
    }

    @Override
    public boolean isPlus() {
        return expr.isPlus();
    }

    @Override
    public boolean isTimes() {
        return expr.isTimes();
    }

    @Override
    public boolean isPower() {
        return expr.isPower();
    }

    @Override
    public boolean isSequence() {
        return expr.isSequence();
    }

    @Override
    public boolean isPositiveInfinity() {
        return expr.isInfinity();
    }

    @Override
    public boolean isNegativeInfinity() {
        return expr.isNegativeInfinity();
    }

    @Override
    public boolean isComplexInfinity() {
        return expr.isComplexInfinity();
    }

    @Override
    public boolean isIndeterminate() {
        return expr.isIndeterminate();
    }

    @Override
    public boolean isQuantity() {
        return expr.isQuantity();
    }

    @Override
    public boolean isInterval() {
        return expr.isInterval();
    }

    @Override
    public boolean isIntervalData() {
        return expr.isIntervalData();
    }

    @Override
    public boolean isCallTo(Expression head, int argCount) {
        // Symja's length counts the head, hence argCount + 1: isCallTo(Plus, 2) tests for Plus(a,
        // b), an AST of size 3.
        return expr.isAST(head.toIExpr(), argCount + 1);
    }

    @Override
    public double toDouble() {
        // Symja evaluates numerically, so the fraction 1/2 gives 0.5.
        return expr.evalDouble();
    }

    @Override
    public int toInt() {
        // Symja's default-returning conversions do not throw on a non-integer; what they give then
        // is Symja's default.
        return expr.toIntDefault();
    }

    @Override
    public long toLong() {
        return expr.toLongDefault();
    }

    @Override
    public SymjaExpr negate() {
        return of(expr.negate());
    }

    @Override
    public Expression plus(Expression other) {
        // The other operand must belong to the engine: a kind whose toIExpr is the throwing
        // interface default fails here; power and times below work the same way.
        return of(expr.plus(other.toIExpr()));
    }

    @Override
    public qualatra.expr.Expression power(qualatra.expr.Expression exponent) {
        return of(expr.power(exponent.toIExpr()));
    }

    @Override
    public qualatra.expr.Expression times(qualatra.expr.Expression factor) {
        return of(expr.times(factor.toIExpr()));
    }

    // Lists

    @Override
    public MutableList rest() {
        // Drops the first argument but keeps the head: rest of Plus(a, b, c) is Plus(b, c).
        return of(ast().rest());
    }

    @Override
    public MutableList copyAppendable(int extraCapacity) {
        // The copy is independent, so appending to it leaves this expression unchanged.
        return of(ast().copyAppendable(extraCapacity));
    }

    @Override
    public MutableList copy() {
        return of(ast().copy());
    }

    @Override
    public int headID() {
        return ast().headID();
    }

    @Override
    public void addFlags(int flags) {
        // Sets the flags on the Symja list itself, so every wrapper around the same IAST sees
        // them.
        ast().addEvalFlags(flags);
    }

    @Override
    public Expression getOneIdentityOrZero() {
        // Plus(a) gives a, Plus() gives 0, and a longer list stays as it is; asSum in MutableList
        // depends on this, and oneIdentity1 below does the same with 1 for products.
        return of(ast().oneIdentity0());
    }

    @Override
    public Expression getOneIdentityOrOne() {
        return of(ast().oneIdentity1());
    }

    /**
     * Changes the wrapped list in place and returns this wrapper so calls chain; the wrapped value
     * must be an IASTAppendable, such as a result of copyAppendable, or the cast throws
     * ClassCastException.
     */
    @Override
    public MutableList append(Expression argument) {
        ((IASTAppendable) expr).append(argument.toIExpr());
        return this;
    }

    /**
     * The same in-place append for qualatra.expr operands.
     */
    @Override
    public qualatra.expr.MutableList append(qualatra.expr.Expression argument) {
        ((IASTAppendable) expr).append(argument.toIExpr());
        return this;
    }

    @Override
    public ValueTable set(int index, Expression value) {
        ((IASTAppendable) expr).set(index, value.toIExpr());
        return this;
    }

    @Override
    public qualatra.expr.ElementList filter(Predicate<qualatra.expr.Expression> test) {
        // Each argument is wrapped before the test; Symja's filter returns two lists, and [0], the
        // arguments that passed under the same head, is kept: testing isInteger on List(1, x, 2)
        // gives List(1, 2).
        return of(ast().filter(e -> test.test(of(e)))[0]);
    }

    @Override
    public qualatra.expr.MutableList copyTo(qualatra.expr.MutableList target) {
        // Starts at 1 so the head is not copied; arguments are appended to target in order.
        for (int i = 1; i < size(); i++) {
            target.append((qualatra.expr.Expression) get(i));
        }
        return target;
    }

    @Override
    public Iterator<Expression> iterator() {
        return new Iterator<Expression>() {
            // Starts at 1 to skip the head; size() is read on each hasNext, so arguments appended
            // during iteration are visited too.
            private int next = 1;

            @Override
            public boolean hasNext() {
                return next < size();
            }

            @Override
            public Expression next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(next++);
            }
        };
    }

    // Symbols

    @Override
    public String getSymbolName() {
        // Only for symbols: the ISymbol cast throws ClassCastException on any other kind.
        return ((ISymbol) expr).getSymbolName();
    }

    /**
     * The value is stored on the Symja symbol, not in this wrapper, so every wrapper of the same
     * symbol sees it.
     */
    @Override
    public void setValue(double value) {
        ((ISymbol) expr).assignValue(F.num(value));
    }

    @Override
    public boolean isVariable() {
        return expr.isVariable();
    }

    @Override
    public boolean isProtected() {
        // The && stops non-symbols before the cast, so they answer false; symbols are tested by
        // their attribute bits.
        return expr.isSymbol() && (((ISymbol) expr).getAttributes() & ISymbol.PROTECTED) != 0;
    }

    // Numbers

    @Override
    public Expr subtract(Expr other) {
        return of(expr.subtract(other.toIExpr()));
    }

    @Override
    public int compareNumber(Expr other) {
        // Symja's general ordering, the same as compareTo below; for the integers 2 and 3 it is
        // negative, so 2 isLessThan 3.
        return expr.compareTo(other.toIExpr());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T convertTo(Class<T> type) {
        // Only three target types: BigInteger and Long need an integer, Double takes the real part
        // of any number. Long uses longValueExact, so a value beyond the long range throws
        // ArithmeticException; any other type, e.g. Integer.class, throws
        // IllegalArgumentException.
        if (type == BigInteger.class) {
            return (T) integer().toBigNumerator();
        }
        if (type == Double.class) {
            return (T) Double.valueOf(((INumber) expr).reDoubleValue());
        }
        if (type == Long.class) {
            return (T) Long.valueOf(integer().toBigNumerator().longValueExact());
        }
        throw new IllegalArgumentException("No conversion of " + expr + " to " + type.getSimpleName());
    }

    @Override
    public qualatra.expr.FieldFraction add(qualatra.expr.FieldFraction other) {
        // Both operands must be Symja rationals, integers included; the sum is exact, e.g. 1/2 +
        // 1/3 gives 5/6.
        return of(((IRational) expr).add((IRational) other.toIExpr()));
    }

    /** The exact quotient: an integer when the division leaves no remainder, else a fraction. */
    @Override
    public qualatra.expr.FieldFraction divide(qualatra.expr.FieldElement divisor) {
        IInteger d = integer(divisor);
        // The isInteger test runs first, so the integer cast is reached only for integers. For 6
        // by 3 the remainder is 0, so div gives the integer 2; for 7 by 2 it is 1, so divideBy
        // gives 7/2.
        if (expr.isInteger() && integer().mod(d).isZero()) {
            return of(integer().div(d));
        }
        return of(((IRational) expr).divideBy(d));
    }

    @Override
    public SymjaExpr pow(int exponent) {
        // Exact rational power, e.g. 2/3 to the 2 gives 4/9.
        return of(((IRational) expr).powerRational(exponent));
    }

    @Override
    public qualatra.expr.FieldElement round() {
        // F.ZZ wraps the rounded value back as a Symja integer.
        return of(F.ZZ(((IRational) expr).round()));
    }

    @Override
    public BigInteger toBigInteger() {
        return integer().toBigNumerator();
    }

    @Override
    public long bitLength() {
        return integer().bitLength();
    }

    @Override
    public boolean isNegative() {
        return integer().isNegative();
    }

    @Override
    public boolean isEven() {
        return integer().isEven();
    }

    @Override
    public boolean isOdd() {
        return integer().isOdd();
    }

    @Override
    public boolean isPrime() {
        // A probabilistic test: true means very likely prime, not proven prime.
        return integer().isProbablePrime();
    }

    @Override
    public boolean greaterThan(qualatra.expr.FieldElement other) {
        // Both sides must be integers; the comparison is exact, with no conversion to double.
        return integer().isGT(integer(other));
    }

    @Override
    public boolean lessThan(qualatra.expr.FieldElement other) {
        return integer().isLT(integer(other));
    }

    @Override
    public boolean lessOrEqual(qualatra.expr.FieldElement other) {
        return integer().isLE(integer(other));
    }

    @Override
    public SymjaExpr abs() {
        return of(expr.abs());
    }

    @Override
    public qualatra.expr.Expression lessThan(qualatra.expr.Expression other) {
        // F.Less only builds the comparison, so 1 < 2 stays Less(1, 2) rather than True.
        return of(F.Less(expr, other.toIExpr()));
    }

    @Override
    public boolean isEqual() {
        return expr.isEqual();
    }

    @Override
    public boolean isDirectedInfinity() {
        return expr.isDirectedInfinity();
    }

    @Override
    public qualatra.expr.Expression equalTo(qualatra.expr.Expression other) {
        return of(expr.equalTo(other.toIExpr()));
    }

    @Override
    public boolean forAll(Predicate<qualatra.expr.Expression> test) {
        // Each argument is wrapped before the test; a list without arguments answers true.
        return ast().forAll(e -> test.test(of(e)));
    }

    @Override
    public boolean isSymbol() {
        return expr.isSymbol();
    }

    @Override
    public double evalDouble() {
        return expr.evalDouble();
    }

    public double asDouble() {
        return expr.evalDouble();
    }

    @Override
    public qualatra.expr.FieldElement add(qualatra.expr.FieldElement other) {
        // Exact integer arithmetic: Symja integers grow as needed, so add, subtract and multiply
        // do not overflow.
        return of(integer().add(integer(other)));
    }

    @Override
    public qualatra.expr.FieldElement subtract(qualatra.expr.FieldElement other) {
        return of(integer().subtract(integer(other)));
    }

    @Override
    public qualatra.expr.FieldElement multiply(qualatra.expr.FieldElement other) {
        return of(integer().multiply(integer(other)));
    }

    @Override
    public qualatra.expr.FieldElement mod(qualatra.expr.FieldElement modulus) {
        return of(integer().mod(integer(modulus)));
    }

    @Override
    public qualatra.expr.FieldElement[] divideAndRemainder(qualatra.expr.FieldElement divisor) {
        // qr[0] is the quotient and qr[1] the remainder; per the FieldElement contract the
        // division rounds towards zero, so -7 by 2 gives -3 and -1.
        IInteger[] qr = integer().divideAndRemainder(integer(divisor));
        return new qualatra.expr.FieldElement[]{of(qr[0]), of(qr[1])};
    }

    @Override
    public qualatra.expr.FieldElement root(int n) {
        // nthRoot gives the pair {root, exact}; first() keeps the root only, so 10 with n = 3
        // gives 2.
        return of(integer().nthRoot(n).first());
    }

    @Override
    public qualatra.expr.ElementList integerRoot(int n) {
        // The whole pair: 27 with n = 3 gives {3, True}, 10 gives {2, False}.
        return of(integer().nthRoot(n));
    }

    @Override
    public qualatra.expr.ElementList divisors() {
        // Ascending positive divisors, e.g. 12 gives {1, 2, 3, 4, 6, 12}.
        return of(integer().divisors());
    }

    @Override
    public qualatra.expr.ElementList factorInteger() {
        // Pairs {prime, exponent}, e.g. 12 gives {{2, 2}, {3, 1}}.
        return of(integer().factorInteger());
    }

    @Override
    public int compareTo(Expression other) {
        // Replaces the string comparison of the Expression default with Symja's ordering; other
        // must belong to the engine, since its toIExpr is called.
        return expr.compareTo(other.toIExpr());
    }

    @Override
    public boolean equals(Object o) {
        // Structural equality of the wrapped values: two separately built wrappers around equal
        // expressions are equal, and hashCode below agrees.
        return o instanceof SymjaExpr && expr.equals(((SymjaExpr) o).expr);
    }

    @Override
    public int hashCode() {
        return expr.hashCode();
    }

    @Override
    public String toString() {
        // Symja's text form; the default compareTo of other Expression kinds compares these
        // strings.
        return expr.toString();
    }
}
