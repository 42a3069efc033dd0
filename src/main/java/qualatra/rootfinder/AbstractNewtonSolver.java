package qualatra.rootfinder;

import org.hipparchus.analysis.solvers.BaseAbstractUnivariateSolver;

import qualatra.function.DerivableFunction;

/**
 * Base of the derivative-based solvers, on Hipparchus' BaseAbstractUnivariateSolver (which counts
 * evaluations against the maxEval given to solve and keeps the start value and accuracy).
 */
public abstract class AbstractNewtonSolver extends BaseAbstractUnivariateSolver<DifferentiableFunction> {

    public DerivableFunction derivative;

    public AbstractNewtonSolver(double accuracy) {
        super(accuracy);
    }

    public double derivativeAt(double x) {
        // Derivative calls are counted as evaluations too.
        incrementEvaluationCount();
        return derivative.value(x);
    }

    @Override
    public void setup(int maxEval, DifferentiableFunction f, double lower, double upper, double startValue) {
        // The derivative is fetched once per setup, after the base setup. derivativeAt before any
        // setup finds it null.
        super.setup(maxEval, f, lower, upper, startValue);
        // Get the derivative.
        derivative = f.derivative();
    }


}
