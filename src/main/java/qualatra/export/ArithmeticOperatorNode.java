/*
 * Tree node for a prefix operator that turns itself and its operand subtree into expression text
 * for an evaluation engine. render picks one of three forms. Operator tokens of the operator2 kind
 * go through renderFunctionCall, and logical NOT becomes a negation whose spelling depends on the
 * engine. Any other prefix operator is written as its symbol followed by the rendered operand.
 * Bracketing for that last form is decided by needsParentheses, which reads precedence and
 * operator types up the parent chain, so the node must already be attached to its parent before
 * render is called.
 */
package qualatra.export;

import qualatra.config2.EvaluateConfig;
import qualatra.ast.AstTokenConverter;
import qualatra.ast.ParsingStyle;
import qualatra.check.ExpressionUtils;
import qualatra.exception.SyntaxException;
import qualatra.latex3.PrinterFactory;
import qualatra.operator.BaseOperator;
import qualatra.operator.PrefixOperator;
import qualatra.operator2.ArithOp;
import qualatra.operator2.Operator;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.function.BiFunction;

public class ArithmeticOperatorNode extends ExpressionNode2<PrefixOperator> {
    public Double cachedDouble;
    public String label;
    public PrintWriter writer;

    private UnsatisfiedLinkError placeholderLinkError() {
        return null;
    }

    public ArithmeticOperatorNode(PrefixOperator prefixOperator) {
        super(prefixOperator);
        this.label = "";
    }

    /**
     * Builds a call of the form context(body,{var,start,end}). For example, a describe() result
     * Sum, an operand rendering x^2, a first part parsing to i and 1 and a second part formatting
     * as 10 give Sum(x^2,{i,1,10}). Content that is neither an ArithOp nor an Operator yields the
     * empty string.
     */
    private String renderFunctionCall(EvaluateConfig evaluateConfig) {
        StringBuilder sb = new StringBuilder();
        BaseOperator expression = getExpression();
        if (expression instanceof ArithOp) {
            ArithOp arithOp = (ArithOp) expression;
            sb.append(arithOp.getContext().describe());
            sb.append("(");
            sb.append(getFirstArgument().render(evaluateConfig));
            sb.append(",");
            sb.append("{");
            // The ArithOp's first part is parsed on its own and must give exactly two arguments,
            // the bound variable and its start; checkArgumentCount throws ArgumentCountException
            // otherwise.
            ExpressionNode2 parseWithContext = AstTokenConverter.parseWithContext(arithOp.getFirst(), evaluateConfig);
            parseWithContext.checkArgumentCount(2);
            ExpressionNode2<? extends Token> firstArgument = parseWithContext.getFirstArgument();
            if (firstArgument instanceof VariableNode) {
                sb.append(firstArgument.render(evaluateConfig));
                sb.append(",");
                sb.append(parseWithContext.getSecondArgument().render(evaluateConfig));
                sb.append(",");
                sb.append(ExpressionUtils.formatWith(arithOp.getSecond(), evaluateConfig));
                sb.append("})");
            } else {
                // A first argument that is not a VariableNode cannot name the bound variable, so
                // it is reported as syntax error 203.
                throw new SyntaxException(203, "Variable not found", arithOp);
            }
        } else if (expression instanceof Operator) {
            return ((Operator) expression).render(evaluateConfig, this);
        }
        return sb.toString();
    }

    public InterruptedIOException placeholderIoException() {
        return null;
    }

    @Override
    public ArithmeticOperatorNode copy() {
        // The new node shares the same operator token; only child nodes are duplicated, each
        // through its own copy(), and addArgument points their parent at the new node.
        ArithmeticOperatorNode arithmeticOperatorNode = new ArithmeticOperatorNode(this.content);
        ArrayList<ExpressionNode2<? extends Token>> arguments = getArguments();
        for (int i = 0; i < arguments.size(); i++) {
            arithmeticOperatorNode.addArgument(arguments.get(i).copy());
        }
        return arithmeticOperatorNode;
    }

    @Override
    public boolean isNegative() {
        // True only for a negation with exactly one argument whose isSingleton() holds; for a
        // NumberNode that means a positive number, so the negation of 5 qualifies.
        return getContent().getType() == TokenType.OPERATOR_NEGATIVE && getArguments().size() == 1 && getArguments().get(0).isSingleton();
    }

    @Override
    public String render(EvaluateConfig evaluateConfig) {
        BaseOperator expression = getExpression();
        if (getContent() instanceof Operator) {
            return renderFunctionCall(evaluateConfig);
        }
        if (getContent().getType() == TokenType.OPERATOR_LOGIC_NOT) {
            StringBuilder sb = new StringBuilder();
            // JCM gets the tilde form, so an operand rendering a becomes (~(a)); any other engine
            // gets Not(a).
            if (evaluateConfig.getEngine() == EvaluateConfig.Engine.JCM) {
                sb.append("(");
                sb.append("~");
                sb.append("(");
                sb.append(getFirstArgument().render(evaluateConfig));
                sb.append(")");
                sb.append(")");
            } else {
                sb.append("Not(");
                sb.append(getFirstArgument().render(evaluateConfig));
                sb.append(")");
            }
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        // needsParentheses is called once for the opening bracket and once for the closing one;
        // both calls see the same tree, so the brackets pair up.
        if (needsParentheses()) {
            sb2.append("(");
        }
        sb2.append(expression.toString());
        sb2.append(getFirstArgument().render(evaluateConfig));
        if (needsParentheses()) {
            sb2.append(")");
        }
        return sb2.toString();
    }

    /**
     * True when this operator binds no tighter than its direct parent, with a root comparing
     * against 0, or when any ancestor, not only the parent, has the same operator type. For
     * instance, a negation nested anywhere under another negation is bracketed by the ancestor
     * walk even if the precedence test passed.
     */
    public boolean needsParentheses() {
        int precedence = getParent() != null ? getParent().getPrecedence() : 0;
        if (getExpression().getPrecedence() <= precedence) {
            return true;
        }
        // Subtraction and negation count as the same operator here.
        BiFunction<TokenType, TokenType, Boolean> sameOperator = new BiFunction<TokenType, TokenType, Boolean>() {
            @Override
            public Boolean apply(TokenType tokenType, TokenType tokenType2) {
                boolean z = false;
                if (tokenType == TokenType.OPERATOR_SUBTRACT || tokenType == TokenType.OPERATOR_NEGATIVE) {
                    if (tokenType2 == TokenType.OPERATOR_SUBTRACT || tokenType2 == TokenType.OPERATOR_NEGATIVE) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                } else if (tokenType == tokenType2) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        for (ExpressionNode2 parent = getParent(); parent != null; parent = parent.getParent()) {
            if (sameOperator.apply(getContent().getType(), parent.getContent().getType()).booleanValue()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String accept(ParsingStyle parsingStyle) {
        // The printer chosen for the style produces the output; this node only selects
        // printArithmetic.
        return PrinterFactory.printerFor(parsingStyle).printArithmetic(this);
    }
}
