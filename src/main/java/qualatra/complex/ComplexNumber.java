package qualatra.complex;

import qualatra.mathutil.Precision;
import qualatra.numbers.ComplexBase;
import qualatra.numbers.ComplexValue;

import java.util.Locale;

/**
 * Complex number, implementation of ComplexValue that holds the real and imaginary part of the
 * number.
 */
public final class ComplexNumber extends ComplexBase implements ComplexValue {
    /**
     * Shared constants. Every field except cachedString is final, so these instances never change.
     */
    public static final ComplexNumber ONE = new ComplexNumber(1d);
    public static final ComplexNumber MINUS_ONE = new ComplexNumber(-1d);
    public static final ComplexNumber ZERO = new ComplexNumber(0d);
    public static final ComplexNumber I = new ComplexNumber(0d, 1d);

    public final double real;
    public final double imag;
    /**
     * Fixed at construction from the exact bit patterns of both parts. Double.hashCode treats 0.0
     * and -0.0 as different.
     */
    public final int hash;
    /**
     * Filled lazily by toString. It stays valid for the object's lifetime because real and imag
     * are final.
     */
    public String cachedString;

    public ComplexNumber(final double real) {
        this(real, 0d);
    }

    /**
     * Create a complex number given the real and imaginary parts.
     *
     * @param real the real part
     * @param imaginary the imaginary part
     */
    public ComplexNumber(final double real, final double imaginary) {
        this.real = real;
        this.imag = imaginary;
        // XOR makes the hash symmetric in the two parts, so 1+2j and 2+1j hash alike.
        hash = Double.valueOf(real).hashCode() ^ Double.valueOf(imaginary).hashCode();
    }

    /* Hypotenuse computed without squaring the larger magnitude directly */
    public static double hypot(final double x, final double y) {
       double xabs = Math.abs(x);
       double yabs = Math.abs(y);
       double min, max;

       if (xabs > yabs) {
          min = yabs;
          max = xabs;
       } else {
          min = xabs;
          max = yabs;
       }

       // When both are zero this returns 0 and avoids computing 0/0.
       if (min == 0.0) {
          return max;
       } else {
          // The ratio is at most 1, so squaring it cannot overflow, unlike x*x for x near 1e200.
          // Example: (3, 4) gives ratio 0.75 and 4*sqrt(1.5625) = 5.
          double ratio = min / max;
          return max * Math.sqrt(1.0 + ratio * ratio);
       }
    }


    @Override
    public double getArgument() {
        // Zero within the Precision tolerance maps to 0 instead of atan2's signed-zero results.
        if (isZero()) {
            return 0;
        }
        final double argument;
        // With real exactly 0 the angle is ±π/2 by the sign of imag. A negative or tiny imag gives
        // -π/2.
        if (real != 0) {
            argument = Math.atan2(imag, real);
        } else if (imag > 0) {
            argument = Math.PI / 2;
        } else {
            argument = -Math.PI / 2;
        }
        return argument;
    }

    @Override
    public final double getReal() {
        return real;
    }

    @Override
    public final double getImaginary() {
        return imag;
    }

    /** The real part (another name of {@link #getReal()}). */
    public final double real() {
        return real;
    }

    /** The imaginary part (another name of {@link #getImaginary()}). */
    public final double imaginary() {
        return imag;
    }

    /**
     * Compute the norm squared, also known as real squared plus imaginary squared.
     *
     * @return the norm squared (real^2 + imaginary^2)
     */
    @Override
    public double normSq() {
        return real * real + imag * imag;
    }

    @Override
    public double doubleValue() {
        // This throws an Error, not an Exception, whenever imag is outside the Precision tolerance
        // of zero.
        if (isComplex()) {
            throw new IllegalAccessError("complex number is not real");
        }
        return real;
    }

