/*
 * Operator node whose evaluate wraps a single operand in a call to the operator's own symbol; the
 * parser factory argument is not used.
 */
package qualatra.operators;

import qualatra.builtin.Constants;
import qualatra.ast.Expression;
import qualatra.parser.ParserFactory;
import qualatra.model4.OperatorNode;

public class SimpleOperator extends OperatorNode {

    public SimpleOperator(String id, String expression, int cost) {
        super(id, expression, cost);
    }
    public Expression evaluate(ParserFactory factory, Expression expression) {
        return Constants.apply(Constants.symbol(this.symbolValue()), expression);
    }
}
