package qualatra.rootfinder;

import qualatra.math.MathUtils;
import org.hipparchus.analysis.solvers.UnivariateSolverUtils;

public class NewtonSolver extends AbstractNewtonSolver {
    public NewtonSolver(double accuracy) {
        super(accuracy);
    }

    @Override
    public double doSolve() {
        double x0 = getStartValue();
        double accuracy = getAbsoluteAccuracy();
        double x1;
        // The only cap is the maxEval given to solve: past it the base class throws
        // MathIllegalStateException. For example, f(x)=x²-2 starting at 1 steps to 1.5. A zero
        // derivative gives an infinite or NaN step, and NaN never passes the exit test.
        while (true) {
            // Newton step: x1 = x0 - f(x0) / f'(x0).
            x1 = x0 - computeObjectiveValue(x0) / derivativeAt(x0);
            // Stop once the step is no larger than the accuracy.
            if (MathUtils.abs(x1 - x0) <= accuracy) {
                return x1;
            }
            x0 = x1;
        }
    }


    /**
     * Start a Newton solving from the midpoint of the given bounds.
     *
     * @param maxEval the most evaluations (of f and of its derivative) allowed.
     * @param f the function to solve.
     * @param x0 the lower bound.
     * @param x1 the upper bound.
     * @return the zero
     */
    @Override
    public double solve(int maxEval, DifferentiableFunction f, double x0, double x1) {
        // The bounds only choose the start value. doSolve never keeps iterates inside them.
        return super.solve(maxEval, f, UnivariateSolverUtils.midpoint(x0, x1));
    }


}
