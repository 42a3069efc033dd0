package qualatra.numeric;

/**
 * Tests of numerical series and values against a tolerance.
 */
public final class Precision {

    private Precision() {
    }

    /** The tolerance of isClose. */
    public static final double EPSILON = 1e-12;

    /**
     * Whether the two values are the same within EPSILON, absolutely or relative to the larger one
     * (Zeta uses it to find the pole at 1 and the value at 0).
     */
    public static boolean isClose(double a, double b) {
        double diff = Math.abs(a - b);
        return diff <= EPSILON || diff <= EPSILON * Math.max(Math.abs(a), Math.abs(b));
    }

    public static boolean isInteger(double value) {
        return !Double.isInfinite(value) && value == Math.rint(value);
    }

    /**
     * A series has converged when the last step changed the sum by no more than the relative
     * tolerance, or when the term count reached its limit.
     */
    public static boolean hasConverged(double next, double previous, double tolerance, int count, int limit) {
        return Math.abs(next - previous) <= tolerance * Math.abs(next) || count >= limit;
    }
}
