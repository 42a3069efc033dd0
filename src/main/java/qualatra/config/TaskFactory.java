/*
 * Works for callbacks of any result type, not only Result; the supplier is read once, when create
 * runs.
 */
package qualatra.config;

import java.util.function.Supplier;

/** Another name of {@link CalculationListeners#wrapCallback}. */
public final class TaskFactory {

    private TaskFactory() {
    }

    public static <Res> Calculation.ResultCallback<Res> create(Supplier<?> input, Calculation.ResultCallback<Res> callback) {
        return CalculationListeners.wrapCallback(input, callback);
    }
}
