package qualatra.faults;

import qualatra.expr.Expression;
import qualatra.parse2.ValueListException;

/** Thrown when evaluation ends in an error result; carries that result, if any. */
public class ResultException extends ValueListException {
    private final Expression expression;

    public ResultException(String message, Expression expression) {
        super(message);
        this.expression = expression;
    }

    public Expression getExpression() { return expression; }
}
