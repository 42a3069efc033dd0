package qualatra.numeric;

/**
 * Chebyshev series.
 */
public final class Chebyshev {

    private Chebyshev() {
    }

    /**
     * The sum of coefficients[k] * T_k(x) for -1 <= x <= 1, by Clenshaw's recurrence.
     */
    public static double evaluate(double x, double[] coefficients) {
        double b1 = 0.0;
        double b2 = 0.0;
        for (int k = coefficients.length - 1; k >= 1; k--) {
            double b0 = 2.0 * x * b1 - b2 + coefficients[k];
            b2 = b1;
            b1 = b0;
        }
        return coefficients[0] + x * b1 - b2;
    }
}
