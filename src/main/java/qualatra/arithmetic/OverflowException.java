package qualatra.arithmetic;

/** Arithmetic error for a result too large to hold. */
public class OverflowException extends ArithmeticException {
    public OverflowException(String message) {
        super(message);
    }
}
