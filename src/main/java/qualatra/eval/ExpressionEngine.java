package qualatra.eval;

/** The errors of the expression engine of this package. */
public final class ExpressionEngine {

    private ExpressionEngine() {
    }

    /** An expression that cannot be evaluated as written. */
    public static class ExpressionException extends RuntimeException {

        public ExpressionException(String message) {
            super(message);
        }
    }
}
