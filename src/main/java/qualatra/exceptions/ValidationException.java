/*
 * An unchecked exception with no fields of its own; given only a cause, its message becomes
 * cause.toString(), or null without one.
 */
package qualatra.exceptions;

/** An argument was not valid for the function. */
public class ValidationException extends RuntimeException {

    public ValidationException() {
        super();
    }

    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }

    public ValidationException(Throwable cause) {
        super(cause);
    }
}
