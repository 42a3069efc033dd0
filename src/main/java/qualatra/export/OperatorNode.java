/*
 * Renders a binary operator node and its two children as text for an evaluation engine. render
 * requires exactly two children, then picks a form by the operator's token type. The forms are
 * named calls such as Mod(a,b), engine-specific logic and comparison forms, or one of the private
 * helpers for multiplication, power, plus or minus with a percent, polar form and variable
 * application. Helpers that fall back use renderInfix, which places parentheses from this node's
 * precedence, the parent's precedence and associativity. Children render recursively with the same
 * config, except for rule and variable-application operands, which get a config derived to keep a
 * variable.
 */
package qualatra.export;

import qualatra.config2.EvaluateConfig;
import qualatra.config2.PercentType;
import qualatra.ast.ParsingStyle;
import qualatra.expr5.Variable;
import qualatra.exception.SyntaxException;
import qualatra.token2.Token;
import qualatra.latex3.PrinterFactory;
import qualatra.operator.InfixOperator;
import qualatra.operator.PostfixOperator;
import qualatra.symbolic.CasioStatsScript;
import qualatra.type.Associativity;
import qualatra.type.TokenType;

import java.util.function.BiPredicate;

public class OperatorNode extends ExpressionNode2<InfixOperator> {
    public OperatorNode(InfixOperator expr) {
        super(expr);
    }

    /**
     * Predicate for the multiplication rendering that decides the matrix form; it asks the node's
     * matchesContext.
     */
    private static boolean testEvaluable(ExpressionNode2 n, EvaluateConfig c) {
        return n.matchesContext(c);
    }

    /**
     * Renders multiplication in one of four forms. A vector-times call is used in fraction mode or
     * when a node requires context. A matrix-times call is used in extended mode or when a node
     * matches. Between those, a list-times call with brackets is used when both sides support the
     * context or are lists. Otherwise the result is plain infix a*b.
     */
    private String renderRange(EvaluateConfig config) {
        ExpressionNode2<? extends Token> left = getFirstArgument();
        ExpressionNode2<? extends Token> right = getSecondArgument();
        BiPredicate<ExpressionNode2<?>, EvaluateConfig> simplify = (node, cfg) -> OperatorNode.testSimplifiable(node, cfg);
        BiPredicate<ExpressionNode2<?>, EvaluateConfig> evaluate = (node, cfg) -> OperatorNode.testEvaluable(node, cfg);
        // Tested first, so fraction mode or a requires-context node wins over both the matrix and
        // list forms below.
        if (config.isFractionMode() || left.anyNodeMatches(simplify, config) || right.anyNodeMatches(simplify, config)) {
            String leftStr = left.render(config);
            String rightStr = right.render(config);
            return CasioStatsScript.FunctionNames.vectorTimesName + "(" + leftStr + "," + rightStr + ")";
        }
        // Reached only when the vector test failed. Without extended mode and with no matching
        // node, both operands must each support the context or be a list to get the list form;
        // otherwise the product stays plain infix.
        if (!(config.isExtendedMode() || left.anyNodeMatches(evaluate, config) || right.anyNodeMatches(evaluate, config))) {
            return (left.supportsContext(config) || left.isList()) && (right.supportsContext(config) || right.isList()) ? (CasioStatsScript.FunctionNames.listTimesName + "[" + left.render(config) + "," + right.render(config) + "]") : this.renderInfix(null, null, config);
        }
        // Extended mode or a matching node in either operand gives the matrix form.
        String leftStr = left.render(config);
        String rightStr = right.render(config);
        return CasioStatsScript.FunctionNames.matrixTimesName + "(" + leftStr + "," + rightStr + ")";
    }

