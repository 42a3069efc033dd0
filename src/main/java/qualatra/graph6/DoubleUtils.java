package qualatra.graph6;

/**
 * Checks on plotted values.
 */
final class DoubleUtils {
    private DoubleUtils() {
    }

    /** True for NaN and for either infinity: a value that cannot be plotted. */
    static boolean isNotFinite(double value) {
        return Double.isNaN(value) || Double.isInfinite(value);
    }
}
