/*
 * Generic expression-tree node that pairs one token with an ordered list of child nodes and a link
 * back to its parent. Children are attached through addArgument or insertArgument, which also set
 * the child's parent, so upward walks such as getRoot and the precedence checks in operator
 * subclasses depend on those entry points. Rendering recurses down the tree: a node writes its own
 * token and asks its children for their text through renderArguments. The class also holds
 * argument validators that subclasses call before rendering, and preorder traversals for
 * searching, rewriting, counting and changing number tokens in a subtree.
 */
package qualatra.export;

import qualatra.config2.EvaluateConfig;
import qualatra.exception.ArgumentCountException;
import qualatra.exception.SyntaxException;
import qualatra.expr5.Assignable;
import qualatra.expr5.NamedConstant;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.ast.ParsingStyle;
import qualatra.operator.BaseOperator;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.token3.VectorToken;
import qualatra.type.TokenType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Function;

public class ExpressionNode2<E extends Token> implements ExpressionNode, Comparable<ExpressionNode2<? extends Token>> {
    /**
     * Final, so a node never changes what it stands for; the subclass copy() methods reuse the
     * same token object.
     */
    protected final E content;
    protected final ArrayList<ExpressionNode2<? extends Token>> children;
    /**
     * Set by addArgument, insertArgument, replaceNodes or setParent; null for a root.
     */
    protected ExpressionNode2<? extends Token> parent;

    public ExpressionNode2(E content) {
        this.content = content;
        this.children = new ArrayList<>();
    }

    public E getContent() {
        return this.content;
    }

    /**
     * The parent is overwritten, not checked. A node attached under two parents stays listed in
     * both child lists but points only to the last one.
     */
    public void addArgument(ExpressionNode2<? extends Token> argument) {
        this.children.add(argument);
        argument.parent = this;
    }

    public void addArguments(ArrayList<ExpressionNode2<E>> arguments) {
        for (int i = 0; i < arguments.size(); i++) {
            addArgument(arguments.get(i));
        }
    }

    /**
     * Returns the live child list, not a copy; replaceNodes and any caller that modifies it change
     * this node's children directly.
     */
    public ArrayList<ExpressionNode2<? extends Token>> getArguments() {
        return this.children;
    }

    public ExpressionNode2<? extends Token> getFirstArgument() {
        if (this.children.size() >= 1) {
            return this.children.get(0);
        }
        throw new SyntaxException("Number of arguments is less than 1");
    }

    public Token getFirstArgumentValue() {
        if (this.children.size() < 1) {
            throw new SyntaxException("Number of arguments is less than 1");
        }
        return this.children.get(0).getContent();
    }

    public ExpressionNode2<? extends Token> getSecondArgument() {
        if (this.children.size() >= 2) {
            return this.children.get(1);
        }
        throw new SyntaxException("Number of arguments is less than 2");
    }

    /**
     * Unlike getSecondArgument this has no size check, so with fewer than two children
     * ArrayList.get throws IndexOutOfBoundsException instead of SyntaxException.
     */
    public Token getSecondArgumentValue() {
        return this.children.get(1).getContent();
    }

    /**
     * First checks through requireArgument that the argument exists and is a variable. It then
     * calls keepVariables on a clone of config, not on config itself, keeping only that argument's
     * symbol name.
     */
    public EvaluateConfig keepArgumentVariable(int index, EvaluateConfig config) {
        requireArgument(index);
        String[] names = new String[1];
        Assignable variable = (Assignable) ((ExpressionNode2) getArguments().get(index)).getContent();
        EvaluateConfig copy = config.clone();
        names[0] = variable.symbolName();
        return copy.keepVariables(names);
    }

    /**
     * The removed child keeps its parent reference; a caller that reattaches it should use
     * addArgument or insertArgument so the link is reset.
     */
    public void removeArgument(int index) {
        this.children.remove(index);
    }

