package qualatra.switcher;

import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;

/**
 * Puts the main screen into the compute mode.
 */
public class ComputeModeSwitcher {
    public void apply(CalculatorActivity activity) {
        activity.showCompute();
    }
}
