/*
 * Computes the sine integral Si(x): a Chebyshev expansion for |x| < 16, and the auxiliary
 * functions f and g from SineCosineAuxiliary beyond that. Negative arguments use odd symmetry. A
 * static initializer prepares the tables once, when the class loads.
 */
package qualatra.special;

import qualatra.numbers.ComplexBase;

import java.util.Locale;

/**
 * The sine-integral function.
 */
public class SineIntegral extends SineCosineAuxiliary {
    public static final double[] factorials = new double[16];
    public static final double[] coefficients = {8.105852955361245d, -4.063980844911986d, 2.778756381742663d, -1.926565091150656d, 1.389308771171888d, -0.968322236987086d, 0.530148847916522d, -0.211263780976555d, 0.062033679432003d, -0.013867445589417d, 0.002436221404749d, -3.45469155569E-4d, 4.0420271419E-5d, -3.972908746E-6d, 3.32988589E-7d, -2.4100076E-8d, 1.52237E-9d, -8.471E-11d, 4.185E-12d, -1.85E-13d, 7.0E-15d};

    static {
        // Fills factorials with 0! to 15!, halves the first Chebyshev coefficient, and logs the
        // signed and absolute sums of the coefficients as a check.
        int length = factorials.length;
        double sumA = 0;
        double sumAbs = 0;
        factorials[0] = 1.0d;
        for (int k = 1; k < length; k++) {
            factorials[k] = ((double) k) * factorials[k - 1];
        }
        // Runs once per class load, since the array is modified in place; halving it again would
        // change every small-argument result.
        coefficients[0] = coefficients[0] / 2.0d;
        for (int i = 0; i < coefficients.length; i++) {
            sumA += coefficients[i];
            sumAbs += Math.abs(coefficients[i]);
        }
        ComplexBase.getLogger().info(String.format(Locale.US, "Sine integral check sum A[k]=%.15f; sum |A[k]|=%.15f", Double.valueOf(sumA), Double.valueOf(sumAbs)));
    }

    public static double sineIntegral(double d) {
        double result;
        double abs = Math.abs(d);
        // Example: d = −8 gives abs 8, scaled 0.5 and the Chebyshev argument 2·0.25 − 1 = −0.5.
        // The series value is then multiplied by 0.5, and the sign is restored at the end.
        if (abs < 16.0d) {
            double scaled = abs / 16.0d;
            result = qualatra.numeric.Chebyshev.evaluate((2.0d * scaled * scaled) - 1.0d, coefficients) * scaled;
        } else {
            // For |x| ≥ 16 the code computes Si(x) = π/2 − f(x)·cos x − g(x)·sin x.
            result = 1.5707963267948966d - (SineCosineAuxiliary.auxiliaryF(abs) * Math.cos(abs)) - (SineCosineAuxiliary.auxiliaryG(abs) * Math.sin(abs));
        }
        return d < 0.0d ? -result : result;
    }
}
