package qualatra.sd;

/**
 * No solution was found for an equation.
 */
public class SolveException extends BaseError {
    public SolveException(String message) {
        super(message);
    }
}
