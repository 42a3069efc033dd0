package qualatra.outcome;

import qualatra.expr.Expression;

/**
 * The result of running a program: the parsed expression, the tree it evaluated to, and the text
 * it printed to its output and error streams.
 */
public class EvaluationResult {
    private final Expression expression;
    private final Expression tree;
    private final String output;
    private final String error;

    public EvaluationResult(Expression expression, Expression tree, String output, String error) {
        this.expression = expression;
        this.tree = tree;
        this.output = output;
        this.error = error;
    }

    /** What the program evaluated to, as the console shows it (the same tree as {@link #getTree()}). */
    public Expression getExpression() {
        return tree;
    }

    public Expression getTree() {
        return tree;
    }

    public String getOutput() {
        return output;
    }

    public String getError() {
        return error;
    }
}
