package qualatra.equation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IBuiltInSymbol;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.expression.SymjaExpr;
import qualatra.result2.InequalityResult;
import qualatra.result2.Result;

/**
 * Solves a polynomial inequality p(x) REL 0 over the reals, p given by its coefficients (highest
 * degree first, as {@link EquationSolver#polynomialToString} reads them) and REL one of Less,
 * LessEqual, Greater, GreaterEqual (see {@link InequalityPieces}). The answer is a list of
 * pieces (x &lt; a, a &lt; x &lt; b, x == a, x &gt; b, or True / False), shown as terms and as one
 * TeX line per piece.
 */
public class InequalitySolver {

    /** Solves coefficients REL 0 with the evaluator's engine. */
    public static Result solve(MathEvaluator engine, TermList[] coefficients, IBuiltInSymbol relation, EvaluateConfig config) {
        String polynomial = EquationSolver.polynomialToString(coefficients, config.clone(), "x");
        IExpr p = SymjaExpr.unwrap(engine.parseSimplified(polynomial));
        UnaryOperator<IExpr> evaluator = expression -> SymjaExpr.unwrap(engine.evaluate(SymjaExpr.of(expression)));
        List<IExpr> pieces = InequalityPieces.solutionPieces(p, relation, evaluator);

        List<String> texList = new ArrayList<>();
        for (IExpr piece : pieces) {
            texList.add(evaluator.apply(F.unaryAST1(S.TeXForm, piece)).toString());
        }
        IExpr condition = pieces.size() == 1 ? pieces.get(0) : F.function(S.Or, pieces.toArray(new IExpr[0]));
        TermList display = qualatra.check.ExpressionUtils.evaluateToExpr(SymjaExpr.of(condition));
        return new InequalityResult(texList, display);
    }
}