    public boolean isInteger() {
        return false;
    }

    public boolean hasArguments() {
        return this.children.size() > 0;
    }

    public boolean hasTwoArguments() {
        return this.children.size() == 2;
    }

    /**
     * Inserts before the child now at index and shifts later children right; index may equal the
     * count, which appends.
     */
    public void insertArgument(int index, ExpressionNode2<? extends Token> child) {
        this.children.add(index, child);
        child.parent = this;
    }

    public int argumentCount() {
        return this.children.size();
    }

    public boolean isDefinite() {
        return false;
    }

    public boolean isSimplified() {
        return false;
    }

    @Override
    public int compareTo(ExpressionNode2<? extends Token> n2) {
        if (this.content.compareTo(n2.content) != 0) {
            return this.content.compareTo(n2.content);
        }
        if (this.children.size() != n2.children.size()) {
            return Integer.valueOf(this.children.size()).compareTo(Integer.valueOf(n2.children.size()));
        }
        for (int i = 0; i < this.children.size(); i++) {
            if (this.children.get(i).compareTo(n2.children.get(i)) != 0) {
                return this.children.get(i).compareTo(n2.children.get(i));
            }
        }
        return 0;
    }

    public boolean isConstant() {
        return false;
    }

    public boolean isNegative() {
        return false;
    }

    public boolean isSingleton() {
        return false;
    }

    @Override
    public String render(EvaluateConfig format) {
        return this.content.toString();
    }

    public String renderArguments(EvaluateConfig format) {
        return renderArgumentsFrom(0, format);
    }

    /**
     * The base node can neither copy nor print itself; every subclass in this package overrides
     * both methods.
     */
    @Override
    public ExpressionNode2<E> copy() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String accept(ParsingStyle style) {
        throw new UnsupportedOperationException();
    }

    public boolean isOperatorNode() {
        return this instanceof OperatorNode;
    }

    public boolean isFunctionNode() {
        return this instanceof FunctionNode;
    }

    public boolean isSpecialOperator() {
        return this instanceof SpecialOperatorNode;
    }

    public boolean isArithmeticNode() {
        return this instanceof ArithmeticOperatorNode;
    }

    public boolean isNumberNode() {
        return this instanceof NumberNode;
    }

    public boolean isList() {
        return this.content.getType() == TokenType.FUN_LIST;
    }

    /**
     * Casts the token to BaseOperator, so this is meant for operator nodes; a token that is not a
     * BaseOperator makes the cast throw ClassCastException.
     */
    public BaseOperator getExpression() {
        return (BaseOperator) this.content;
    }

    public int getPrecedence() {
        return this.content.getPrecedence();
    }

    @Override
    public <T extends ExpressionNode> List<T> findDescendants(Class<T> clazz) {
        ArrayList arrayList = new ArrayList();
        if (clazz.isAssignableFrom(getClass())) {
            arrayList.add(this);
        }
        for (ExpressionNode2 child : this.children) {
            List found = child.findDescendants(clazz);
            if (found != null) {
                arrayList.addAll(found);
            }
        }
        return arrayList;
    }

    /**
     * Preorder search that tests this node before any child and stops at the first match.
     */
    public boolean anyNodeMatches(BiPredicate<ExpressionNode2<?>, EvaluateConfig> condition, EvaluateConfig config) {
        if (condition.test(this, config)) {
            return true;
        }
        for (ExpressionNode2 child : getArguments()) {
            if (child.anyNodeMatches(condition, config)) {
                return true;
            }
        }
        return false;
    }

