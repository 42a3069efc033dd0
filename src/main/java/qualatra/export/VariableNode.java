/*
 * Renders a variable leaf of the expression tree. String constants print by name, and kept or
 * sequence variables print their symbol. An unset variable prints as its name or "0" depending on
 * Ans mode. Any other variable is expanded by re-parsing its stored term list and rendering it in
 * parentheses. Before expanding, checkCycle searches stored values depth-first, including matrix
 * entries, and throws CircularVariableException when a variable refers back to one of its
 * ancestors.
 */
package qualatra.export;

import qualatra.ast.AstTokenConverter;
import qualatra.ast.ParsingStyle;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.exception.CircularVariableException;
import qualatra.exception.SyntaxException;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.NamedConstant;
import qualatra.latex3.PrinterFactory;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.io.FilterOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public class VariableNode extends ExpressionNode2<BaseVariable> {

    public Character unusedCharacter;
    private StrictMath unusedMath;
    public BigDecimal unusedDecimal;

    public VariableNode(BaseVariable variable) {
        super(variable);
    }

    /**
     * path holds the chain of names from the starting variable. Each variable is pushed before its
     * value is searched and popped afterwards, so only ancestors count. For example, a := b+1 and
     * b := a gives [a], then [a,b], then finds a, so the result is true; a := b+b is not a cycle.
     */
    private boolean containsCycle(Stack<String> path, TermList terms) {
        for (Token token : terms) {
            if (token instanceof BaseVariable) {
                BaseVariable variable = (BaseVariable) token;
                if (path.contains(variable.symbolName())) {
                    return true;
                }
                path.push(variable.symbolName());
                if (containsCycle(path, variable.getValue())) {
                    return true;
                }
                path.pop();
            }
            if (token instanceof AbstractMatrixToken) {
                // Every matrix entry is searched with the same path, so a variable reached through
                // a matrix cell also counts as a cycle.
                if (((AbstractMatrixToken) token).getValue().anyMatch(new Predicate<TermList>() {
                    @Override
                    public boolean test(TermList term) {
                        return VariableNode.containsCycleIn(VariableNode.this, path, term);
                    }
                })) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The parentheses keep a stored expression together; for example, value 1+2 used in 2*a
     * renders as 2*((1+2)). A parse failure is re-thrown as a SyntaxException on this variable's
     * token.
     */
    private String renderVariable(EvaluateConfig config) {
        checkCycle();
        TermList value = content.getValue();
        try {
            return '(' + AstTokenConverter.parseWithContext(value, config).render(config) + ')';
        } catch (SyntaxException exception) {
            throw new SyntaxException(8, "An error occurs while parsing variable", getContent());
        }
    }

    private FilterOutputStream unusedStream() {
        return null;
    }

    private Boolean unusedBoolean() {
        return null;
    }

    /**
     * Static bridge that lets the anonymous matrix predicate call containsCycle with the shared
     * path.
     */
    public static boolean containsCycleIn(VariableNode variableNode, Stack stack, TermList terms) {
        return variableNode.containsCycle(stack, terms);
    }

    private void checkCycle() {
        TermList value = content.getValue();
        Stack<String> stack = new Stack<>();
        // Seeding the path with the variable's own name catches direct self-reference, such as a
        // := a+1.
        stack.push(content.symbolName());
        if (containsCycle(stack, value)) {
            throw new CircularVariableException(content);
        }
    }

    @Override
    public boolean matchesContext(EvaluateConfig config) {
        // A kept variable never matches. Otherwise the value must be a single token whose isPrefix
        // reports true.
        if (config.isVariableKept(getContent().symbolName())) {
            return false;
        }
        TermList value = getContent().getValue();
        return value.size() == 1 && value.first().isPrefix();
    }

    @Override
    public VariableNode copy() {
        // The copy gets the same content token and copies of the child nodes.
        VariableNode variableNode = new VariableNode(content);
        for (ExpressionNode2<? extends Token> expressionNode : getArguments()) {
            variableNode.addArgument(expressionNode.copy());
        }
        return variableNode;
    }

    public BigInteger unusedBigInteger() {
        return null;
    }

    public Appendable unusedAppendable() {
        return null;
    }

    @Override
    public String render(EvaluateConfig config) {
        Token token = content;
        // Named constants are checked first. String constants print their description, except e
        // under JSX, which prints "(EULER)". Other named constants expand their stored value.
        if (token instanceof NamedConstant) {
            if (((NamedConstant) token).isStringConstant()) {
                if (content.getType() == TokenType.CONST_E && config.getEngine() != null) {
                    switch (config.getEngine()) {
                        case JSX:
                            return "(EULER)";
                        case SYMJA:
                            return content.describe();
                    }
                }
                return content.describe();
            }
            return renderVariable(config);
        }
        if (((BaseVariable) token).symbolName().equalsIgnoreCase("TiVarRandomReal")) {
            return "TiRand()";
        }
        CopyOnWriteArrayList value = content.getValue();
        // Keeping is checked before the value, so a kept variable stays symbolic even when it has
        // a value.
        if (config.isVariableKept(content.symbolName())) {
            return content.symbolName();
        } else if (getContent().isSequenceVariable()) {
            return getContent().symbolName();
        } else if (value.isEmpty()) {
            if (config.isAnsEnabled()) {
                return content.symbolName();
            }
            return "0";
        } else {
            return renderVariable(config);
        }
    }

    @Override
    public String toString() {
        return this.content.toString();
    }

    @Override
    public String accept(ParsingStyle parsingStyle) {
        return PrinterFactory.printerFor(parsingStyle).printVariable(this);
    }

    @Override
    public boolean requiresContext(EvaluateConfig config) {
        // Like matchesContext, but the single stored token must be a comma, which marks a value
        // that needs vector context.
        if (config.isVariableKept(getContent().symbolName())) {
            return false;
        }
        TermList value = getContent().getValue();
        return value.size() == 1 && value.first().isComma();
    }
}
