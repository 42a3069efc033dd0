/*
 * Wraps a listener so that it keeps the input of its request; later changes behind the supplier do
 * not reach it.
 */
package qualatra.config;

import java.util.function.Supplier;

/** Another name of {@link CalculationListeners#wrap}. */
public final class ExecutionListeners {

    private ExecutionListeners() {
    }

    public static Calculation.ExecutionListener wrap(Supplier<?> input, Calculation.ExecutionListener listener) {
        return CalculationListeners.wrap(input, listener);
    }
}