    /**
     * If replacer returns a node for this one, that node replaces the whole subtree and the
     * children are not visited. Otherwise each child is processed the same way and stored back in
     * place with its parent set to this node. The node returned for the top call keeps whatever
     * parent it had, so the caller must attach it.
     */
    public ExpressionNode2<?> replaceNodes(Function<ExpressionNode2<?>, ExpressionNode2<? extends Token>> replacer) {
        ExpressionNode2<? extends Token> replacedNode = replacer.apply(this);
        if (replacedNode != null) {
            return replacedNode;
        }
        ArrayList<ExpressionNode2<? extends Token>> newChildren = getArguments();
        for (int i = 0; i < newChildren.size(); i++) {
            ExpressionNode2<? extends Token> child = newChildren.get(i).replaceNodes(replacer);
            if (child != null) {
                newChildren.set(i, child);
                child.parent = this;
            }
        }
        return this;
    }

    /**
     * With three children rendering a, b and c and startIndex 1 the result is b,c. A startIndex at
     * or past the child count gives an empty string.
     */
    public String renderArgumentsFrom(int startIndex, EvaluateConfig format) {
        StringBuilder result = new StringBuilder();
        int size = this.children.size();
        for (int argIndex = startIndex; argIndex < size; argIndex++) {
            result.append(this.children.get(argIndex).render(format));
            if (argIndex != size - 1) {
                result.append(",");
            }
        }
        return result.toString();
    }

    public ExpressionNode2<? extends Token> getRoot() {
        ExpressionNode2<? extends Token> root = this;
        while (root.getParent() != null) {
            root = root.getParent();
        }
        return root;
    }

    public ExpressionNode2<? extends Token> getParent() {
        return this.parent;
    }

    public void setParent(ExpressionNode2<? extends Token> parent) {
        this.parent = parent;
    }

    /**
     * Looks at exp and its descendants, not at this node, and only through matchesContext, which
     * the base class answers with false.
     */
    public boolean containsNodeRecursive(ExpressionNode2<? extends Token> exp, EvaluateConfig format) {
        if (exp.matchesContext(format)) {
            return true;
        }
        Iterator it = exp.getArguments().iterator();
        while (it.hasNext()) {
            if (containsNodeRecursive((ExpressionNode2) it.next(), format)) {
                return true;
            }
        }
        return false;
    }

    public boolean supportsContext(EvaluateConfig format) {
        return false;
    }

    public boolean requiresContext(EvaluateConfig format) {
        return false;
    }

    public boolean matchesContext(EvaluateConfig format) {
        return false;
    }

    /**
     * Walks exp's subtree, not this node's, and turns off rationalization on every number token;
     * because node copies share their tokens, the change also shows in any copy.
     */
    public void clearEditFlags(ExpressionNode2<? extends Token> exp) {
        Token v = exp.getContent();
        if (v instanceof NumberToken) {
            ((NumberToken) v).setRationalize(false);
        }
        for (ExpressionNode2<? extends Token> node2 : exp.getArguments()) {
            clearEditFlags(node2);
        }
    }

    /**
     * Same walk as clearEditFlags, but it marks every number token as high precision, which makes
     * NumberNode.render add the configured precision.
     */
    public void setEditFlags(ExpressionNode2<? extends Token> exp) {
        Token v = exp.getContent();
        if (v instanceof NumberToken) {
            ((NumberToken) v).setHighPrecision(true);
        }
        for (ExpressionNode2<? extends Token> node2 : exp.getArguments()) {
            setEditFlags(node2);
        }
    }

    /**
     * Counts this node plus all its descendants: a+b*c built as + with children a and *(b,c) gives
     * 1 + 1 + 3 = 5.
     */
    public int countNodes() {
        int count = 1;
        for (ExpressionNode2<? extends Token> arg : getArguments()) {
            count += arg.countNodes();
        }
        return count;
    }

    /**
     * The exception carries the token, the expected count and the actual count.
     */
    public final void checkArgumentCount(int count) {
        int len = this.children.size();
        if (len != count) {
            throw new ArgumentCountException(this.content, count, len);
        }
    }

