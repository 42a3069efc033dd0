/*
 * Renders an expression tree as a LaTeX math string by serving as the Visitor that each node kind
 * calls back into. The constructor fills lookup tables once: token-type symbols, named operators,
 * and special-case renderers for binary operators and functions. Each render method first tries a
 * special renderer and uses its result when that result is not null. Otherwise it falls back to a
 * generic layout that reads the symbol tables and renders children recursively through
 * accept(style). Free text goes through the Escaper, and the tables are protected fields, so a
 * subclass such as MicrosoftPrinter can add or replace entries in its own constructor after this
 * one has run.
 */
package qualatra.latex3;

import qualatra.ast.ParsingStyle;
import qualatra.check.ExpressionUtils;
import qualatra.collect.CellMatrix;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.NamedConstant;
import qualatra.export.ArithmeticOperatorNode;
import qualatra.export.ExpressionNode2;
import qualatra.export.FunctionNode;
import qualatra.export.NumberNode;
import qualatra.export.OperatorNode;
import qualatra.export.SpecialOperatorNode;
import qualatra.export.StubNode;
import qualatra.export.SymbolNode;
import qualatra.export.VariableNode;
import qualatra.functions2.Function2;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.operator.InfixOperator;
import qualatra.operator.PostfixOperator;
import qualatra.token2.Token;
import qualatra.token3.VectorToken;
import qualatra.type.Associativity;
import qualatra.type.TokenType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;
import java.util.function.Function;

public class LatexPrinter implements Visitor {
    /**
     * Shared instance that PrinterFactory returns for every style other than Microsoft; its tables
     * are filled once, when the instance is constructed.
     */
    public static final LatexPrinter INSTANCE = new LatexPrinter();

    /**
     * Keyed by function or constant name. renderFunction looks up the lowercased describe() text,
     * so keys must be lowercase to match there, while renderVariable looks names up exactly as
     * given.
     */
    protected final Map<String, String> namedOperators = new TreeMap<>();
    /**
     * LaTeX text per token type, padded with spaces so that a control word such as \times cannot
     * fuse with a following letter. Wherever a type entry exists, it wins over namedOperators.
     */
    protected final Map<TokenType, String> operatorSymbols = new HashMap<>();
    /**
     * When an entry exists and returns non-null, it replaces the whole generic infix layout of
     * renderBinary, including its parenthesization.
     */
    protected final Map<TokenType, BiFunction<ExpressionNode2<?>, ExpressionNode2<?>, String>> binaryRenderers = new HashMap<>();
    /**
     * Keyed by function token type, each entry lays out the entire call and reads two to four
     * positional arguments; a non-null result replaces the generic name(args) form.
     */
    protected final Map<TokenType, Function<FunctionNode, String>> unaryRenderers = new HashMap<>();
    /**
     * Consulted only when no unaryRenderers entry exists for the token type, matched on the
     * function's describe() text.
     */
    protected final Map<String, Function<FunctionNode, String>> namedFunctionRenderers = new TreeMap<>();
    protected final Escaper escaper = new Escaper();
    /**
     * Passed to every accept call this class makes on a child node.
     */
    protected final ParsingStyle style = ParsingStyle.DEFAULT;

    public LatexPrinter() {
        addOperators();
        addNamedOperators();
        addUnaryRenderers();
    }

