package qualatra.execution;

/** Runs the evaluation of expressions and tells its listeners of the outcome. */
public final class ExpressionExecutor {

    private ExpressionExecutor() {
    }

    /** Told of the result of an evaluation, or of its failure. */
    public interface ExecutionListener extends qualatra.config.Calculation.ExecutionListener {
    }
}