    /**
     * arg is zero-based, so the message reports arg + 1: asking for index 2 of a two-argument node
     * fails with less than 3.
     */
    public final void requireArgument(int arg) {
        if (arg >= getArguments().size()) {
            throw new SyntaxException("Number of arguments is less than " + (arg + 1));
        }
        ((ExpressionNode2) getArguments().get(arg)).requireVariable();
    }

    /**
     * Accepts the node only when its token reports isVector(); the message names what was found
     * through describeNode.
     */
    public void requireVariable() {
        if (!getContent().isVector()) {
            throw new SyntaxException(203, "Expected a variable but found " + describeNode(this), (Token) getContent());
        }
    }

    /**
     * Maps the node's class to a phrase for error messages. A VariableNode holding a NamedConstant
     * is called a constant. A StubNode is called a vector when it holds a VectorToken and a matrix
     * otherwise.
     */
    public final String describeNode(ExpressionNode2<?> n) {
        if (n instanceof VariableNode) {
            if (n.getContent() instanceof NamedConstant) {
                return "a constant";
            }
            return "a variable";
        } else if (n instanceof FunctionNode) {
            return "a function";
        } else {
            if ((n instanceof OperatorNode) || (n instanceof ArithmeticOperatorNode) || (n instanceof SpecialOperatorNode)) {
                return "an operator";
            }
            if (n instanceof NumberNode) {
                return "a number";
            }
            if (n instanceof StubNode) {
                if (((StubNode) n).getContent() instanceof VectorToken) {
                    return "a vector";
                }
                return "a matrix";
            }
            return "unknown";
        }
    }

    public final void checkMatrixArgument(int argNumber) {
        if (argNumber >= getArguments().size()) {
            throw new SyntaxException("Number of arguments is less than " + (argNumber + 1));
        }
        ExpressionNode2<? extends Token> n = getArguments().get(argNumber);
        if (!(n.getContent() instanceof AbstractMatrixToken)) {
            throw new SyntaxException(203, "Expected a matrix variable but found " + describeNode(n), (Token) n.getContent());
        }
    }

    /**
     * There is no bounds check here, so a missing index throws IndexOutOfBoundsException; the
     * argument's token must be a comma or a function token, or error 202 is raised.
     */
    public final void checkListArgument(int arg) {
        ExpressionNode2<? extends Token> argument = getArguments().get(arg);
        if (!((Token) argument.getContent()).isComma() && !((Token) argument.getContent()).isFunctionToken()) {
            throw new SyntaxException(202, "Argument error, expected a list but found different type.", (Token) argument.getContent());
        }
    }

    /**
     * Bounds are checked first; the token must then be a comma or an operator, or error 203 is
     * raised.
     */
    public final void requireListVariable(int argNumber) {
        if (argNumber >= getArguments().size()) {
            throw new SyntaxException("Number of arguments is less than " + (argNumber + 1));
        }
        ExpressionNode2<? extends Token> argument = getArguments().get(argNumber);
        if (!((Token) argument.getContent()).isComma() && !((Token) argument.getContent()).isOperator()) {
            throw new SyntaxException(203, "Expected a list variable but found different type.", (Token) argument.getContent());
        }
    }

    /**
     * Runs three checks in order: the argument exists, it is a FunctionNode (error 201), and its
     * token passes checkListArgument. After that, each argument of that function must pass
     * requireArgument, so every parameter has to be a variable token.
     */
    public final void checkFunctionArgument(int argNumber) {
        ArrayList<ExpressionNode2<? extends Token>> list = getArguments();
        if (argNumber >= list.size()) {
            throw new SyntaxException("Number of arguments is less than " + (argNumber + 1));
        }
        ExpressionNode2<? extends Token> n = list.get(argNumber);
        if (!n.isFunctionNode()) {
            throw new SyntaxException(201, "Expected a function but found different type.", (Token) n.getContent());
        }
        FunctionNode function = (FunctionNode) n;
        checkListArgument(argNumber);
        for (int i = 0; i < function.argumentCount(); i++) {
            function.requireArgument(i);
        }
    }
}
