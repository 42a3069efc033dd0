package qualatra.linalg;

/**
 * Why a matrix operation failed.
 */
public enum MatrixErrorType {
    NON_SQUARE_MATRIX,
    DIMENSION_MISMATCH,
    SINGULAR_MATRIX
}
