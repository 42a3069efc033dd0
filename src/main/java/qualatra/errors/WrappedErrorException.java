/*
 * Wraps an error raised while solving in a BaseError; the cause constructors keep the original
 * throwable reachable through getCause().
 */
package qualatra.errors;

/** Carries an error raised while solving. */
public class WrappedErrorException extends BaseError {

    public WrappedErrorException() {
        super();
    }

    public WrappedErrorException(String message) {
        super(message);
    }

    public WrappedErrorException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedErrorException(Throwable cause) {
        super(cause);
    }
}
