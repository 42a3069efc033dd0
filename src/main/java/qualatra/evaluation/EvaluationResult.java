package qualatra.evaluation;

import qualatra.expr.Expression;

/** The result of running a program, as {@link qualatra.outcome.EvaluationResult}, with its printed text as stdout and stderr. */
public class EvaluationResult extends qualatra.outcome.EvaluationResult {

    public EvaluationResult(Expression expression, Expression tree, String output, String error) {
        super(expression, tree, output, error);
    }

    public String getStdOut() {
        return getOutput();
    }

    public String getStdErr() {
        return getError();
    }
}
