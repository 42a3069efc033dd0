package qualatra.rootfinder;

import qualatra.function.DerivableFunction;

public interface DifferentiableFunction extends DerivableFunction {

    /**
     * Returns a plain DerivableFunction, so no second derivative is required.
     */
    DerivableFunction derivative();

}
