package qualatra.numbers;

/**
 * A complex number seen through its parts.
 */
public interface ComplexValue {
    double getReal();

    double getImaginary();

    /** The polar angle in radians. */
    double getArgument();

    /** The square of the modulus. */
    double normSq();

    /** The real value; a number with an imaginary part has none. */
    double doubleValue();
}
