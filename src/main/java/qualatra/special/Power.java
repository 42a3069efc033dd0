package qualatra.special;

import qualatra.complex.ComplexNumber;
import qualatra.numbers.ComplexValue;

/** Real and complex powers for the special functions. */
public final class Power {
    private Power() {
    }

    /** base raised to exponent (as Math.pow). */
    public static double pow(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    /**
     * base raised to a complex exponent z: exp(z log base). A negative base uses the principal
     * logarithm log|base| + iπ. Zero gives 0 for Re z > 0, 1 for z = 0 and an infinite real value
     * otherwise.
     */
    public static ComplexNumber complexPow(double base, ComplexValue z) {
        double x = z.real();
        double y = z.imaginary();
        if (base == 0.0d) {
            if (x == 0.0d && y == 0.0d) {
                return ComplexNumber.ONE;
            }
            return x > 0.0d ? ComplexNumber.ZERO : new ComplexNumber(Double.POSITIVE_INFINITY);
        }
        double logAbs = Math.log(Math.abs(base));
        double arg = base < 0.0d ? Math.PI : 0.0d;
        // (logAbs + i arg)(x + i y) = (x logAbs − y arg) + i (y logAbs + x arg)
        double re = x * logAbs - y * arg;
        double im = y * logAbs + x * arg;
        double modulus = Math.exp(re);
        if (im == 0.0d) {
            return new ComplexNumber(modulus);
        }
        return new ComplexNumber(modulus * Math.cos(im), modulus * Math.sin(im));
    }
}
