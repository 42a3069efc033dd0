package qualatra.special;

import qualatra.complex.ComplexNumber;
import qualatra.numbers.ComplexValue;

/** The gamma function of a real argument (Lanczos approximation, g = 7, n = 9). */
public final class Gamma extends MathFunction {
    private static final double G = 7.0d;
    private static final double[] LANCZOS = {
            0.99999999999980993, 676.5203681218851, -1259.1392167224028,
            771.32342877765313, -176.61502916214059, 12.507343278686905,
            -0.13857109526572012, 9.9843695780195716e-6, 1.5056327351493116e-7};

    private Gamma() {
    }

    /**
     * Γ(x). Whole numbers up to 170 are exact factorials (Γ(n) = (n−1)!); the poles 0, −1, −2, …
     * give NaN; x < 1/2 uses the reflection Γ(x)Γ(1−x) = π / sin(πx).
     */
    public static double gamma(double x) {
        if (Double.isNaN(x)) {
            return Double.NaN;
        }
        if (x == Math.rint(x)) {
            if (x <= 0.0d) {
                return Double.NaN;
            }
            if (x <= 171.0d) {
                double result = 1.0d;
                for (int k = 2; k < (int) x; k++) {
                    result *= k;
                }
                return result;
            }
            return Double.POSITIVE_INFINITY;
        }
        if (x < 0.5d) {
            return Math.PI / (Math.sin(Math.PI * x) * gamma(1.0d - x));
        }
        double z = x - 1.0d;
        double sum = LANCZOS[0];
        for (int i = 1; i < LANCZOS.length; i++) {
            sum += LANCZOS[i] / (z + i);
        }
        double t = z + G + 0.5d;
        return Math.sqrt(2.0d * Math.PI) * Math.pow(t, z + 0.5d) * Math.exp(-t) * sum;
    }

    /**
     * Γ(z) of a complex argument, by the same Lanczos sum; Re z < 1/2 uses the reflection
     * Γ(z) = π / (sin(πz) Γ(1 − z)). A real argument gives the real gamma.
     */
    public static ComplexNumber complexGamma(ComplexValue z) {
        double x = z.real();
        double y = z.imaginary();
        if (y == 0.0d) {
            return new ComplexNumber(gamma(x));
        }
        if (x < 0.5d) {
            ComplexNumber oneMinusZ = new ComplexNumber(1.0d - x, -y);
            ComplexNumber sinPiZ = ComplexTrig.complexSin(new ComplexNumber(Math.PI * x, Math.PI * y));
            return new ComplexNumber(Math.PI).divide(sinPiZ.multiply(complexGamma(oneMinusZ)));
        }
        ComplexNumber zm1 = new ComplexNumber(x - 1.0d, y);
        ComplexNumber sum = new ComplexNumber(LANCZOS[0]);
        for (int i = 1; i < LANCZOS.length; i++) {
            sum = sum.add(new ComplexNumber(LANCZOS[i]).divide(zm1.add(i)));
        }
        ComplexNumber t = zm1.add(G + 0.5d);
        // t^(z − 1/2) e^(−t) = exp((z − 1/2) log t − t)
        double logAbs = Math.log(Math.hypot(t.real(), t.imaginary()));
        double arg = Math.atan2(t.imaginary(), t.real());
        double a = x - 0.5d;
        double re = a * logAbs - y * arg - t.real();
        double im = a * arg + y * logAbs - t.imaginary();
        double modulus = Math.exp(re) * Math.sqrt(2.0d * Math.PI);
        return new ComplexNumber(modulus * Math.cos(im), modulus * Math.sin(im)).multiply(sum);
    }
}
