/*
 * Tree node for a postfix operator that rewrites itself into function-call or arithmetic text for
 * an evaluation engine. render switches on the token type. Several operators become a named call
 * around the rendered arguments, and metric and engineering operators become a product with a
 * scaling value. Angle operators are converted according to the config's angle unit, and anything
 * else is written as operand first, then operator symbol. Only that last form looks at the
 * parent's precedence; the other forms always bracket or call explicitly.
 */
package qualatra.export;

import qualatra.config2.EvaluateConfig;
import qualatra.ast.ParsingStyle;
import qualatra.latex3.PrinterFactory;
import qualatra.operator.BaseOperator;
import qualatra.operator.NamedOperator;
import qualatra.operator.PostfixOperator;
import qualatra.check.ExpressionUtils;
import qualatra.conversion.MetricConversion;
import qualatra.symbolic.CasioStatsScript.FunctionNames;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.util.ArrayList;

public class SpecialOperatorNode extends ExpressionNode2<PostfixOperator> {
    public Appendable placeholderAppendable() {
        return null;
    }

    public StrictMath placeholderStrictMath() {
        return null;
    }

    public RuntimeException placeholderException() {
        return null;
    }

    public SpecialOperatorNode(PostfixOperator postfixOperator) {
        super(postfixOperator);
    }

    /**
     * Brackets only when this operator's precedence is strictly below the parent's, with a root
     * comparing against 0; equal precedence is left bare, unlike the rule in the prefix node. With
     * precedence 3 under a parent of 5, operand x and symbol S give (xS).
     */
    private String renderWithPrecedence(EvaluateConfig evaluateConfig) {
        StringBuilder sb = new StringBuilder();
        int precedence = getParent() != null ? getParent().getPrecedence() : 0;
        if (getExpression().getPrecedence() < precedence) {
            sb.append("(");
        }
        sb.append(getFirstArgument().render(evaluateConfig));
        sb.append(getExpression().toString());
        if (getExpression().getPrecedence() < precedence) {
            sb.append(")");
        }
        return sb.toString();
    }

