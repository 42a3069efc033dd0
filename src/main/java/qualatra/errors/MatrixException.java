package qualatra.errors;

/** A matrix operation that failed, with the kind of failure. */
public class MatrixException extends BaseError {

    private final ErrorKind errorKind;

    public MatrixException(ErrorKind errorKind, Throwable cause) {
        super(cause);
        this.errorKind = errorKind;
    }

    public ErrorKind getErrorKind() {
        return errorKind;
    }

    public enum ErrorKind {
        NON_SQUARE_MATRIX
    }
}
