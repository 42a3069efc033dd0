package qualatra.arithmetic;

/** Arithmetic error for an iteration that does not converge. */
public class NonConvergenceException extends ArithmeticException {
    public NonConvergenceException(String message) {
        super(message);
    }
}
