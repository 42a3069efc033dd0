/*
 * Takes the listener first and the input supplier second; the supplier is read once, when the
 * wrapper is built.
 */
package qualatra.config;

import java.util.function.Supplier;

/** Another name of {@link CalculationListeners#wrap}. */
public final class CalculationTasks {

    private CalculationTasks() {
    }

    public static Calculation.ExecutionListener createTask(Calculation.ExecutionListener listener, Supplier<?> input) {
        return CalculationListeners.wrap(input, listener);
    }
}
