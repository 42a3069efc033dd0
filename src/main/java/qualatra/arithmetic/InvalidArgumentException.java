package qualatra.arithmetic;

/** Arithmetic error for an argument outside the domain of a function. */
public class InvalidArgumentException extends ArithmeticException {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