    // a ± b% is written as (a) ± (a)*b%
    private String renderPercentTerm(EvaluateConfig config) {
        ExpressionNode2 leftOp = children.get(0);
        ExpressionNode2 rightOp = children.get(1);
        // Rewritten only under PERCENT_TYPE_MULTIPLY_TERM, when the right operand is a percent and
        // the left is not. For example, a left side rendered as 200 with operator + gives
        // ((200)+(200)*R), where R is the right operand's rendering. The left text is rendered
        // once and spliced in twice.
        if (config.getPercentType() == PercentType.PERCENT_TYPE_MULTIPLY_TERM && rightOp.getContent().getType() == TokenType.OPERATOR_PERCENT && leftOp.getContent().getType() != TokenType.OPERATOR_PERCENT) {
            String operator = getExpression().getOperatorString();
            String leftValue = leftOp.render(config);
            String rightValue = rightOp.render(config);
            return "((" + leftValue + ")" + operator + "(" + leftValue + ")*" + rightValue + ")";
        }
        // Any other pairing, such as a percent on the left or another percent type, renders as
        // ordinary infix.
        return this.renderInfix(null, null, config);
    }

    // Polar form r∠θ is written as r*Cos(θ) + r*Sin(θ)*I in the configured angle unit
    private String renderPolar(EvaluateConfig config) {
        // Radius and angle are rendered once and reused in both the cosine and the sine term.
        String radius = children.get(0).render(config);
        String angle = children.get(1).render(config);
        String real;
        String imag;
        switch(config.getAngleUnit()) {
            case DEGREE: {
                real = "(" + radius + ")*Cos((" + angle + ")degree)";
                imag = "(" + radius + ")*Sin((" + angle + ")degree)";
                break;
            }
            case RADIAN: {
                real = "(" + radius + ")*Cos(" + angle + ")";
                imag = "(" + radius + ")*Sin(" + angle + ")";
                break;
            }
            // Gradians convert to radians by Pi/200, so an angle of 100 becomes 100*Pi/200, that
            // is Pi/2.
            case GRADIAN: {
                real = "(" + radius + ")*Cos((" + angle + ")*Pi/200)";
                imag = "(" + radius + ")*Sin((" + angle + ")*Pi/200)";
                break;
            }
            // Any angle unit besides the three handled ones is rejected instead of rendered.
            default: {
                throw new SyntaxException("Invalid trig mode");
            }
        }
        return "(" + real + "+" + imag + "*I)";
    }

    /**
     * Handles the power operator. If containsNodeRecursive reports a match for the base,
     * base^exponent becomes a call to the matrix power function; otherwise it is written as infix.
     */
    private String renderSpecialForm(EvaluateConfig config) {
        if (this.containsNodeRecursive(this.getFirstArgument(), config)) {
            String base = this.getFirstArgument().render(config);
            String exponent = this.getSecondArgument().render(config);
            return CasioStatsScript.FunctionNames.casioMatrixPowerName + "(" + base + "," + exponent + ")";
        }
        ExpressionNode2<? extends Token> exponent = this.getSecondArgument();
        // When exact exponentiation is off, the exponent's edit flags are first cleared and then
        // set, before the infix text is produced.
        if (!config.isExactExponentiation()) {
            this.clearEditFlags(exponent);
            this.setEditFlags(exponent);
        }
        return this.renderInfix(null, null, config);
    }

