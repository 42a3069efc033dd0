package qualatra.exceptions;

/** A table could not be generated from the input values. */
public class TableGenerationException extends RuntimeException {

    public TableGenerationException() {
        super();
    }

    public TableGenerationException(String message) {
        super(message);
    }

    public TableGenerationException(String message, Throwable cause) {
        super(message, cause);
    }

    public TableGenerationException(Throwable cause) {
        super(cause);
    }
}
