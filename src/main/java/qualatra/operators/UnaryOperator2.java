/*
 * Operator node that wraps a single operand in a call to its own symbol, like SimpleOperator, but
 * declares the result as ValueTable; the parser factory is ignored.
 */
package qualatra.operators;

import qualatra.builtin.Constants;
import qualatra.ast.Expression;
import qualatra.ast.ValueTable;
import qualatra.parser.ParserFactory;
import qualatra.model4.OperatorNode;

public class UnaryOperator2 extends OperatorNode {

    public UnaryOperator2(String id, String expression, int cost) {
        super(id, expression, cost);
    }

    public ValueTable evaluate(ParserFactory factory, Expression expression) {
        return Constants.apply(Constants.symbol(this.symbolValue()), expression);
    }
}