    /**
     * Each renderer indexes arguments by position without checking their number, so it depends on
     * the arity its token type implies; too few arguments make ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    private void addUnaryRenderers() {
        unaryRenderers.put(TokenType.FUN_SQRT, new Function<FunctionNode, String>() {
            public String apply(FunctionNode node) {
                return " \\sqrt{" + node.getArguments().get(0).accept(style) + "} ";
            }
        });
        unaryRenderers.put(TokenType.FUN_I_SURD, new Function<FunctionNode, String>() {
            public String apply(FunctionNode node) {
                // Argument 0 is the root index and argument 1 the radicand, giving \sqrt[n]{x}.
                return " \\sqrt[" + node.getArguments().get(0).accept(style) + "]{" + node.getArguments().get(1).accept(style) + "} ";
            }
        });
        unaryRenderers.put(TokenType.FUN_DERIVATIVE, new Function<FunctionNode, String>() {
            public String apply(FunctionNode node) {
                // Argument 0 is the expression and argument 1 the variable, so (f, x) lays out as
                // \frac{d}{d x} \left( f \right).
                return " \\frac{d}{d " + node.getArguments().get(1).accept(style) + "} \\left( " + node.getArguments().get(0).accept(style) + " \\right)";
            }
        });
        unaryRenderers.put(TokenType.FUN_NUMERIC_DERIVATIVE, new Function<FunctionNode, String>() {
            public String apply(FunctionNode node) {
                // the derivative is shown with respect to the variable argument
                node.getArguments().get(1).accept(style);
                String diffVar;
                diffVar = node.getArguments().get(1).accept(style);
                // Same layout as FUN_DERIVATIVE; any arguments beyond index 1 are not shown.
                return " \\frac{d}{d " + diffVar + "} \\left( " + node.getArguments().get(0).accept(style) + " \\right)";
            }
        });
        unaryRenderers.put(TokenType.FUN_UNDEFINED_INTEGRATE, new Function<FunctionNode, String>() {
            public String apply(FunctionNode node) {
                String diffVar;
                diffVar = node.getArguments().get(1).accept(style);
                // The variable (argument 1) follows the braced integrand, as in \int{ f } d x.
                return " \\int{ " + node.getArguments().get(0).accept(style) + " } d " + diffVar + " ";
            }
        });
        unaryRenderers.put(TokenType.FUN_DEFINED_INTEGRATE, new Function<FunctionNode, String>() {
            // (expr, x, a, b) || (expr, a, b)
            public String apply(FunctionNode node) {
                String exprRendered = node.getArguments().get(0).accept(style);
                String diffVar;
                String lower;
                String upper;
                // With exactly 3 arguments the form is (expr, a, b) and the variable is the
                // literal x. Any other count is read as (expr, var, a, b), so (f, 0, 1) gives
                // \int_{0}^{1} { f } d x.
                if (node.argumentCount() == 3) {
                    diffVar = "x";
                    lower = node.getArguments().get(1).accept(style);
                    upper = node.getArguments().get(2).accept(style);
                } else {
                    diffVar = node.getArguments().get(1).accept(style);
                    lower = node.getArguments().get(2).accept(style);
                    upper = node.getArguments().get(3).accept(style);
                }
                return " \\int_{" + lower + "}^{" + upper + "} { " + exprRendered + " } d " + diffVar;
            }
        });
        unaryRenderers.put(TokenType.FUN_SUM, new Function<FunctionNode, String>() {
            public String apply(FunctionNode node) {
                String exprRendered = node.getArguments().get(0).accept(style);
                String diffVar;
                String lower;
                String upper;
                // Uses the same argument convention as the defined integral: with (f, k, 1, n) the
                // bounds appear as \sum_{k=1}^{n}, and with 3 arguments the index is x.
                if (node.argumentCount() == 3) {
                    diffVar = "x";
                    lower = node.getArguments().get(1).accept(style);
                    upper = node.getArguments().get(2).accept(style);
                } else {
                    diffVar = node.getArguments().get(1).accept(style);
                    lower = node.getArguments().get(2).accept(style);
                    upper = node.getArguments().get(3).accept(style);
                }
                return " \\sum_{" + diffVar + "=" + lower + "}^{" + upper + "} { " + exprRendered + " } ";
            }
        });
        unaryRenderers.put(TokenType.FUN_PRODUCT, new Function<FunctionNode, String>() {
            public String apply(FunctionNode node) {
                String exprRendered = node.getArguments().get(0).accept(style);
                String diffVar;
                String lower;
                String upper;
                if (node.argumentCount() == 3) {
                    diffVar = "x";
                    lower = node.getArguments().get(1).accept(style);
                    upper = node.getArguments().get(2).accept(style);
                } else {
                    diffVar = node.getArguments().get(1).accept(style);
                    lower = node.getArguments().get(2).accept(style);
                    upper = node.getArguments().get(3).accept(style);
                }
                // Identical to FUN_SUM except that it uses \prod.
                return " \\prod_{" + diffVar + "=" + lower + "}^{" + upper + "} { " + exprRendered + " } ";
            }
        });
        unaryRenderers.put(TokenType.FUN_ABS, new Function<FunctionNode, String>() {
            public String apply(FunctionNode node) {
                // Plain bars padded with spaces; no \left|\right| pair is used.
                return " | " + node.getArguments().get(0).accept(style) + " | ";
            }
        });
        unaryRenderers.put(TokenType.FUN_LOG_N, new Function<FunctionNode, String>() {
            public String apply(FunctionNode node) {
                // Argument 0 is the base and argument 1 the operand, as in \log_{b}{y}.
                return " \\log_{" + node.getArguments().get(0).accept(style) + "}{" + node.getArguments().get(1).accept(style) + "} ";
            }
        });
        unaryRenderers.put(TokenType.FUN_LIMIT, new Function<FunctionNode, String>() {
            public String apply(FunctionNode node) {
                String limitExpParenthesed = node.getArguments().get(0).accept(style);
                // The limit variable is always the literal x. Only arguments 0 (the expression)
                // and 1 (the target) are read.
                String limitVar = "x";
                return " \\lim_{" + limitVar + " \\to " + node.getArguments().get(1).accept(style) + "} \\left( " + limitExpParenthesed + " \\right) ";
            }
        });
        unaryRenderers.put(TokenType.FUN_LIST, new Function<FunctionNode, String>() {
            public String apply(FunctionNode node) {
                StringBuilder builder = new StringBuilder();
                // The braces are read from operatorSymbols when the renderer runs, not when it is
                // built. With no arguments, the output is just the opening and closing braces.
                builder.append(operatorSymbols.get(TokenType.B_LIST_OPEN));
                ArrayList<ExpressionNode2<?>> args = node.getArguments();
                int argCount = args.size();
                for (int i = 0; i < argCount; i++) {
                    ExpressionNode2<?> argument = args.get(i);
                    // Separators go between items only, so n items get n-1 commas.
                    if (i != 0) {
                        builder.append(" , ");
                    }
                    builder.append(argument.accept(style));
                }
                builder.append(operatorSymbols.get(TokenType.B_LIST_CLOSE));
                return builder.toString();
            }
        });
        // Must follow the FUN_LIST put above; otherwise get would return null and a "List" lookup
        // would find no renderer.
        namedFunctionRenderers.put("List", unaryRenderers.get(TokenType.FUN_LIST));
        unaryRenderers.put(TokenType.FUN_MIXED_FRACTION, new Function<FunctionNode, String>() {
            public String apply(FunctionNode node) {
                String intPart = node.getArguments().get(0).accept(style);
                String nominatorPart = node.getArguments().get(1).accept(style);
                String denomPart = node.getArguments().get(2).accept(style);
                // The integer part is placed directly before \frac, so (1, 2, 3) lays out as
                // 1\frac{2}{3}.
                return " " + intPart + "\\frac{" + nominatorPart + "}{" + denomPart + "} ";
            }
        });
    }

    /**
     * MicrosoftPrinter runs after this and overwrites "det", which is why these entries are plain
     * map puts that can be replaced.
     */
    private void addNamedOperators() {
        namedOperators.put("sinh", " \\sinh ");
        namedOperators.put("cosh", " \\cosh ");
        namedOperators.put("tanh", " \\tanh ");
        namedOperators.put("coth", " \\coth ");
        namedOperators.put("det", " \\det ");
        namedOperators.put("ln", " \\ln ");
        // Stored by token type rather than by name, so renderFunction finds it in its first
        // lookup, before any name lookup.
        operatorSymbols.put(TokenType.FUN_LOG10, " \\log ");
        namedOperators.put("min", " \\min ");
        namedOperators.put("max", " \\max ");
    }

