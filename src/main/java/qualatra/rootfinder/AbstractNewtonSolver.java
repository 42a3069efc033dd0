package qualatra.rootfinder;

import qualatra.function.DerivableFunction;
import qualatra.solver.BaseSolver;

public abstract class AbstractNewtonSolver extends BaseSolver<DifferentiableFunction> {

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
    public void setup(int seed, DifferentiableFunction f, double lower, double upper, double startValue) {
        // The derivative is fetched once per setup, after the base setup. derivativeAt before any
        // setup finds it null.
        super.setup(seed, f, lower, upper, startValue);
        // Get the derivative.
        derivative = f.derivative();
    }


}
