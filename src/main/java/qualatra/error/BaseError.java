package qualatra.error;

/** The base of the evaluation errors of this package. */
public class BaseError extends RuntimeException {

    public BaseError() {
        super();
    }

    public BaseError(String message) {
        super(message);
    }

    public BaseError(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseError(Throwable cause) {
        super(cause);
    }
}
