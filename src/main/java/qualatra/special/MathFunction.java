package qualatra.special;

/**
 * Base of the special-function classes (Zeta, the trigonometric and integral functions). They
 * are collections of static evaluations; the base carries the constants they share.
 */
public abstract class MathFunction {
    /** Relative accuracy the series of these functions stop at. */
    public static final double EPSILON = 1.0e-16;
    /** log(2π) / 2, used by Stirling-type approximations. */
    public static final double HALF_LOG_TWO_PI = 0.9189385332046728;

    protected MathFunction() {
    }
}
