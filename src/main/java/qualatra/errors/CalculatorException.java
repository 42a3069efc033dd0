package qualatra.errors;

/** A calculation that the calculator refuses, such as assigning to a constant. */
public class CalculatorException extends BaseError {

    public CalculatorException() {
        super();
    }

    public CalculatorException(String message) {
        super(message);
    }

    public CalculatorException(String message, Throwable cause) {
        super(message, cause);
    }

    public CalculatorException(Throwable cause) {
        super(cause);
    }
}
