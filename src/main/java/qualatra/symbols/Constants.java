package qualatra.symbols;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IComplexNum;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IFraction;
import org.matheclipse.core.interfaces.INum;
import org.matheclipse.core.interfaces.IRational;

import java.math.BigDecimal;

import qualatra.expression.SymjaExpr;
import qualatra.symbolic2.Diagnostics;

/**
 * The engine's constants and builtin heads as the calculator's expressions, and the transforms
 * the evaluator wraps an input in (numeric, exact, approximate, simplified). They hand on to
 * Symja's {@code F} and {@code S}.
 */
public final class Constants {
    private Constants() {
    }

    public static final SymjaExpr True = SymjaExpr.of(S.True);
    public static final SymjaExpr False = SymjaExpr.of(S.False);
    public static final SymjaExpr Undefined = SymjaExpr.of(S.Undefined);
    public static final SymjaExpr Pi = SymjaExpr.of(S.Pi);
    public static final SymjaExpr E = SymjaExpr.of(S.E);
    public static final SymjaExpr Log = SymjaExpr.of(S.Log);
    public static final SymjaExpr Khinchin = SymjaExpr.of(S.Khinchin);
    public static final SymjaExpr EulerGamma = SymjaExpr.of(S.EulerGamma);
    public static final SymjaExpr Abs = SymjaExpr.of(S.Abs);
    public static final SymjaExpr Apart = SymjaExpr.of(S.Apart);
    public static final SymjaExpr Cancel = SymjaExpr.of(S.Cancel);
    public static final SymjaExpr Degree = SymjaExpr.of(S.Degree);
    public static final SymjaExpr Expand = SymjaExpr.of(S.Expand);
    public static final SymjaExpr ExpandAll = SymjaExpr.of(S.ExpandAll);
    public static final SymjaExpr Factor = SymjaExpr.of(S.Factor);
    public static final SymjaExpr FactorSquareFree = SymjaExpr.of(S.FactorSquareFree);
    public static final SymjaExpr FactorTerms = SymjaExpr.of(S.FactorTerms);
    public static final SymjaExpr FullSimplify = SymjaExpr.of(S.FullSimplify);
    public static final SymjaExpr FunctionExpand = SymjaExpr.of(S.FunctionExpand);
    public static final SymjaExpr Simplify = SymjaExpr.of(S.Simplify);
    public static final SymjaExpr Solve = SymjaExpr.of(S.Solve);
    public static final SymjaExpr Rule = SymjaExpr.of(S.Rule);
    public static final SymjaExpr Together = SymjaExpr.of(S.Together);
    public static final SymjaExpr C1 = SymjaExpr.of(F.C1);
    public static final SymjaExpr NIL = SymjaExpr.of(F.NIL);

    /** Makes the engine's symbols ready; the first use of the engine does the same. */
    public static void initialize() throws InterruptedException {
        F.initSymbols();
    }

    /** N[expression]: the expression evaluated to numbers. */
    public static SymjaExpr toNumeric(Object expression) {
        return SymjaExpr.of(F.N(SymjaExpr.unwrap(expression)));
    }

    /** head[arguments]: the call of head on the arguments, unevaluated. */
    public static SymjaExpr apply(Object head, Object... arguments) {
        IExpr[] args = new IExpr[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            args[i] = SymjaExpr.unwrap(arguments[i]);
        }
        return SymjaExpr.of(F.function(SymjaExpr.unwrap(head), args));
    }

    /** The same as {@link #toNumeric(Object)}. */
    public static SymjaExpr toApproximate(Object expression) {
        return toNumeric(expression);
    }

    /**
     * The decimals of the expression turned into exact fractions where a simple one stands for
     * them; other decimals (an irrational root, a distribution's value) stay decimals.
     */
    public static SymjaExpr toExact(Object expression) {
        IExpr expr = SymjaExpr.unwrap(expression);
        return SymjaExpr.of(expr.replaceAll(x -> x instanceof INum ? simpleFraction(((INum) x).getRealPart())
                : x instanceof IComplexNum ? simpleComplex((IComplexNum) x) : F.NIL).orElse(expr));
    }

    private static IExpr simpleComplex(IComplexNum x) {
        IExpr re = simpleFraction(x.getRealPart());
        IExpr im = simpleFraction(x.getImaginaryPart());
        return re.isPresent() && im.isPresent() ? F.complex((IRational) re, (IRational) im) : F.NIL;
    }

    /**
     * The fraction p/q nearest x (its continued fraction's last convergent) when it lies within
     * 10^-4 |x| / q^2 of x, so that its denominator is small against the digits that x holds; else NIL.
     */
    private static IExpr simpleFraction(double x) {
        IFraction fraction = F.fractionConvergent(x);
        BigDecimal q = new BigDecimal(fraction.toBigDenominator());
        BigDecimal error = new BigDecimal(x).multiply(q).subtract(new BigDecimal(fraction.toBigNumerator())).abs().multiply(q);
        return error.compareTo(BigDecimal.valueOf(Math.abs(x) * 1e-4)) <= 0 ? fraction.normalize() : F.NIL;
    }

    public static SymjaExpr simplifyExpr(Object expression) {
        return SymjaExpr.of(F.Simplify(SymjaExpr.unwrap(expression)));
    }

    /** Parses a variable name (or any input) with the engine's parser. */
    public static SymjaExpr parseVariable(String text, Diagnostics diagnostics) {
        return diagnostics.parse(text, true);
    }

    /** Whether a number, or an expression of the engine, is zero. */
    public static boolean isZero(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue() == 0;
        }
        IExpr expr = SymjaExpr.unwrap(value);
        return expr.isZero();
    }

    /** Whether two doubles differ by no more than the tolerance. */
    public static boolean almostEqual(double a, double b, double tolerance) {
        return Math.abs(a - b) <= tolerance;
    }

    /** An empty list with room for capacity arguments: the template copies are made from. */
    public static SymjaExpr listTemplate(int capacity) {
        return SymjaExpr.of(F.ListAlloc(capacity));
    }

    /** The one-element list {value}. */
    public static SymjaExpr listOf(qualatra.expression.Expression value) {
        return SymjaExpr.of(F.list(SymjaExpr.unwrap(value)));
    }
}
