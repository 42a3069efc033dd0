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

    private static IExpr u(Expression e) {
        return e.toIExpr();
    }

    static SymjaExpr equal(Expression lhs, Expression rhs) {
        return SymjaExpr.of(F.Equal(u(lhs), u(rhs)));
    }

    static SymjaExpr subtract(Expression a, Expression b) {
        return SymjaExpr.of(F.Subtract(u(a), u(b)));
    }

    static SymjaExpr rule(Expression lhs, Expression rhs) {
        return SymjaExpr.of(F.Rule(u(lhs), u(rhs)));
    }

    /** head[a, b, c]. */
    static SymjaExpr call(Expression head, Expression a, Expression b, Expression c) {
        return SymjaExpr.of(F.ternaryAST3(u(head), u(a), u(b), u(c)));
    }

    static SymjaExpr list(Expression... elements) {
        IExpr[] args = new IExpr[elements.length];
        for (int i = 0; i < elements.length; i++) {
            args[i] = u(elements[i]);
        }
        return SymjaExpr.of(F.List(args));
    }

    static SymjaExpr num(double value) {
        return SymjaExpr.of(F.num(value));
    }

    static SymjaExpr integer(int value) {
        return SymjaExpr.of(F.ZZ(value));
    }

    static SymjaExpr table(Expression function, Expression iterator) {
        return SymjaExpr.of(F.Table(u(function), u(iterator)));
    }

    static SymjaExpr numeric(Expression expression) {
        return SymjaExpr.of(F.N(u(expression)));
    }

    static SymjaExpr linearSolve(Expression matrix, Expression vector) {
        return SymjaExpr.of(F.LinearSolve(u(matrix), u(vector)));
    }

    static SymjaExpr replaceAll(Expression expression, Expression rules) {
        return SymjaExpr.of(F.ReplaceAll(u(expression), u(rules)));
    }
}
