/*
 * Binary operator node that builds the call expression for two operands and carries a priority.
 * combine normally produces the operator's symbol applied to the left operand, then the right. The
 * "//" operator instead applies the right operand to the left. transform returns the argument list
 * unchanged.
 */
package qualatra.operators;

import qualatra.builtin.Constants;
import qualatra.cache2.Cache;
import qualatra.ast.ElementList;
import qualatra.ast.Expression;
import qualatra.ast.MutableList;
import qualatra.ast.ValueTable;
import qualatra.parser.ParserFactory;
import qualatra.model4.OperatorNode;

public class ParameterizedOperator extends OperatorNode {

    public int priority;

    public ParameterizedOperator(String id, String expression, int cost, int priority) {
        super(id, expression, cost);
        this.priority = priority;
    }

    public ValueTable combine(ParserFactory factory, Notation currentNotation, Expression actual1, Expression actual2) {
        // "a // f" becomes f[a]
        if (this.symbol.equals("//")) {
            MutableList expression = Constants.call(actual2);
            expression.append(actual1);
            return expression;
        }
        // The head is a symbol built from this operator's symbol value, and the operands are
        // appended left first. For "a + b", that means a comes before b.
        MutableList expression = Constants.callWithCapacity(Constants.symbol(this.symbolValue()), 10);
        expression.append(actual1);
        expression.append(actual2);
        return expression;
    }

    /**
     * Returns the same list it was given, without copying or reordering.
     */
    public ElementList transform(ParserFactory factory, ElementList argList, Cache cache) {
        return argList;
    }

    public int getPriority() {
        return priority;
    }
}
