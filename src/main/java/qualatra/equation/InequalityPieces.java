package qualatra.equation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IBuiltInSymbol;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;

import qualatra.parse2.ValueListException;

/**
 * The real solution set of p(x) REL 0 for {@link InequalitySolver}: the engine finds the distinct
 * real roots of p; between and beyond them the sign of p is tested at one point, and the roots
 * themselves belong to the solution exactly when the relation is not strict.
 */
final class InequalityPieces {

    static final ISymbol X = F.symbol("x");

    private InequalityPieces() {
    }

    /**
     * The solution of p REL 0 in x as a list of pieces (unevaluated, so each keeps its form):
     * [True] for every real x, [False] for none.
     *
     * @param evaluator evaluates an expression of the engine
     * @throws ValueListException when the engine finds no real roots for p
     * @throws IllegalArgumentException for a relation other than the four orderings
     */
    static List<IExpr> solutionPieces(IExpr p, IBuiltInSymbol relation, UnaryOperator<IExpr> evaluator) {
        boolean strict = relation == S.Less || relation == S.Greater;
        if (!strict && relation != S.LessEqual && relation != S.GreaterEqual) {
            throw new IllegalArgumentException("Not an ordering: " + relation);
        }
        List<IExpr> roots = new ArrayList<>();
        List<Double> values = new ArrayList<>();
        IExpr expanded = evaluator.apply(F.Expand(p));
        if (!expanded.isZero() && !expanded.isFree(X)) {
            findRoots(expanded, evaluator, roots, values);
        }

        // The elements in order: interval 0, root 0, interval 1, ..., root k-1, interval k.
        int k = roots.size();
        boolean[] holds = new boolean[2 * k + 1];
        for (int j = 0; j <= k; j++) {
            double point;
            if (k == 0) {
                point = 0;
            } else if (j == 0) {
                point = values.get(0) - 1;
            } else if (j == k) {
                point = values.get(k - 1) + 1;
            } else {
                point = (values.get(j - 1) + values.get(j)) / 2;
            }
            holds[2 * j] = test(expanded, relation, point, evaluator);
        }
        for (int j = 0; j < k; j++) {
            holds[2 * j + 1] = !strict;
        }

        List<IExpr> pieces = new ArrayList<>();
        int i = 0;
        while (i < holds.length) {
            if (!holds[i]) {
                i++;
                continue;
            }
            int start = i;
            while (i + 1 < holds.length && holds[i + 1]) {
                i++;
            }
            pieces.add(piece(start, i, roots));
            i++;
        }
        if (pieces.isEmpty()) {
            pieces.add(S.False);
        }
        return pieces;
    }

    /** The distinct real roots of p, in increasing order, with their numeric values. */
    private static void findRoots(IExpr p, UnaryOperator<IExpr> evaluator, List<IExpr> roots, List<Double> values) {
        IExpr solved = evaluator.apply(F.ternaryAST3(S.Solve, F.Equal(p, F.C0), X, S.Reals));
        if (!solved.isList()) {
            solved = evaluator.apply(F.ternaryAST3(S.NSolve, F.Equal(p, F.C0), X, S.Reals));
        }
        if (!solved.isList()) {
            throw new ValueListException("Cannot solve inequality");
        }
        for (IExpr rules : (IAST) solved) {
            if (!rules.isList() || ((IAST) rules).argSize() == 0) {
                continue;
            }
            IExpr root = ((IAST) ((IAST) rules).arg1()).arg2();
            double value = evaluator.apply(F.N(root)).evalDouble();
            int at = 0;
            while (at < values.size() && values.get(at) < value) {
                at++;
            }
            if (at < values.size() && Math.abs(values.get(at) - value) <= 1e-12 * Math.max(1, Math.abs(value))) {
                continue;
            }
            roots.add(at, root);
            values.add(at, value);
        }
    }

    /** Whether p REL 0 holds at the point. */
    private static boolean test(IExpr p, IBuiltInSymbol relation, double point, UnaryOperator<IExpr> evaluator) {
        double value = evaluator.apply(F.N(F.ReplaceAll(p, F.Rule(X, F.num(point))))).evalDouble();
        if (relation == S.Less) {
            return value < 0;
        } else if (relation == S.LessEqual) {
            return value <= 0;
        } else if (relation == S.Greater) {
            return value > 0;
        }
        return value >= 0;
    }

    /** The condition for the run of elements start..end (see solutionPieces). */
    private static IExpr piece(int start, int end, List<IExpr> roots) {
        boolean lower = start > 0;
        boolean upper = end < 2 * roots.size();
        if (!lower && !upper) {
            return S.True;
        }
        // An even index is an interval, whose bounds are excluded; an odd one is a root itself.
        IExpr low = lower ? roots.get((start - 1) / 2) : null;
        IExpr high = upper ? roots.get(end / 2) : null;
        boolean lowIncluded = start % 2 == 1;
        boolean highIncluded = end % 2 == 1;
        if (start == end && lowIncluded) {
            return F.Equal(X, low);
        }
        if (!lower) {
            return highIncluded ? F.LessEqual(X, high) : F.Less(X, high);
        }
        if (!upper) {
            return lowIncluded ? F.GreaterEqual(X, low) : F.Greater(X, low);
        }
        return F.And(lowIncluded ? F.LessEqual(low, X) : F.Less(low, X),
                highIncluded ? F.LessEqual(X, high) : F.Less(X, high));
    }
}
