/*
 * Tests InequalityPieces.solutionPieces, which solves a polynomial in x compared with zero by a
 * given relation and returns one piece per solution interval. Polynomials are parsed by a shared
 * ExprEvaluator, and the current EvalEngine is passed in as the evaluator the solver calls back.
 * Results are compared through their string form.
 */
package qualatra.equation;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.function.UnaryOperator;

import org.junit.Test;
import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IExpr;

public class InequalityPiecesTest {

    private static final ExprEvaluator PARSER = new ExprEvaluator();
    private static final UnaryOperator<IExpr> ENGINE = e -> EvalEngine.get().evaluate(e);

    /**
     * The pieces are joined by List.toString, so a single piece prints alone in brackets and
     * several are separated by commas.
     */
    private static String solve(String polynomial, org.matheclipse.core.interfaces.IBuiltInSymbol relation) {
        List<IExpr> pieces = InequalityPieces.solutionPieces(PARSER.parse(polynomial), relation, ENGINE);
        return pieces.toString();
    }

    @Test
    public void quadraticIsSplitAtItsRoots() {
        // x^2-3x+2 has roots 1 and 2 and is positive outside them, giving two open rays, and at
        // most zero between them, giving one closed interval.
        assertEquals("[x<1, x>2]", solve("x^2-3*x+2", S.Greater));
        assertEquals("[1<=x&&x<=2]", solve("x^2-3*x+2", S.LessEqual));
    }

    @Test
    public void exactRootsStayExact() {
        assertEquals("[-Sqrt(2)<x&&x<Sqrt(2)]", solve("x^2-2", S.Less));
    }

    @Test
    public void aDoubleRootIsAPointOrAGap() {
        // (x-1)^2 is never negative, so <= holds only at the root, > holds everywhere except the
        // root, and < holds nowhere.
        assertEquals("[x==1]", solve("(x-1)^2", S.LessEqual));
        assertEquals("[x<1, x>1]", solve("(x-1)^2", S.Greater));
        assertEquals("[False]", solve("(x-1)^2", S.Less));
    }

    @Test
    public void withoutRealRootsEitherAllOrNothing() {
        assertEquals("[True]", solve("x^2+1", S.Greater));
        assertEquals("[False]", solve("x^2+1", S.Less));
        // A constant has no roots, so its sign alone decides: 0 >= 0 always holds and 3 < 0 never
        // does.
        assertEquals("[True]", solve("0", S.GreaterEqual));
        assertEquals("[False]", solve("3", S.Less));
    }

    @Test
    public void cubicAlternates() {
        // x^3-x = x(x-1)(x+1) changes sign at -1, 0 and 1, so the non-negative pieces alternate
        // with the negative ones.
        assertEquals("[-1<=x&&x<=0, x>=1]", solve("x^3-x", S.GreaterEqual));
    }

    @Test(expected = IllegalArgumentException.class)
    public void onlyOrderingsAreAccepted() {
        InequalityPieces.solutionPieces(PARSER.parse("x"), S.Equal, ENGINE);
    }
}
