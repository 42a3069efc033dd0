package qualatra.qf;

import qualatra.common.Logger;

import java.util.function.Supplier;

/**
 * Runs a named step and logs how long it took.
 */
public final class Tracer {
    private static final String TAG = "Tracer";

    private Tracer() {
    }

    public static <T> T trace(String name, Supplier<T> step) {
        long start = System.nanoTime();
        try {
            return step.get();
        } finally {
            Logger.debug(TAG, name + " took " + (System.nanoTime() - start) / 1_000_000 + " ms");
        }
    }
}
