/*
 * An unchecked exception that carries the iteration limit that was passed. Its message names the
 * function only when one is given. raise throws it from a statement.
 */
package qualatra.limits;

/**
 * Thrown when a computation runs more iterations than allowed.
 */
public class IterationLimitExceeded extends RuntimeException {
    private final long limit;

    public IterationLimitExceeded(long limit, Object function) {
        // With limit 100 and a null function, the message is "Iteration limit 100 exceeded".
        super("Iteration limit " + limit + " exceeded" + (function == null ? "" : " in " + function));
        this.limit = limit;
    }

    public long getLimit() {
        return limit;
    }

    public static void raise(long limit, Object function) {
        throw new IterationLimitExceeded(limit, function);
    }
}