    private void addOperators() {
        operatorSymbols.put(TokenType.OPERATOR_PLUS, " + ");
        operatorSymbols.put(TokenType.OPERATOR_SUBTRACT, " - ");
        operatorSymbols.put(TokenType.OPERATOR_MUL, " \\times "); // multiply
        operatorSymbols.put(TokenType.OPERATOR_DIV, " \\div "); // divide
        // Fractions bypass renderBinary's precedence handling entirely, because the \frac braces
        // already group each operand; a/b lays out as \frac{a}{b} with no outer parentheses.
        binaryRenderers.put(TokenType.OPERATOR_FRACTION, new BiFunction<ExpressionNode2<?>, ExpressionNode2<?>, String>() {
            @Override
            public String apply(ExpressionNode2<?> left, ExpressionNode2<?> right) {
                String nominator = left.copy().accept(style);
                String denominator = right.copy().accept(style);
                return "\\frac{" + nominator + "}{" + denominator + "}";
            }
        });
        operatorSymbols.put(TokenType.OPERATOR_MOD, " mod ");
        operatorSymbols.put(TokenType.OPERATOR_POLAR, " \\angle ");
        operatorSymbols.put(TokenType.OPERATOR_PERMUTATION, " P "); // P
        operatorSymbols.put(TokenType.OPERATOR_COMBINATION, " C "); // C
        operatorSymbols.put(TokenType.OPERATOR_EQUAL, " = "); // =
        operatorSymbols.put(TokenType.OPERATOR_UNEQUAL, " \\neq "); // !=
        operatorSymbols.put(TokenType.OPERATOR_APPROX, " \\approx ");
        operatorSymbols.put(TokenType.OPERATOR_QUOTIENT, " \\div R ");
        operatorSymbols.put(TokenType.OPERATOR_LOGIC_AND, " \\land ");
        operatorSymbols.put(TokenType.OPERATOR_NEGATIVE, " - ");
        // postfix
        operatorSymbols.put(TokenType.OPERATOR_FACTORIAL, " ! ");
        // Escaped because a bare % starts a comment in LaTeX and would cut off the rest of the
        // line.
        operatorSymbols.put(TokenType.OPERATOR_PERCENT, " \\% ");
        // Rule
        operatorSymbols.put(TokenType.OPERATOR_RULE, " \\rightarrow ");
        // symbols
        operatorSymbols.put(TokenType.B_PARENTHESES_OPEN, " \\left( "); // (
        // renderBinary appends these as a pair under matching conditions, so every \left( has its
        // \right).
        operatorSymbols.put(TokenType.B_PARENTHESES_CLOSE, " \\right) "); // )
        operatorSymbols.put(TokenType.B_LIST_OPEN, " \\{ ");
        operatorSymbols.put(TokenType.B_LIST_CLOSE, " \\} ");
        // Constants are found by renderVariable through the variable's token type.
        operatorSymbols.put(TokenType.CONST_PI, " \\pi ");
        operatorSymbols.put(TokenType.CONST_INFINITY, " \\infty ");
        operatorSymbols.put(TokenType.CONST_I, " i ");
        operatorSymbols.put(TokenType.CONST_E, " e ");
        // Function names are found by renderFunction's type lookup and then followed by a
        // parenthesized argument list.
        operatorSymbols.put(TokenType.FUN_SIN, " \\sin ");
        operatorSymbols.put(TokenType.FUN_COS, " \\cos ");
        operatorSymbols.put(TokenType.FUN_TAN, " \\tan ");
        operatorSymbols.put(TokenType.FUN_COT, " \\cot ");
        operatorSymbols.put(TokenType.FUN_SEC, " \\sec ");
        operatorSymbols.put(TokenType.FUN_CSC, " \\csc ");

        operatorSymbols.put(TokenType.FUN_ARCSIN, " \\arcsin ");
        operatorSymbols.put(TokenType.FUN_ARCCOS, " \\arccos ");
        operatorSymbols.put(TokenType.FUN_ARCTAN, " \\arctan ");
        operatorSymbols.put(TokenType.FUN_ARCCOT, " \\arccot ");
        operatorSymbols.put(TokenType.FUN_ARG, " \\arg ");
    }

