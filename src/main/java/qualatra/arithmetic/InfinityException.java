package qualatra.arithmetic;

/** Arithmetic error for a result that is infinite. */
public class InfinityException extends ArithmeticException {
    public InfinityException(String message) {
        super(message);
    }
}
