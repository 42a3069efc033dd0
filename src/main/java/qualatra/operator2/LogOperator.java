/*
 * Operator rendering a logarithm. It produces Log(base,argument) when operand2 holds a base, or
 * Log(argument) when operand2 is null. The base is formatted from its term list and the argument
 * is the node's first argument.
 */
package qualatra.operator2;

import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.export.ArithmeticOperatorNode;

public class LogOperator extends Operator {
    private TermList operand2;

    public LogOperator(int i) {
        super("LogOp", i);
    }

    public VerifyError makeError() {
        return null;
    }

    public TermList getOperand2() {
        return this.operand2;
    }

    public void setOperand2(TermList termList) {
        this.operand2 = termList;
    }

    /**
     * Example: operand2 holding 2 and argument 8 give Log(2,8); with operand2 unset the result is
     * Log(8).
     */
    @Override
    public String toExpression(EvaluateConfig evaluateConfig, ArithmeticOperatorNode arithmeticOperatorNode) {
        StringBuilder sb = new StringBuilder();
        sb.append("Log");
        sb.append("(");
        if (this.operand2 != null) {
            sb.append(ExpressionUtils.formatWith(this.operand2, evaluateConfig));
            sb.append(",");
        }
        sb.append(arithmeticOperatorNode.getFirstArgument().render(evaluateConfig));
        sb.append(")");
        return sb.toString();
    }
}
