/*
 * Binary operator node carrying a priority. transform returns the node it receives unchanged.
 * evaluate applies the builder's operation looked up by the node's name to the left and right
 * values. The symbol "//" is the exception: it goes to applyDoubleSlash with the operands passed
 * right first.
 */
package qualatra.model4;

import qualatra.cache2.CacheEntry;
import qualatra.eval.ExprBuilder;
import qualatra.eval.ExprNode;
import qualatra.eval.ValueBase;

public class BinaryOperator2 extends OperatorNode {
    public int priority;

    public BinaryOperator2(String name, String symbol, int kind, int priority) {
        super(name, symbol, kind);
        // Stored as given and returned unchanged by getPriority.
        this.priority = priority;
    }

    public ExprNode transform(ExprBuilder builder, ExprNode node, CacheEntry cache) {
        return node;
    }

    public ValueBase evaluate(ExprBuilder builder, ValueBase left, ValueBase right) {
        // "//" takes its operands in reverse order
        if (symbol.equals("//")) {
            return builder.applyDoubleSlash(right, left);
        }
        return builder.applyBinary(builder.lookup(getName()), left, right);
    }

    @Override
    public int getPriority() {
        return this.priority;
    }
}
