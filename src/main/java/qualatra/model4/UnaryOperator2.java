/*
 * Unary operator node whose evaluate, like PostfixOperator's, looks up the builder operation by
 * name and applies it to one operand.
 */
package qualatra.model4;

import qualatra.eval.ExprBuilder;
import qualatra.eval.ValueBase;

public class UnaryOperator2 extends OperatorNode {
    public UnaryOperator2(String name, String symbol, int kind) {
        super(name, symbol, kind);
    }

    public ValueBase evaluate(ExprBuilder builder, ValueBase operand) {
        return builder.applyUnary(builder.lookup(getName()), operand);
    }
}
