package qualatra.arithmetic;

/** Arithmetic error for a result that is not a finite number. */
public class NonFiniteException extends ArithmeticException {
    public NonFiniteException(String message) {
        super(message);
    }
}
