/*
 * Operator that renders a limit call from three parts. left names the limit variable, right holds
 * the value it approaches, and the node's first argument is the limited expression. toExpression
 * emits CasioStatsScript.FunctionNames.dLimitName followed by (expression,variable,target). Each
 * part is rendered with a config on which keepVariables was called with the variable's symbol.
 */
package qualatra.operator2;

import qualatra.ast.AstTokenConverter;
import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.expr5.BaseVariable;
import qualatra.export.ArithmeticOperatorNode;
import qualatra.export.ExpressionNode2;
import qualatra.symbolic.CasioStatsScript;

public class LimitOp extends Operator {
    private final TermList left;
    protected InternalError failure;
    protected String labelC = "X19fd0hrX0pmZE5m";
    private final TermList right;
    private String labelB = "X19fR19QQmhJSEV2TFV4";
    private String symbol2;
    private String labelA = "X19fSkl3d3VKUnl2Z08=";

    public LimitOp(TermList left, TermList right, int i) {
        super("LimOp", i);
        this.left = left;
        this.right = right;
    }

    public TermList getRight() {
        return this.right;
    }

    public TermList getLeft() {
        return this.left;
    }

    /**
     * left is parsed into a node and requireVariable is called on it before its content is cast to
     * BaseVariable, so left is expected to hold a single variable. Example: left x, right 0 and
     * argument sin(x)/x give dLimitName(sin(x)/x,x,0).
     */
    @Override
    public String toExpression(EvaluateConfig evaluateConfig, ArithmeticOperatorNode arithmeticOperatorNode) {
        ExpressionNode2 parse = AstTokenConverter.parse(getLeft());
        parse.requireVariable();
        BaseVariable baseVariable = (BaseVariable) parse.getContent();
        // keepVariables is applied to a clone of evaluateConfig, and that result is used for all
        // three rendered parts.
        EvaluateConfig keepVariables = evaluateConfig.clone().keepVariables(new String[]{baseVariable.symbolName()});
        StringBuilder sb = new StringBuilder();
        sb.append(CasioStatsScript.FunctionNames.dLimitName);
        sb.append("(");
        sb.append(arithmeticOperatorNode.getFirstArgument().render(keepVariables));
        sb.append(",");
        sb.append(parse.render(keepVariables));
        sb.append(",");
        sb.append(ExpressionUtils.formatWith(this.right, keepVariables));
        sb.append(")");
        return sb.toString();
    }
}
