/*
 * A null supplier gives a wrapper whose input is null; otherwise the supplier is read once, right
 * here.
 */
package qualatra.config;

import java.util.function.Supplier;

/** Another name of {@link CalculationListeners#wrap}. */
public final class ExecutionFactory {

    private ExecutionFactory() {
    }

    public static Calculation.ExecutionListener create(Supplier<?> input, Calculation.ExecutionListener listener) {
        return CalculationListeners.wrap(input, listener);
    }
}
