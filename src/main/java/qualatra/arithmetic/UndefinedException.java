package qualatra.arithmetic;

/** Arithmetic error for a result that is undefined. */
public class UndefinedException extends ArithmeticException {
    public UndefinedException(String message) {
        super(message);
    }
}
