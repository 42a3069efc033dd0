package qualatra.numeric;

/**
 * Functions of the normal distribution.
 */
public final class NormalMath {

    private NormalMath() {
    }

    /**
     * The inverse error function for -1 < x < 1: a first estimate refined by Newton steps on
     * erf(y) - x.
     */
    public static double inverseErf(double x) {
        if (x <= -1.0) {
            return Double.NEGATIVE_INFINITY;
        }
        if (x >= 1.0) {
            return Double.POSITIVE_INFINITY;
        }
        double a = 0.147;
        double ln = Math.log(1.0 - x * x);
        double t = 2.0 / (Math.PI * a) + ln / 2.0;
        double y = Math.signum(x) * Math.sqrt(Math.sqrt(t * t - ln / a) - t);
        for (int i = 0; i < 3; i++) {
            double err = erf(y) - x;
            y -= err / (2.0 / Math.sqrt(Math.PI) * Math.exp(-y * y));
        }
        return y;
    }

    /** The error function, by its series for small arguments and continued fraction otherwise. */
    public static double erf(double x) {
        double ax = Math.abs(x);
        double result;
        if (ax < 2.5) {
            double sum = ax;
            double term = ax;
            for (int n = 1; n < 100; n++) {
                term *= -ax * ax / n;
                double add = term / (2 * n + 1);
                sum += add;
                if (Math.abs(add) < 1e-17 * Math.abs(sum)) {
                    break;
                }
            }
            result = 2.0 / Math.sqrt(Math.PI) * sum;
        } else {
            double f = 0.0;
            for (int n = 60; n >= 1; n--) {
                f = n / 2.0 / (ax + f);
            }
            result = 1.0 - Math.exp(-ax * ax) / Math.sqrt(Math.PI) / (ax + f);
        }
        return x < 0 ? -result : result;
    }
}