    /**
     * Builds the text left operator right, adding parentheses as precedence and associativity
     * demand. A non-null override replaces the rendered text of that side; every caller here
     * passes null for both. A node with no parent compares against precedence 0.
     */
    private String renderInfix(String overrideLeft, String overrideRight, EvaluateConfig config) {
        String leftStr;
        String rightStr;
        ExpressionNode2 leftNode;
        StringBuilder sb = new StringBuilder();
        leftNode = (ExpressionNode2)this.children.get(0);
        ExpressionNode2<? extends Token> rightNode = this.children.get(1);
        int precedence = this.content.getPrecedence();
        int parentPrecedence = this.getParent() == null ? 0 : this.getParent().getPrecedence();
        leftStr = overrideLeft != null ? overrideLeft : leftNode.render(config);
        rightStr = overrideRight != null ? overrideRight : rightNode.render(config);
        if (this.hasTwoArguments()) {
                // Wraps this operation when it binds looser than its parent, so a lower-precedence
                // sum under a higher-precedence parent comes out in parentheses. An operator of
                // precedence 155 is also wrapped whenever it has a parent.
                if (precedence < parentPrecedence || precedence == 155 && !this.isUnlabeled()) {
                    sb.append("(");
                }
                // Groups the left operand in two cases. The first is a right-associative operator
                // whose left operand has the same token type, so (a^b)^c does not read back as
                // a^(b^c). The second is the ^ operator over a postfix left operand, as in (n!)^2.
                if (this.getExpression().getAssociativity() == Associativity.RIGHT_ASSOCIATIVE && this.getFirstArgumentValue().getType().equals(this.getExpression().getType()) || this.getExpression().getOperatorString().equals("^") && this.getFirstArgumentValue() instanceof PostfixOperator) {
                    sb.append("(");
                }
                sb.append(leftStr);
                if (this.getExpression().getAssociativity() == Associativity.RIGHT_ASSOCIATIVE && this.getFirstArgumentValue().getType().equals(this.getExpression().getType()) || this.getExpression().getOperatorString().equals("^") && leftNode.getContent() instanceof PostfixOperator) {
                    sb.append(")");
                }
                sb.append(this.getExpression().getOperatorString());
                // For a left-associative operator, a right operand of equal precedence is grouped,
                // so a-(b-c) keeps its meaning instead of reading as (a-b)-c.
                if (this.getExpression().getAssociativity() == Associativity.LEFT_ASSOCIATIVE && rightNode.getPrecedence() == precedence) {
                    sb.append("(");
                }
                sb.append(rightStr);
                if (this.getExpression().getAssociativity() == Associativity.LEFT_ASSOCIATIVE && rightNode.getPrecedence() == precedence) {
                    sb.append(")");
                }
                // Closes the parenthesis opened by the same test before the left operand.
                if (precedence < parentPrecedence || precedence == 155 && !this.isUnlabeled()) {
                    sb.append(")");
                }
            } else {
                if (precedence < parentPrecedence) {
                    sb.append("(");
                }
                sb.append(leftStr);
                sb.append(this.getExpression().getOperatorString());
                sb.append(rightStr);
                if (precedence < parentPrecedence) {
                    sb.append(")");
                }
            }
            return sb.toString();
    }

    /**
     * Applies a variable to an argument. A random-real variable becomes a TiRand call, a sequence
     * variable is indexed with brackets, and any other variable's body is rendered and the
     * argument substituted for its parameter.
     */
    private String renderVariableFunction(EvaluateConfig config) {
        ExpressionNode2 leftNode = children.get(0);
        String argument = children.get(1).render(config);
        Token token = leftNode.getContent();
        if (!(token instanceof Variable)) {
            // The left operand must be a variable token; anything else raises error 203 naming the
            // node that was found.
            throw new SyntaxException(203, "Expected a Y= function variable, but found " + this.describeNode(leftNode), token);
        }
        Variable var = (Variable)token;
        // Compared case-insensitively, so any casing of this name renders as TiRand with the
        // argument.
        if (var.symbolName().equalsIgnoreCase("TiVarRandomReal")) {
            return "TiRand(" + argument + ")";
        }
        // Sequence variables are indexed with brackets, e.g. u applied to n gives u[n].
        if (var.isSequenceVariable()) {
            return var.symbolName() + "[" + argument + "]";
        }
        // The body is rendered with a config that keeps the parameter name, then ReplaceAll
        // substitutes the argument; a parameter x and argument 3 give ReplaceAll(body, x -> 3).
        String paramName = var.getParamName();
        EvaluateConfig innerConfig = config.clone().keepVariables(paramName);
        String body = new VariableNode(var).render(innerConfig);
        return "ReplaceAll(" + body + ", " + paramName + " -> " + argument + ")";
    }

    /**
     * Predicate for the multiplication rendering that decides the vector form; it asks the node's
     * requiresContext.
     */
    private static boolean testSimplifiable(ExpressionNode2 n, EvaluateConfig c) {
        return n.requiresContext(c);
    }

    @Override
    public OperatorNode copy() {
        // The copy is built over the same operator token and receives copies of this node's
        // arguments in order.
        OperatorNode result = new OperatorNode(this.content);
        for (ExpressionNode2<? extends Token> argument : this.getArguments()) {
            result.addArgument(argument.copy());
        }
        return result;
    }

