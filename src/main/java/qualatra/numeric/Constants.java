package qualatra.numeric;

/**
 * Numerical tolerances shared by drawing code.
 */
public final class Constants {
    public static final double EPSILON = 1e-10;

    private Constants() {
    }

    public static boolean isZero(double value) {
        return Math.abs(value) < EPSILON;
    }
}