    /**
     * The lookup order is: a symbol for the token type, then (for a NamedConstant) namedOperators
     * by name and then by describe(), then the escaped name in \textnormal. Any other variable
     * with no symbol falls back to its escaped label, so a label my_var becomes " my\_var ". The
     * result is padded with spaces on both sides.
     */
    @Override
    public String renderVariable(VariableNode node) {
        BaseVariable var = node.getContent();
        String operatorSymbol;
        if (operatorSymbols.get(var.getType()) != null) {
            operatorSymbol = operatorSymbols.get(var.getType());
        } else if (var instanceof NamedConstant) {
            if (namedOperators.containsKey(((NamedConstant) var).getName())) {
                operatorSymbol = namedOperators.get(((NamedConstant) var).getName());
            } else if (namedOperators.containsKey(var.describe())) {
                operatorSymbol = namedOperators.get(var.describe());
            } else  {
                // \textnormal sets the name upright in text style; escaping first keeps characters
                // such as _ or & from being read as LaTeX syntax.
                operatorSymbol = " \\textnormal{" + escaper.escape(((NamedConstant) var).getName()) + "} ";
            }
        } else {
            operatorSymbol = null;
        }
        return " " + (operatorSymbol != null ? operatorSymbol : escaper.escape(var.getLabel())) + " ";
    }

