package qualatra.exception;

/** A calculation error with a tag that names its kind. */
public class CalcException extends RuntimeException {

    private final String errorTag;

    public CalcException(String message) {
        this(message, null);
    }

    public CalcException(String message, String errorTag) {
        super(message);
        this.errorTag = errorTag;
    }

    /** The tag that names the kind of error, or null. */
    public String getErrorTag() {
        return errorTag;
    }
}
