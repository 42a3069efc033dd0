/*
 * An unchecked exception that carries only a message and a cause, both passed unchanged to
 * RuntimeException; it adds no fields or methods.
 */
package qualatra.exceptions;

/** An evaluation went past its limit. */
public class LimitExceededException extends RuntimeException {

    public LimitExceededException() {
        super();
    }

    public LimitExceededException(String message) {
        super(message);
    }

    public LimitExceededException(String message, Throwable cause) {
        super(message, cause);
    }

    public LimitExceededException(Throwable cause) {
        super(cause);
    }
}
