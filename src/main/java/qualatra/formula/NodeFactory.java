/*
 * Builds the single boxes a formula layout is made of: text boxes for ordinary tokens; bracket,
 * parenthesis, brace, line and null-sign boxes; and composite boxes for assigned variables,
 * conditionals and one function form. createNode is the per-token entry used by
 * ExpressionFormatter's default case. It picks a box kind by token type and class, then overrides
 * the element type and text for a few operators and separators, some of them taken from the
 * context's CsvFormat. createVariableNode and createConditionalNode call back into
 * ExpressionFormatter.buildNodesWithFlags to lay out nested term lists. Two listener helpers
 * compute padding from context dimensions.
 */
package qualatra.formula;

import android.graphics.RectF;

import qualatra.collect.TermList;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.NamedConstant;
import qualatra.layout.FormulaTextView;
import qualatra.layout.LayoutBox;
import qualatra.layout.LinearBox;
import qualatra.layout.PaddedTextLayout;
import qualatra.layout.ParamsHolder;
import qualatra.layout.RowBox;
import qualatra.operator.BaseOperator;
import qualatra.check.TokenUtils;
import qualatra.text.EvalContext;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NodeFactory {

    /**
     * The U+25A1 symbol marks an empty slot: it gets type EMPTY_BLOCK and the fixed text "8". Any
     * other symbol keeps its own text and gets type BLOCK_AND_TEXT.
     */
    private static FormulaTextView createBlockNode(EvalContext evalContext, Token token) {
        FormulaTextView node = new FormulaTextView(evalContext, token);
        String text;
        if (token.getSymbol().equals("\u25a1")) {
            node.setType(FormulaTextView.ElementType2.EMPTY_BLOCK);
            text = "8";
        } else {
            node.setType(FormulaTextView.ElementType2.BLOCK_AND_TEXT);
            text = token.getSymbol();
        }
        node.setText(text);
        return node;
    }

    public static FormulaTextView createHorizontalLine(EvalContext evalContext) {
        FormulaTextView node = new FormulaTextView(evalContext);
        node.setType(FormulaTextView.ElementType2.HORIZONTAL_LINE);
        node.setLayoutParams(new ParamsHolder.LayoutParams(-1, -2));
        return node;
    }

    /**
     * Unlike the parenthesis and square-bracket factories, the curly brace gets no setIndex(150)
     * and is returned as a LayoutBox.
     */
    public static LayoutBox createLeftCurlyBrace(EvalContext evalContext, Token token) {
        FormulaTextView node = new FormulaTextView(evalContext, token);
        node.setType(FormulaTextView.ElementType2.LEFT_CURLY_BRACE);
        node.setLayoutParams(new ParamsHolder.LayoutParams(-2, -1));
        node.setText("{");
        return node;
    }

    /**
     * The parenthesis and square-bracket factories all share the same layout params and index 150.
     */
    public static FormulaTextView createLeftParenthesis(EvalContext evalContext, Token token) {
        FormulaTextView node = new FormulaTextView(evalContext, token);
        node.setType(FormulaTextView.ElementType2.LEFT_PARENTHESES);
        node.setLayoutParams(new ParamsHolder.LayoutParams(-2, -1));
        node.setText("(");
        node.setIndex(150);
        return node;
    }

    public static FormulaTextView createLeftBracket(EvalContext evalContext, Token token) {
        FormulaTextView node = new FormulaTextView(evalContext, token);
        node.setType(FormulaTextView.ElementType2.LEFT_SQR_BRACKET);
        node.setLayoutParams(new ParamsHolder.LayoutParams(-2, -1));
        node.setText("[");
        node.setIndex(150);
        return node;
    }

    public static FormulaTextView createNullSign(EvalContext evalContext) {
        FormulaTextView node = new FormulaTextView(evalContext);
        node.setLayoutParams(new ParamsHolder.LayoutParams(-2, -2));
        node.setText("\u2205");
        node.setType(FormulaTextView.ElementType2.NULL_SIGN);
        return node;
    }

    public static FormulaTextView createRightParenthesis(EvalContext evalContext, Token token) {
        FormulaTextView node = new FormulaTextView(evalContext, token);
        node.setType(FormulaTextView.ElementType2.RIGHT_PARENTHESES);
        node.setLayoutParams(new ParamsHolder.LayoutParams(-2, -1));
        node.setText(")");
        node.setIndex(150);
        return node;
    }

    public static FormulaTextView createRightBracket(EvalContext evalContext, Token token) {
        FormulaTextView node = new FormulaTextView(evalContext, token);
        node.setType(FormulaTextView.ElementType2.RIGHT_SQR_BRACKET);
        node.setLayoutParams(new ParamsHolder.LayoutParams(-2, -1));
        node.setText("]");
        node.setIndex(150);
        return node;
    }

    /**
     * Returns a plain name box when the variable has no non-empty value in the context or neither
     * value flag is set. Otherwise it returns an outlined, highlighted LinearBox that holds the
     * laid-out value and, with DISPLAY_VARIABLE_VALUE_WITH_VARNAME, a highlighted name after it. A
     * null flags set counts as the empty default.
     */
    private static LayoutBox createVariableNode(BaseVariable variable, EvalContext context, EnumSet<DisplayFlag> flags) {
        if (flags == null) {
            flags = ExpressionFormatter.DEFAULT_FLAGS;
        }
        String symbol = variable.symbolName();

        TermList termList = context.getVariables().get(symbol);
        // Values are looked up by symbol name. In both plain-box cases,
        // HIGHLIGHT_ASSIGNED_VARIABLE alone decides highlighting.
        if (termList == null || termList.isEmpty()) {
            FormulaTextView node = new FormulaTextView(context, variable);
            if (flags.contains(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE)) {
                node.setHighlighted(true);
            }
            return node;
        }

        // Either value flag turns on value display; when both are set, the name is added just as
        // for WITH_VARNAME.
        boolean displayValue = flags.contains(DisplayFlag.DISPLAY_VARIABLE_VALUE_WITH_VARNAME) ||
                flags.contains(DisplayFlag.DISPLAY_VARIABLE_VALUE_NO_VARNAME);

        if (!displayValue) {
            FormulaTextView node = new FormulaTextView(context, variable);
            if (flags.contains(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE)) {
                node.setHighlighted(true);
            }
            return node;
        }

        // The value is laid out with the empty default flags, so variables inside it show only
        // their names and are not expanded again.
        ArrayList<LayoutBox> valueNodes = ExpressionFormatter.buildNodesWithFlags(context, termList, ExpressionFormatter.DEFAULT_FLAGS);
        RowBox valueRow = new RowBox(context, valueNodes);
        List<LayoutBox> children = new ArrayList<>();
        children.add(valueRow);
        if (flags.contains(DisplayFlag.DISPLAY_VARIABLE_VALUE_WITH_VARNAME)) {
            FormulaTextView nameNode = new FormulaTextView(context, variable);
            nameNode.setLeadingMargin(2);
            nameNode.setHighlighted(true);
            children.add(nameNode);
        }

        LinearBox linearBox = new LinearBox(context, children);
        // Padding and outline insets are computed in this listener from the context's stroke width
        // rather than set here.
        linearBox.addListener(listener -> adjustBorderStroke(linearBox, listener));
        // Child 0 is the value row, so the box's baseline follows the value rather than the name.
        linearBox.setBaselineChildIndex(0);
        linearBox.setGravity(1);
        linearBox.setStyle(variable);
        linearBox.setHighlighted(true);
        linearBox.setOutlined(true);
        linearBox.setLeadingMargin(2);
        return linearBox;
    }

    /**
     * Order matters. Empty blocks and non-empty term brackets return early, while an empty-symbol
     * term bracket falls through to the generic path. Operators get a PaddedTextLayout. Variables
     * leave through createVariableNode and skip the switch below. The NamedConstant test comes
     * first, so a token that is both a constant and a variable is treated as a constant.
     */
    public static LayoutBox createNode(EvalContext context, Token token, EnumSet<DisplayFlag> flags) {
        if (token.getType() == TokenType.EMPTY_BLOCK) {
            return createBlockNode(context, token);
        } else if (token.getType() == TokenType.B_TERM_OPEN && !token.getSymbol().isEmpty()) {
            return createLeftBracket(context, token);
        } else if (token.getType() == TokenType.B_TERM_CLOSE && !token.getSymbol().isEmpty()) {
            return createRightBracket(context, token);
        } else {
            FormulaTextView node;
            if (token instanceof BaseOperator) {
                node = new PaddedTextLayout(context, token);
            } else {
                node = new FormulaTextView(context, token);
                if (token instanceof NamedConstant) {
                    node.addListener(listener -> adjustPadding(listener));
                } else if (token instanceof BaseVariable) {
                    return createVariableNode((BaseVariable) token, context, flags);
                }
            }

            // Overrides the text and element type for a few token types; any other type is left as
            // the constructor made it.
            switch (token.getType()) {
                case B_ABS_OPEN:
                case B_ABS_CLOSE:
                    node.setLayoutParams(new ParamsHolder.LayoutParams(-2, -1));
                    node.setType(FormulaTextView.ElementType2.VERTICAL_LINE);
                    node.setText(".");
                    break;
                case OPERATOR_DOT_PRODUCT:
                    node.setType(FormulaTextView.ElementType2.DOT);
                    node.setText("M");
                    break;
                case OPERATOR_RULE:
                case OPERATOR_STORE:
                    node.setType(FormulaTextView.ElementType2.RIGHT_ARROW);
                    node.setText("->");
                    break;
                case TERM_SEPARATOR:
                    node.setText(", ");
                    break;
                // The decimal separator, division and multiplication symbols come from the
                // context's CsvFormat. getEscapeChar must be non-null here, because it is unboxed.
                case DECIMAL_SEPARATOR:
                    node.setText(Character.toString(context.getFormat().getEscapeChar().charValue()));
                    break;
                case OPERATOR_DIV:
                    node.setText(context.getFormat().getDelimiter());
                    break;
                case OPERATOR_MUL:
                    node.setText(context.getFormat().getCommentMarker());
                    break;
            }

            return node;
        }
    }

    /**
     * Padding is three stroke widths on the left, right and bottom and none on top; the outline is
     * inset one stroke width on each side, negative at the top. Example: stroke 2 gives padding
     * (6, 0, 6, 6) and insets (2, -2, 2, 2). The stroke width is looked up with the margin of the
     * box passed to the listener.
     */
    private static void adjustBorderStroke(LinearBox linearBox, LayoutBox invalidatedBox) {
        EvalContext context = linearBox.getContext();
        int strokeWidth = context.getDimension(EvalContext.DimensionKind.STROKE_WIDTH, invalidatedBox.getMargin());
        int padding = strokeWidth * 3;
        linearBox.setPadding(padding, 0, padding, padding);
        linearBox.setOutlineInsets(new RectF(strokeWidth, -strokeWidth, strokeWidth, strokeWidth));
    }

    /**
     * Replaces only the right padding with the context's horizontal symbol padding for this box's
     * margin, keeping the other three sides.
     */
    private static void adjustPadding(LayoutBox layoutBox) {
        EvalContext context = layoutBox.getContext();
        int extraRightPadding = context.getDimension(EvalContext.DimensionKind.HOR_SYMBOL_PADDING, layoutBox.getMargin());
        layoutBox.setPadding(layoutBox.getPaddingLeft(), layoutBox.getPaddingTop(),
                extraRightPadding,
                layoutBox.getPaddingBottom());
    }

    /**
     * Reads the B_INT_OPEN to B_INT_CLOSE group after the token, then two B_TERM groups inside it:
     * the first from position 1, the second from the first group's size plus 2, so a 3-token first
     * group puts the second search at 5. The row shows the first group, a " if " text box with
     * index 100, then the second group, all laid out with the caller's flags. The return value is
     * index plus the outer group's size, which the formatter loop then steps past by one.
     */
    public static int createConditionalNode(EvalContext evalContext, TermList termList,
                                            ArrayList<LayoutBox> layoutNodes, Token token,
                                            int index, EnumSet<DisplayFlag> displayFlags) {
        TermList bracketTerms = TokenUtils.takeGroupForward(termList, index + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        TermList conditionTerms = TokenUtils.takeGroupForward(bracketTerms, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        int secondStart = conditionTerms.size() + 2;
        TermList thenTerms = TokenUtils.takeGroupForward(bracketTerms, secondStart, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);

        List<LayoutBox> nodes = new ArrayList<>(4);
        nodes.addAll(ExpressionFormatter.buildNodesWithFlags(evalContext, conditionTerms, displayFlags));
        FormulaTextView ifNode = new FormulaTextView(evalContext, new ParsedToken(" if "));
        ifNode.setIndex(100);
        nodes.add(ifNode);
        nodes.addAll(ExpressionFormatter.buildNodesWithFlags(evalContext, thenTerms, displayFlags));
        RowBox row = new RowBox(evalContext, nodes);
        row.setMathContext(token);
        layoutNodes.add(row);
        return index + bracketTerms.size();
    }

    /**
     * Reads the B_INT group after the token only for its size, so those tokens are consumed
     * without being shown. The row always displays the single text "n", with the token as its math
     * context.
     */
    public static int createCFunctionNode(EvalContext evalContext, TermList termList,
                                          ArrayList<LayoutBox> layoutNodes, Token token,
                                          int index, EnumSet<DisplayFlag> flags) {
        CopyOnWriteArrayList arrayList;
        List<LayoutBox> nodes;

        arrayList = TokenUtils.takeGroupForward(termList, index + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);

        nodes = new ArrayList<>(4);
        nodes.add(new FormulaTextView(evalContext, new ParsedToken("n")));
        RowBox row = new RowBox(evalContext, nodes);
        row.setMathContext(token);
        layoutNodes.add(row);
        return index + arrayList.size();
    }
}
