/*
 * Postfix operator node whose evaluate applies the builder operation found under the node's name
 * to its single operand.
 */
package qualatra.model4;

import qualatra.eval.ExprBuilder;
import qualatra.eval.ValueBase;

public class PostfixOperator extends OperatorNode {
    public PostfixOperator(String name, String symbol, int kind) {
        super(name, symbol, kind);
    }

    public ValueBase evaluate(ExprBuilder builder, ValueBase operand) {
        return builder.applyUnary(builder.lookup(getName()), operand);
    }
}
