package qualatra.mathutil;

/**
 * Comparison of doubles within a tolerance.
 */
public final class Precision {
    public static final double EPSILON = 1e-12;

    private Precision() {
    }

    /** Equal when they differ by at most EPSILON, absolutely or relative to the larger one. */
    public static boolean areEqual(double a, double b) {
        double diff = Math.abs(a - b);
        return diff <= EPSILON || diff <= EPSILON * Math.max(Math.abs(a), Math.abs(b));
    }
}
