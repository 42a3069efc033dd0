package qualatra.exceptions;

/** The evaluation of an expression failed; a rule that throws it does not match. */
public class EvaluationException extends RuntimeException {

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
