/*
 * Operator named "D" that pairs its argument with a variable held in child and renders as
 * D(argument,variable). Operator.render is final and calls this toExpression, so any exponent set
 * on the operator is appended after the closing parenthesis.
 */
package qualatra.operator2;

import qualatra.config2.EvaluateConfig;
import qualatra.expr5.BaseVariable;
import qualatra.export.ArithmeticOperatorNode;

import java.io.CharArrayWriter;
import java.io.FilterInputStream;
import java.io.InterruptedIOException;

public class DataOp extends Operator {
    protected FilterInputStream inputStream;
    protected CharArrayWriter buffer;
    public InterruptedIOException pendingError;
    private BaseVariable child;
    public String label = "X19fam9kanFT";

    public DataOp(BaseVariable variable, int i) {
        super("D", i);
        this.child = variable;
    }

    private VirtualMachineError makeError() {
        return null;
    }

    public StringBuilder createBuilder() {
        return null;
    }


    public BaseVariable getChild() {
        return this.child;
    }

    public void setChild(BaseVariable variable) {
        this.child = variable;
    }

    /**
     * Example: a first argument rendering as x^2, with child describing itself as x, gives
     * D(x^2,x). child must be non-null here, because describe() is called on it.
     */
    @Override
    public String toExpression(EvaluateConfig evaluateConfig, ArithmeticOperatorNode arithmeticOperatorNode) {
        return "D(" + arithmeticOperatorNode.getFirstArgument().render(evaluateConfig) + "," + this.child.describe() + ")";
    }
}
