package qualatra.linalg;

/**
 * A matrix operation that cannot be done on its operands.
 */
public class MatrixOperationException extends RuntimeException {
    private final MatrixErrorType errorType;

    public MatrixOperationException(MatrixErrorType errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    public MatrixErrorType getErrorType() {
        return errorType;
    }
}