    @Override
    public String renderMatrix(StubNode node) {
        // Cell text comes from ExpressionUtils.toStringDefault, not from this visitor, so cells
        // are neither converted to LaTeX nor escaped here.
        AbstractMatrixToken token = node.getContent();
        boolean vector = token instanceof VectorToken;
        CellMatrix mat2 = token.getValue();
        int rows = mat2.height();
        int cols = mat2.width();
        StringBuilder latexMatBuilder = new StringBuilder();
        latexMatBuilder.append(" \\left(\\begin{matrix}");
        // Cells in a row are separated by &, and rows by \\, with no separator after the last of
        // either. A 2x2 matrix of a, b, c, d produces " a  &  b  \\  c  &  d " inside the matrix
        // environment.
        for (int i = 0; i < rows; i++ ) {
            for (int j = 0; j < cols; j++) {
                String expStr = ExpressionUtils.toStringDefault(mat2.getCell(i, j));
                latexMatBuilder.append(" ").append(expStr).append(" ");
                if (j != cols - 1) {
                    latexMatBuilder.append(" & ");
                }
            }
            if (i != rows - 1) {
                latexMatBuilder.append(" \\\\ ");
            }
        }
        latexMatBuilder.append("\\end{matrix}\\right) ");
        return latexMatBuilder.toString();
    }

    @Override
    public String renderPrefix(ArithmeticOperatorNode node) {
        StringBuilder builder = new StringBuilder();
        // Uses plain parentheses controlled by the node's own needsParentheses flag, not by
        // comparing precedence with the parent.
        if (node.needsParentheses()) {
            builder.append("(");
        }
        String symb = operatorSymbols.get(node.getContent().getType());
        // With no table entry, the raw operator string is written after a space, and the " "
        // assigned to symb then follows it, so the operator ends up padded on both sides.
        if (symb == null) {
            symb = " ";
            builder.append(" ");
            builder.append(node.getExpression().getOperatorString());
        }
        builder.append(symb);
        builder.append(node.getFirstArgument().accept(style));
        if (node.needsParentheses()) {
            builder.append(")");
        }
        return builder.toString();
    }

    @Override
    public String renderText(SymbolNode node) {
        // Unlike renderConstant, the text is escaped and wrapped in \textnormal, and no trailing
        // space is added.
        String text = node.getContent().describe();
        String escaped = escaper.escape(text);
        return " \\textnormal{" + escaped + "}";
    }

    @Override
    public String renderConstant(NumberNode node) {
        // The number's describe() text is emitted as it is, without escaping.
        return " " + node.getContent().describe() + " ";
    }

    @Override
    public String renderBinary(OperatorNode node) {
        ExpressionNode2<?> leftNode = node.getFirstArgument();
        ExpressionNode2<?> rightNode = node.getSecondArgument();
        InfixOperator infixOperator = node.getContent();
        TokenType type = infixOperator.getType();
        BiFunction<ExpressionNode2<?>, ExpressionNode2<?>, String> renderer = binaryRenderers.get(type);
        if (renderer != null) {
            String result = renderer.apply(leftNode, rightNode);
            if (result != null) {
                return result;
            }
        }
        Token operatorToken = node.getContent();
        Token leftToken = leftNode.getContent();
        StringBuilder builder = new StringBuilder();
        int availPrecedence = operatorToken.getPrecedence();
        // The root is compared against 0.
        int parentPrecedence =
                node.getParent() != null ? node.getParent().getPrecedence() : 0;

        // Wraps the whole expression when its operator binds less tightly than its parent's, or
        // when the precedence is exactly 155 and the node is not unlabeled. The identical test at
        // the end closes what this one opens.
        if (availPrecedence < parentPrecedence || availPrecedence == 155 && !node.isUnlabeled()) {
            builder.append(operatorSymbols.get(TokenType.B_PARENTHESES_OPEN));
        }
        // Groups the left operand when a right-associative operator has the same operator on its
        // left, which keeps (a op b) op c from being read as a op (b op c). It also groups a
        // postfix left operand under ^, so that factorial-then-power keeps its order.
        if ((infixOperator.getAssociativity() == Associativity.RIGHT_ASSOCIATIVE &&
                leftNode.getContent().getType() == infixOperator.getType())
                || (infixOperator.getOperatorString().equals("^") &&
                (leftToken instanceof PostfixOperator))) {
            builder.append(operatorSymbols.get(TokenType.B_PARENTHESES_OPEN));
        }
        builder.append(leftNode.accept(style));
        // Repeats the opening test exactly, so each \left( added for the left operand is matched
        // by a \right).
        if ((infixOperator.getAssociativity() == Associativity.RIGHT_ASSOCIATIVE
                && leftToken.getType() == infixOperator.getType())
                || (infixOperator.getOperatorString().equals("^") &&
                (leftNode.getContent() instanceof PostfixOperator))) {
            builder.append(operatorSymbols.get(TokenType.B_PARENTHESES_CLOSE));
        }
        String operatorSymbol = operatorSymbols.get(type);
        // Falls back to the operator string padded with spaces; the power operator has no table
        // entry, so it is written this way.
        if (operatorSymbol == null) {
            operatorSymbol = " ";
            builder.append(" ");
            builder.append(infixOperator.getOperatorString());
        }
        builder.append(operatorSymbol);
        // Braces the whole exponent so that a multi-token exponent is raised as a single unit
        // rather than only its first token.
        if (type == TokenType.OPERATOR_POWER) {
            builder.append("{");
        }
        // For a left-associative operator, a right operand of equal precedence is parenthesized,
        // so that a op (b op c) does not print as a op b op c.
        if (infixOperator.getAssociativity() == Associativity.LEFT_ASSOCIATIVE) {
            if (rightNode.getPrecedence() == availPrecedence) {
                builder.append(operatorSymbols.get(TokenType.B_PARENTHESES_OPEN));
            }
        }
        builder.append(rightNode.accept(style));
        if (infixOperator.getAssociativity() == Associativity.LEFT_ASSOCIATIVE) {
            if (rightNode.getPrecedence() == availPrecedence) {
                builder.append(operatorSymbols.get(TokenType.B_PARENTHESES_CLOSE));
            }
        }
        if (type == TokenType.OPERATOR_POWER) {
            builder.append("}");
        }
        if (availPrecedence < parentPrecedence || availPrecedence == 155 && !node.isUnlabeled()) {
            builder.append(operatorSymbols.get(TokenType.B_PARENTHESES_CLOSE));
        }

        return builder.toString();
    }