    @Override
    public String render(EvaluateConfig config) {
        // Every form below reads exactly two children, so any other count is rejected with the
        // operator token.
        if (this.children.size() != 2) {
            throw new SyntaxException(this.content);
        }
        ExpressionNode2 leftArg = (ExpressionNode2)this.children.get(0);
        ExpressionNode2 rightArg = this.children.get(1);
        switch(this.content.getType()) {
            // Types without their own case render both children first, then use a fixed form below
            // or fall back to infix.
            default: {
                String left = leftArg.render(config);
                String right = rightArg.render(config);
                switch(this.content.getType()) {
                    default:
                        break;
                    case OPERATOR_INFIX_D:
                        return "D(" + left + "," + right + ")";
                    case OPERATOR_APPROX:
                        return "Approx(" + left + "," + right + ")";
                    case OPERATOR_LOGIC_AND:
                        // Under the JCM engine, logic operators become parenthesised infix
                        // expressions; other engines get named calls such as And(a,b).
                        return config.getEngine() == EvaluateConfig.Engine.JCM ? "((" + left + ")&(" + right + "))" : "And(" + left + "," + right + ")";
                    case OPERATOR_LOGIC_OR:
                        return config.getEngine() == EvaluateConfig.Engine.JCM ? "((" + left + ")|(" + right + "))" : "Or(" + left + "," + right + ")";
                    case OPERATOR_LOGIC_XOR:
                        // Xor under JCM compares the truth of each side: each operand is tested
                        // with <>0 and the two results are compared with <>. For example, 2 and 0
                        // give (((2)<>0)<>((0)<>0)).
                        return config.getEngine() == EvaluateConfig.Engine.JCM ? "(((" + left + ")<>0)<>((" + right + ")<>0))" : "Xor(" + left + "," + right + ")";
                    // Equality and inequality have only a JCM form; other engines break out to
                    // infix.
                    case OPERATOR_EQUAL:
                        if (config.getEngine() == EvaluateConfig.Engine.JCM) {
                            return "((" + left + ")=(" + right + "))";
                        }
                        break;
                    case OPERATOR_UNEQUAL:
                        if (config.getEngine() == EvaluateConfig.Engine.JCM) {
                            return "((" + left + ")<>(" + right + "))";
                        }
                        break;
                    // A store keeps only its left operand's text, after the argument checks.
                    case OPERATOR_STORE:
                        this.checkArgumentCount(2);
                        this.requireArgument(1);
                        return "(" + left + ")";
                    case OPERATOR_ELEMENT:
                        return "Element(" + left + "," + right + ")";
                }
                return this.renderInfix(null, null, config);
            }
            case OPERATOR_REPLACE_ALL: {
                return this.renderVariableFunction(config);
            }
            case OPERATOR_POLAR: {
                return this.renderPolar(config);
            }
            // The rule's infix text is rendered with a config from keepArgumentVariable for
            // argument 0.
            case OPERATOR_RULE: {
                this.checkArgumentCount(2);
                return this.renderInfix(null, null, this.keepArgumentVariable(0, config));
            }
            case OPERATOR_PLUS: 
            case OPERATOR_SUBTRACT: {
                return this.renderPercentTerm(config);
            }
            case OPERATOR_MUL: {
                return this.renderRange(config);
            }
            case OPERATOR_POWER: {
                return this.renderSpecialForm(config);
            }
            case OPERATOR_QUOTIENT: {
                return "Quotient(" + this.renderArguments(config) + ")";
            }
            case OPERATOR_PERMUTATION: {
                return "Permutation(" + this.renderArguments(config) + ")";
            }
            case OPERATOR_COMBINATION: {
                return "Binomial(" + this.renderArguments(config) + ")";
            }
            // Mod has no return of its own; it leaves the switch and reaches the Mod call below.
            case OPERATOR_MOD: 
        }
        return "Mod(" + this.renderArguments(config) + ")";
    }

    /**
     * True only for a node without a parent; renderInfix uses it for the precedence-155 wrapping.
     */
    public boolean isUnlabeled() {
        return this.parent == null;
    }

    public String toString() {
        return this.content.toString();
    }

    @Override
    public String accept(ParsingStyle style) {
        // Double dispatch: the style's printer receives this node through visitOperator.
        return PrinterFactory.printerFor(style).visitOperator(this);
    }
}
