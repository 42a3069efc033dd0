/*
 * Package-private shortcuts that the equation solvers use to build Symja expressions. Fixed
 * symbols are wrapped once as SymjaExpr. The builders convert their Expression arguments with
 * toIExpr, form the call with F and wrap it through SymjaExpr.of. None of them calls the
 * evaluation engine, so each returns its call unevaluated.
 */
package qualatra.equation;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.expr.Expression;
import qualatra.expression.SymjaExpr;

/** The engine's symbols and the calls that the solvers build, handed on to Symja's S and F. */
final class Cas {

    static final SymjaExpr Solve = SymjaExpr.of(S.Solve);
    static final SymjaExpr FindRoot = SymjaExpr.of(S.FindRoot);
    static final SymjaExpr LinearSolve = SymjaExpr.of(S.LinearSolve);
    static final SymjaExpr ConditionalExpression = SymjaExpr.of(S.ConditionalExpression);
    static final SymjaExpr GenerateConditions = SymjaExpr.of(S.GenerateConditions);
    static final SymjaExpr True = SymjaExpr.of(S.True);
    static final SymjaExpr False = SymjaExpr.of(S.False);
    static final SymjaExpr C0 = SymjaExpr.of(F.C0);

    private Cas() {
    }

    /**
     * The single conversion point for every builder below; a null argument throws
     * NullPointerException here.
     */
    private static IExpr toIExpr(Expression e) {
        return e.toIExpr();
    }

    static SymjaExpr equal(Expression lhs, Expression rhs) {
        return SymjaExpr.of(F.Equal(toIExpr(lhs), toIExpr(rhs)));
    }

    static SymjaExpr subtract(Expression a, Expression b) {
        return SymjaExpr.of(F.Subtract(toIExpr(a), toIExpr(b)));
    }

    static SymjaExpr rule(Expression lhs, Expression rhs) {
        return SymjaExpr.of(F.Rule(toIExpr(lhs), toIExpr(rhs)));
    }

    /** head[a, b, c]. */
    static SymjaExpr call(Expression head, Expression a, Expression b, Expression c) {
        // For example, call(Solve, eq, x, Reals) builds Solve[eq, x, Reals].
        return SymjaExpr.of(F.ternaryAST3(toIExpr(head), toIExpr(a), toIExpr(b), toIExpr(c)));
    }

    static SymjaExpr list(Expression... elements) {
        // Elements are converted in order into an array of the same length, so list(a, b) gives
        // {a, b} and no arguments give {}.
        IExpr[] args = new IExpr[elements.length];
        for (int i = 0; i < elements.length; i++) {
            args[i] = toIExpr(elements[i]);
        }
        return SymjaExpr.of(F.List(args));
    }

    static SymjaExpr num(double value) {
        // Gives a machine-precision number, where integer gives an exact one.
        return SymjaExpr.of(F.num(value));
    }

    static SymjaExpr integer(int value) {
        return SymjaExpr.of(F.ZZ(value));
    }

    static SymjaExpr table(Expression function, Expression iterator) {
        return SymjaExpr.of(F.Table(toIExpr(function), toIExpr(iterator)));
    }

    static SymjaExpr numeric(Expression expression) {
        return SymjaExpr.of(F.N(toIExpr(expression)));
    }

    static SymjaExpr linearSolve(Expression matrix, Expression vector) {
        return SymjaExpr.of(F.LinearSolve(toIExpr(matrix), toIExpr(vector)));
    }

    static SymjaExpr replaceAll(Expression expression, Expression rules) {
        // Forms expression /. rules; with rule(x, 2) as the rules, it stands for the expression
        // with x replaced by 2 once evaluated.
        return SymjaExpr.of(F.ReplaceAll(toIExpr(expression), toIExpr(rules)));
    }
}
