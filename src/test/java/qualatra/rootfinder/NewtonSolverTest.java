package qualatra.rootfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.hipparchus.exception.MathIllegalStateException;
import org.junit.Test;

import qualatra.function.DerivableFunction;

public class NewtonSolverTest {

    /** f(x) = x² - c with f'(x) = 2x. */
    private static DifferentiableFunction square(final double c) {
        return new DifferentiableFunction() {
            @Override
            public double value(double x) {
                return x * x - c;
            }

            @Override
            public DerivableFunction derivative() {
                return x -> 2 * x;
            }
        };
    }

    @Test
    public void startsFromTheMidpointAndConverges() {
        NewtonSolver solver = new NewtonSolver(1e-10);
        assertEquals(Math.sqrt(2), solver.solve(50, square(2), 1, 2), 1e-9);
        assertEquals(1.5, solver.getStartValue(), 0);
        // From a negative start the other root is found.
        assertEquals(-3, solver.solve(50, square(9), -4, -2, -2.5), 1e-9);
    }

    @Test
    public void derivativeCallsCountAgainstMaxEval() {
        NewtonSolver solver = new NewtonSolver(1e-12);
        try {
            // Each step costs two evaluations (f and f'), so two evaluations allow one step only.
            solver.solve(2, square(2), 1, 2);
            fail("expected the evaluation limit to be hit");
        } catch (MathIllegalStateException expected) {
            // the base class reports the exceeded count
        }
    }
}
