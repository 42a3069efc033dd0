package qualatra.equation;

import org.matheclipse.core.interfaces.IBuiltInSymbol;

import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.result2.Result;

/**
 * The polynomial inequality of the inequality mode: coefficients (highest degree first) related to
 * zero by Less, LessEqual, Greater or GreaterEqual, solved over the reals by {@link InequalitySolver}.
 */
public class PolynomialSolver {

    public static Result solveSystem(MathEvaluator engine, TermList[] coefficients, IBuiltInSymbol relation, EvaluateConfig config) {
        return InequalitySolver.solve(engine, coefficients, relation, config);
    }
}
