/*
 * An unchecked exception, so it passes through methods without a throws clause; each constructor
 * hands its arguments unchanged to RuntimeException.
 */
package qualatra.exceptions;

/** The evaluation was aborted. */
public class AbortException extends RuntimeException {

    public AbortException() {
        super();
    }

    public AbortException(String message) {
        super(message);
    }

    public AbortException(String message, Throwable cause) {
        super(message, cause);
    }

    public AbortException(Throwable cause) {
        super(cause);
    }
}