    @Override
    public String renderFunction(FunctionNode node) {
        // The token-type renderer is tried first, then the name renderer keyed by describe(); a
        // null result from either falls through to the generic layout below.
        Function<FunctionNode, String> renderer = unaryRenderers.get(node.getContent().getType());
        if (renderer == null) {

            renderer = namedFunctionRenderers.get(node.getContent().describe());
        }
        if (renderer != null) {
            String result = renderer.apply(node);
            if (result != null) {
                return result;
            }
        }
        Function2 definition = node.getContent();
        StringBuilder builder = new StringBuilder();
        // Locale.US keeps the lowercasing independent of the default locale, for example the
        // Turkish dotted and dotless i. If no table matches, this lowercased name is emitted
        // without escaping.
        String symb = definition.describe().toLowerCase(Locale.US);
        if (operatorSymbols.containsKey(definition.getType())) {
            symb = operatorSymbols.get(definition.getType());
        } else if (namedOperators.containsKey(symb)) {
            symb = namedOperators.get(symb);
        }
        builder.append(symb);
        // The generic form uses plain parentheses and " , " between arguments, so sinh with two
        // arguments gives " \sinh (a , b)" apart from the spacing of each argument.
        builder.append("(");
        ArrayList<ExpressionNode2<?>> args = node.getArguments();
        for (int i = 0; i < args.size(); i++) {
            if (i != 0) {
                builder.append(" , ");
            }
            ExpressionNode2<?> argument = args.get(i);
            String str = argument.accept(style);
            builder.append(str);
        }
        builder.append(")");
        return builder.toString();
    }

    @Override
    public String renderPostfix(SpecialOperatorNode node) {
        StringBuilder builder = new StringBuilder();
        // The root compares against 0, so a postfix expression at the top level is never wrapped.
        int parentPrecedence = node.getParent() != null ?
                node.getParent().getPrecedence() : 0;
        // Parenthesizes when the postfix expression binds less tightly than its parent; the test
        // below repeats this one so the parentheses stay balanced.
        if (node.getExpression().getPrecedence() < parentPrecedence) {
            builder.append("(");
        }
        builder.append(node.getFirstArgument().accept(style));
        String symb = operatorSymbols.get(node.getContent().getType());
        // Same fallback as in renderPrefix: the raw operator string is written padded with spaces
        // when no table entry exists.
        if (symb == null) {
            symb = " ";
            builder.append(" ");
            builder.append(node.getExpression().getOperatorString());
        }
        builder.append(symb);
        if (node.getExpression().getPrecedence() < parentPrecedence) {
            builder.append(")");
        }
        return builder.toString();
    }
}
