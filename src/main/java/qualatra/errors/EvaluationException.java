/*
 * Signals a failed evaluation of a value list; a BaseError subclass whose four constructors pass
 * message and cause straight to it.
 */
package qualatra.errors;

/** The evaluation of a value list failed. */
public class EvaluationException extends BaseError {

    public EvaluationException() {
        super();
    }

    public EvaluationException(String message) {
        super(message);
    }

    public EvaluationException(String message, Throwable cause) {
        super(message, cause);
    }

    public EvaluationException(Throwable cause) {
        super(cause);
    }
}
