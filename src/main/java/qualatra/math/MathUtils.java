package qualatra.math;

/**
 * Small numerical helpers.
 */
public final class MathUtils {

    private MathUtils() {
    }

    public static double abs(double x) {
        return Math.abs(x);
    }

    public static double ulp(double x) {
        return Math.ulp(x);
    }

    /** The logarithm of x to the given base. */
    public static double log(double base, double x) {
        return Math.log(x) / Math.log(base);
    }
}