    private String renderAngleConversion(EvaluateConfig evaluateConfig) {
        // An operator in the config's own unit is just bracketed, and the other units become a
        // named conversion call: with unit RADIAN, a degree operator on 30 gives
        // DegreeToRadian(30). Each unit case returns for all three angle token types, the only
        // types render sends here, so only other units reach the plain postfix form.
        switch (evaluateConfig.getAngleUnit()) {
            case DEGREE:
                if (getContent().getType() == TokenType.OPERATOR_DEGREE) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("(");
                    // renderArguments joins every child with commas, so a multi-argument operator
                    // would come out as (a,b).
                    sb.append(renderArguments(evaluateConfig));
                    sb.append(")");
                    return sb.toString();
                } else if (getContent().getType() == TokenType.OPERATOR_RADIAN) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("RadianToDegree(");
                    sb2.append(renderArguments(evaluateConfig));
                    sb2.append(")");
                    return sb2.toString();
                } else if (getContent().getType() == TokenType.OPERATOR_GRADIAN) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("GradianToDegree(");
                    sb3.append(renderArguments(evaluateConfig));
                    sb3.append(")");
                    return sb3.toString();
                }
            case RADIAN:
                if (getContent().getType() == TokenType.OPERATOR_RADIAN) {
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("(");
                    sb4.append(renderArguments(evaluateConfig));
                    sb4.append(")");
                    return sb4.toString();
                } else if (getContent().getType() == TokenType.OPERATOR_DEGREE) {
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append("DegreeToRadian(");
                    sb5.append(renderArguments(evaluateConfig));
                    sb5.append(")");
                    return sb5.toString();
                } else if (getContent().getType() == TokenType.OPERATOR_GRADIAN) {
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append("GradianToRadian(");
                    sb6.append(renderArguments(evaluateConfig));
                    sb6.append(")");
                    return sb6.toString();
                }
            case GRADIAN:
                if (getContent().getType() != TokenType.OPERATOR_GRADIAN) {
                    if (getContent().getType() == TokenType.OPERATOR_RADIAN) {
                        StringBuilder sb7 = new StringBuilder();
                        sb7.append("RadianToGradian(");
                        sb7.append(renderArguments(evaluateConfig));
                        sb7.append(")");
                        return sb7.toString();
                    } else if (getContent().getType() == TokenType.OPERATOR_DEGREE) {
                        StringBuilder sb8 = new StringBuilder();
                        sb8.append("DegreeToGradian(");
                        sb8.append(renderArguments(evaluateConfig));
                        sb8.append(")");
                        return sb8.toString();
                    }
                } else {
                    StringBuilder sb9 = new StringBuilder();
                    sb9.append("(");
                    sb9.append(renderArguments(evaluateConfig));
                    sb9.append(")");
                    return sb9.toString();
                }
            default:
                return renderWithPrecedence(evaluateConfig);
        }
    }

    private String renderMetricConversion(EvaluateConfig evaluateConfig) {
        BaseOperator expression = getExpression();
        // A MetricConversion whose non-null code matches one of the compared codes returns its own
        // wrapping. Any other code, a null code or a different operator type uses the product form
        // below.
        if (expression instanceof MetricConversion) {
            MetricConversion metricConversion = (MetricConversion) expression;
            String code = metricConversion.getCode();
            if (code != null) {
                if ("".equalsIgnoreCase(code)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("((");
                    sb.append(renderArguments(evaluateConfig));
                    sb.append("");
                    return sb.toString();
                } else if ("".equalsIgnoreCase(code)) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("(((");
                    sb2.append(renderArguments(evaluateConfig));
                    sb2.append("");
                    return sb2.toString();
                } else if ("".equalsIgnoreCase(code)) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("((");
                    sb3.append(renderArguments(evaluateConfig));
                    sb3.append("");
                    return sb3.toString();
                } else if ("".equalsIgnoreCase(code)) {
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("((");
                    sb4.append(renderArguments(evaluateConfig));
                    sb4.append("");
                    return sb4.toString();
                }
            }
        }
        // Product form: the arguments times the factor parsed from the operator's own string, so
        // arguments rendering 5 and a factor formatted as 1000 give ((5)*(1000)).
        StringBuilder sb5 = new StringBuilder();
        sb5.append("((");
        sb5.append(renderArguments(evaluateConfig));
        sb5.append(")*(");
        sb5.append(ExpressionUtils.formatWith(ExpressionUtils.parseDecimal(getExpression().getOperatorString()), evaluateConfig));
        sb5.append("))");
        return sb5.toString();
    }

    @Override
    public String render(EvaluateConfig evaluateConfig) {
        EvaluateConfig clone;
        switch (this.content.getType()) {
            // Factorial and percent map to fixed call names, so an argument rendering n gives
            // Factorial(n).
            case OPERATOR_FACTORIAL:
                StringBuilder sb = new StringBuilder();
                sb.append("Factorial(");
                sb.append(renderArguments(evaluateConfig));
                sb.append(")");
                return sb.toString();
            case OPERATOR_PERCENT:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Percent(");
                sb2.append(renderArguments(evaluateConfig));
                sb2.append(")");
                return sb2.toString();
            case OPERATOR_POSTFIX_D:
                // The arguments are rendered with a clone of the config passed through
                // keepVariables, not with evaluateConfig, which the other branches use.
                clone = evaluateConfig.clone().keepVariables("");
                StringBuilder sb3 = new StringBuilder();
                sb3.append("");
                sb3.append(renderArguments(clone));
                sb3.append("");
                return sb3.toString();
            case OPERATOR_NORMALIZE_VARIATE:
                StringBuilder sb4 = new StringBuilder();
                // The normalized-variate operator and the three estimate operators take their call
                // names from FunctionNames fields rather than from literals.
                sb4.append(FunctionNames.normalizeVariateName);
                sb4.append("(");
                sb4.append(renderArguments(evaluateConfig));
                sb4.append(")");
                return sb4.toString();
            case OPERATOR_ESTIMATE_X:
                StringBuilder sb5 = new StringBuilder();
                sb5.append(FunctionNames.estimateXName);
                sb5.append("(");
                sb5.append(renderArguments(evaluateConfig));
                sb5.append(")");
                return sb5.toString();
            case OPERATOR_ESTIMATE_X2:
                StringBuilder sb6 = new StringBuilder();
                sb6.append(FunctionNames.estimateX2Name);
                sb6.append("(");
                sb6.append(renderArguments(evaluateConfig));
                sb6.append(")");
                return sb6.toString();
            case OPERATOR_ESTIMATE_Y:
                StringBuilder sb7 = new StringBuilder();
                sb7.append(FunctionNames.estimateYName);
                sb7.append("(");
                sb7.append(renderArguments(evaluateConfig));
                sb7.append(")");
                return sb7.toString();
            case OPERATOR_METRIC_CONVERSION:
                return renderMetricConversion(evaluateConfig);
            case OPERATOR_ENGINEER:
                // The cast needs the operator of an OPERATOR_ENGINEER token to be a NamedOperator;
                // its getValue() is the multiplier, so arguments a with value v render as
                // ((a)*(v)).
                NamedOperator namedOperator = (NamedOperator) getExpression();
                StringBuilder sb8 = new StringBuilder();
                sb8.append("((");
                sb8.append(renderArguments(evaluateConfig));
                sb8.append(")");
                sb8.append("*");
                sb8.append("(");
                sb8.append(namedOperator.getValue());
                sb8.append(")");
                sb8.append(")");
                return sb8.toString();
            case OPERATOR_DEGREE:
            case OPERATOR_RADIAN:
            case OPERATOR_GRADIAN:
                // All three angle types share one renderer that decides by the config's angle
                // unit.
                return renderAngleConversion(evaluateConfig);
            default:
                return renderWithPrecedence(evaluateConfig);
        }
    }

    @Override
    public SpecialOperatorNode copy() {
        // Shares the operator token; only the child nodes are copied, and addArgument points each
        // copied child at the new node.
        SpecialOperatorNode specialOperatorNode = new SpecialOperatorNode(this.content);
        ArrayList<ExpressionNode2<? extends Token>> arguments = getArguments();
        for (int i = 0; i < arguments.size(); i++) {
            specialOperatorNode.addArgument(arguments.get(i).copy());
        }
        return specialOperatorNode;
    }

    @Override
    public String accept(ParsingStyle parsingStyle) {
        // The printer for the given style produces the output through printSpecial.
        return PrinterFactory.printerFor(parsingStyle).printSpecial(this);
    }
}
