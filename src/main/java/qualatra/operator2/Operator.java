/*
 * Base operator whose rendering is split in two. render is final: it calls the overridable
 * toExpression for the operator applied to its argument, then appends an exponent taken from
 * operand when one is set. DataOp, LimitOp and LogOperator replace only toExpression. The default
 * toExpression writes name(argument), or in delta mode wraps that as D(name(argument),variable).
 */
package qualatra.operator2;

import qualatra.ast.AstTokenConverter;
import qualatra.check.ExpressionUtils;
import qualatra.config2.EvaluateConfig;
import qualatra.collect.TermList;
import qualatra.expr5.SpecialSymbols;
import qualatra.export.ArithmeticOperatorNode;
import qualatra.export.ExpressionNode2;
import qualatra.export.VariableNode;
import qualatra.operator.OperatorFactory2;
import qualatra.operator.PrefixOperator;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.io.NotActiveException;

public class Operator extends PrefixOperator {
    /**
     * Exponent appended by render; null means the operator is rendered with no power.
     */
    private TermList operand;
    /**
     * Selects the D(...) form in the default toExpression. DataOp, LimitOp and LogOperator
     * override toExpression without reading it.
     */
    private boolean deltaMode;
    public NotActiveException stateError;
    public Void placeholderVoid;

    protected String tagText = "X19fbnF4U0VUcEl5cFY=";

    public Operator(String name, int i) {
        super(name, TokenType.OPERATOR, i);
    }

    public TermList getOperand() {
        return this.operand;
    }

    public boolean isDeltaMode() {
        return this.deltaMode;
    }

    public void setDeltaMode(boolean deltaMode) {
        this.deltaMode = deltaMode;
    }

    public void setOperand(TermList termList) {
        this.operand = termList;
    }

    /**
     * Example: with toExpression giving sin(x), an exponent of lower precedence than the power
     * token renders as sin(x)^(n+1), and one of equal or higher precedence as sin(x)^2.
     */
    public final String render(EvaluateConfig evaluateConfig, ArithmeticOperatorNode arithmeticOperatorNode) {
        String expression = toExpression(evaluateConfig, arithmeticOperatorNode);
        if (this.operand != null) {
            Token power = OperatorFactory2.powerOperator();
            // Wrap the exponent in parentheses when it binds weaker than the power operator
            if (AstTokenConverter.parseWithContext(this.operand, evaluateConfig).getPrecedence() < power.getPrecedence()) {
                StringBuilder sb = new StringBuilder();
                sb.append(expression);
                sb.append("^(");
                sb.append(ExpressionUtils.formatWith(this.operand, evaluateConfig));
                sb.append(")");
                expression = sb.toString();
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(expression);
                sb2.append("^");
                sb2.append(ExpressionUtils.formatWith(this.operand, evaluateConfig));
                expression = sb2.toString();
            }
        }
        return expression;
    }

    public String toExpression(EvaluateConfig evaluateConfig, ArithmeticOperatorNode arithmeticOperatorNode) {
        if (isDeltaMode()) {
            ExpressionNode2 firstArgument = arithmeticOperatorNode.getFirstArgument();
            // The variable is the first argument itself when it is a VariableNode, otherwise
            // SpecialSymbols.variableX(). For example, argument y in delta mode, with
            // getOperatorString returning sin, gives D(sin(y),y).
            VariableNode variableNode = firstArgument instanceof VariableNode ? (VariableNode) firstArgument : new VariableNode(SpecialSymbols.variableX());
            EvaluateConfig keepVariables = evaluateConfig.clone().keepVariables(new String[]{variableNode.getContent().symbolName()});
            StringBuilder sb = new StringBuilder();
            sb.append("D(");
            sb.append(getOperatorString());
            sb.append("(");
            sb.append(firstArgument.render(keepVariables));
            sb.append("),");
            sb.append(variableNode.render(keepVariables));
            sb.append(")");
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(getOperatorString());
        sb2.append("(");
        sb2.append(arithmeticOperatorNode.getFirstArgument().render(evaluateConfig));
        sb2.append(")");
        return sb2.toString();
    }
}
