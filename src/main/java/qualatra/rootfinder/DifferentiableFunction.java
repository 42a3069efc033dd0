package qualatra.rootfinder;

import org.hipparchus.analysis.UnivariateFunction;

import qualatra.function.DerivableFunction;

/**
 * A real function with a derivative. It is a Hipparchus UnivariateFunction too, so the Hipparchus
 * solvers (NewtonSolver's base) take it; value(double) serves both interfaces.
 */
public interface DifferentiableFunction extends DerivableFunction, UnivariateFunction {

    @Override
    double value(double x);

    /**
     * Returns a plain DerivableFunction, so no second derivative is required.
     */
    DerivableFunction derivative();

}
