package qualatra.solver;

import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.equation.EquationSolver;
import qualatra.evaluation.MathEvaluator;
import qualatra.roots.PolynomialRootsResult;

/**
 * Solves a polynomial equation given by its coefficients, highest degree first; the work is done
 * by the {@link EquationSolver} of the evaluator.
 */
public class PolynomialSolver {
    private final EquationSolver solver;

    public PolynomialSolver(MathEvaluator evaluator) {
        this.solver = new EquationSolver(evaluator);
    }

    public PolynomialRootsResult solve(TermList[] coefficients, EvaluateConfig config) {
        return solver.solvePolynomial(coefficients, config);
    }
}
