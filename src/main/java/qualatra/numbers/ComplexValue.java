package qualatra.numbers;

/**
 * A complex number seen through its parts, with the arithmetic the special functions use. The
 * operations return new values; complex.ComplexNumber implements them (returning ComplexNumber).
 */
public interface ComplexValue extends Comparable<ComplexValue> {
    double getReal();

    double getImaginary();

    /** Same as getReal. */
    double real();

    /** Same as getImaginary. */
    double imaginary();

    /** The polar angle in radians. */
    double getArgument();

    /** The square of the modulus. */
    double normSq();

    /** The real value; a number with an imaginary part has none. */
    double doubleValue();

    /** True when the imaginary part is not (within tolerance) zero. */
    boolean isComplex();

    /** The same as isComplex: whether the value has an imaginary part. */
    default boolean hasImaginaryPart() {
        return isComplex();
    }

    boolean isReal();

    boolean isZero();

    boolean isOne();

    ComplexValue inverse();

    ComplexValue multiply(double factor);

    ComplexValue multiply(ComplexValue other);

    ComplexValue divide(ComplexValue other);

    ComplexValue divide(double value);

    /** Both parts times the factor. */
    ComplexValue scale(double factor);

    /** Both parts divided by the value. */
    ComplexValue divideScalar(double value);

    ComplexValue add(ComplexValue other);

    ComplexValue add(double value);

    ComplexValue subtract(double value);

    ComplexValue subtract(ComplexValue other);

    /** The modulus as a value with imaginary part 0. */
    ComplexValue abs();

    @Override
    int compareTo(ComplexValue other);
}
