package qualatra.numeric;

/**
 * Tests of numerical series and values against a tolerance.
 */
public final class Precision {

    private Precision() {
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
