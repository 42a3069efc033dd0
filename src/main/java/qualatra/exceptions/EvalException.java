/*
 * An unchecked exception whose four constructors forward message and cause unchanged; the
 * no-argument form leaves the message null.
 */
package qualatra.exceptions;

/** The evaluation of an expression failed. */
public class EvalException extends RuntimeException {

    public EvalException() {
        super();
    }

    public EvalException(String message) {
        super(message);
    }

    public EvalException(String message, Throwable cause) {
        super(message, cause);
    }

    public EvalException(Throwable cause) {
        super(cause);
    }
}
