package qualatra.special;

/**
 * The auxiliary functions f and g of the sine and cosine integrals:
 * Si(x) = π/2 − f(x) cos x − g(x) sin x and Ci(x) = f(x) sin x − g(x) cos x.
 * Both come from the continued fraction of the exponential integral E1(ix)
 * (h = 1/(1 + ix − 1²/(3 + ix − 2²/(5 + ix − …)))), evaluated by the modified Lentz method:
 * f(x) = −Im h and g(x) = Re h. For large x, f(x) ≈ 1/x and g(x) ≈ 1/x².
 */
public abstract class SineCosineAuxiliary extends SpecialFunctionBase {
    private static final double TINY = 1.0e-300;
    private static final int MAX_ITERATIONS = 10000;

    /** f(x) for x > 0. */
    public static double auxiliaryF(double x) {
        return -continuedFraction(x)[1];
    }

    /** g(x) for x > 0. */
    public static double auxiliaryG(double x) {
        return continuedFraction(x)[0];
    }

    /** The value h of the continued fraction as {re, im}. */
    private static double[] continuedFraction(double x) {
        if (!(x > 0.0d)) {
            throw new IllegalArgumentException("The auxiliary functions need x > 0, not " + x);
        }
        double br = 1.0d, bi = x;
        double cr = 1.0d / TINY, ci = 0.0d;
        // d = 1 / b
        double den = br * br + bi * bi;
        double dr = br / den, di = -bi / den;
        double hr = dr, hi = di;
        for (int i = 2; i <= MAX_ITERATIONS; i++) {
            double a = -(double) (i - 1) * (i - 1);
            br += 2.0d;
            // d = 1 / (a d + b)
            double tr = a * dr + br, ti = a * di + bi;
            den = tr * tr + ti * ti;
            dr = tr / den;
            di = -ti / den;
            // c = b + a / c
            den = cr * cr + ci * ci;
            cr = br + a * cr / den;
            ci = bi - a * ci / den;
            // del = c d, h = h del
            double delr = cr * dr - ci * di, deli = cr * di + ci * dr;
            double nhr = hr * delr - hi * deli;
            hi = hr * deli + hi * delr;
            hr = nhr;
            if (Math.abs(delr - 1.0d) + Math.abs(deli) < MathFunction.EPSILON) {
                break;
            }
        }
        return new double[]{hr, hi};
    }
}