    @Override
    public boolean equals(Object obj){
        if (obj == null){ return false;}
        if(obj instanceof ComplexValue) {
            final ComplexValue other = (ComplexValue) obj;
            return Precision.areEqual(real, other.getReal()) && Precision.areEqual(imag, other.getImaginary());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // equals compares within the Precision tolerance, so values it calls equal may differ in
        // their bits; only a hash that ignores the parts keeps hashCode consistent with equals.
        return 0;
    }

    public final boolean isComplex() {
        return !Precision.areEqual(imag, 0);
    }

    public final boolean isReal() {
        return Precision.areEqual(imag, 0);
    }

    public final boolean isZero() {
        return Precision.areEqual(real, 0) && Precision.areEqual(imag, 0);
    }

    public final boolean isOne() {
        // checks real=1d, imaginary=0d
        return Precision.areEqual(real, 1) && Precision.areEqual(imag, 0);
    }

    public final ComplexNumber inverse() {
        // Zero is tested with tolerance. Then 1/z = conj(z)/|z|², e.g. 3+4j gives norm 25 and
        // 0.12-0.16j.
        if (isZero()) {
            throw new IllegalArgumentException("This Complex is zero");
        }
        final double norm = normSq();
        return new ComplexNumber(real / norm, -imag / norm);
    }

    public ComplexNumber multiply(final double other) {
        return new ComplexNumber(real * other, imag * other);
    }

    public ComplexNumber multiply(final ComplexValue other){
        return new ComplexNumber(real * other.getReal() - imag * other.getImaginary(),
                real * other.getImaginary() + imag * other.getReal());
    }

    public ComplexNumber divide(final ComplexValue other){
        // Only an exact zero norm is rejected. Example: (1+2j)/(3+4j) = (11/25, 2/25) =
        // 0.44+0.08j.
        double norm = other.normSq();
        if (norm == 0){
            throw new IllegalArgumentException("divide by zero");
        }
        final double re = (real * other.getReal() + imag * other.getImaginary())/norm;
        final double im = (-real * other.getImaginary() + imag * other.getReal())/norm;
        return new ComplexNumber(re, im);
    }

    /** This number times a real factor (another name of {@link #multiply(double)}). */
    public ComplexNumber scale(final double factor) {
        return multiply(factor);
    }

    /** This number divided by a real value (another name of {@link #divide(double)}). */
    public ComplexNumber divideScalar(final double value) {
        return divide(value);
    }

    public ComplexNumber divide(final double value){
        if (value == 0){
            throw new IllegalArgumentException("divide by zero");
        }
        return new ComplexNumber(real / value, imag / value);
    }

    public ComplexNumber add(final ComplexValue other) {
        return new ComplexNumber(real + other.getReal(), imag + other.getImaginary());
    }

    public ComplexNumber add(final double value){
        return new ComplexNumber(real + value, imag);
    }

    public ComplexNumber subtract(final double value){
        return new ComplexNumber(real - value, imag);
    }

    public ComplexNumber subtract(final ComplexValue other){
        return new ComplexNumber(real - other.getReal(), imag - other.getImaginary());
    }

    public ComplexValue abs() {
        // The magnitude comes back as a complex value with imaginary part 0.
        return new ComplexNumber(hypot(real, imag), 0d);
    }


    @Override
    public String toString() {
        if (cachedString == null) {
            StringBuffer s = new StringBuffer();
            // Only exact zeros print "0". The %6.4g width pads, and trim removes only the outer
            // spaces. So 1.5-2j prints "1.500-j 2.000" and 2j prints "j 2.000".
            if (real == imag && real == 0) {
                s.append('0');
            } else {
                if (real != 0) {
                    s.append(String.format(Locale.US, "%6.4g", real));
                }
                if (imag > 0) {
                    s.append(real != 0 ? "+j" : "j");
                    s.append(String.format(Locale.US, "%6.4g", imag));
                } else if (imag < 0) {
                    s.append("-j");
                    s.append(String.format(Locale.US, "%6.4g", -imag));
                }
            }
            cachedString = s.toString().trim();
        }
        return cachedString;
    }

    public int compareTo(ComplexValue that) {
        // orders by squared norm first, then by argument
        double lnorm = this.normSq(), rnorm = that.normSq();
        // Norms and arguments are compared exactly, without the Precision tolerance that equals
        // uses.
        if (lnorm < rnorm) return -1;
        if (lnorm > rnorm) return 1;
        double larg = this.getArgument(), rarg = that.getArgument();
        if (larg < rarg) return -1;
        if (larg > rarg) return 1;
        return 0;
    }

}
