/*
 * Lays out a limit-style construct as a row of four children: an opening bracket, an expression
 * box, a vertical stack of two boxes split by a horizontal line, and a closing bracket.
 * parseLimitNode reads the bracketed group after the function token, splits it into three term
 * groups and hands the built boxes to the private constructor.
 */
package qualatra.layout;

import qualatra.check.TokenUtils;
import qualatra.collect.TermList;
import qualatra.formula.DisplayFlag;
import qualatra.formula.ExpressionFormatter;
import qualatra.formula.NodeFactory;
import qualatra.rule.BracketToken;
import qualatra.text.EvalContext;
import qualatra.type.TokenType;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.EnumSet;

@SuppressWarnings("ALL")
public class LimitLayout extends RowBox {

    protected Buffer buffer;
    private final LayoutBox upperBox;
    private final LayoutBox lowerBox;

    private LimitLayout(EvalContext context, LayoutBox leftSquare, LayoutBox boxBuessWays, LayoutBox upperBox, LayoutBox lowerBox, LayoutBox rightSquare) {
        super(context);
        // Both fields must be set before buildLimitRow runs, because it reads them. The order of
        // the addChild calls is the left-to-right order of the row.
        this.upperBox = upperBox;
        this.lowerBox = lowerBox;
        addChild(leftSquare);
        addChild(boxBuessWays);
        addChild(buildLimitRow());
        addChild(rightSquare);
    }

    /**
     * Gives the upper and lower boxes a leading margin of 1 and stacks them around a horizontal
     * line. Child index 1 is that line, so the line sits on the row's baseline.
     */
    private LayoutBox buildLimitRow() {
        upperBox.setLeadingMargin(1);
        lowerBox.setLeadingMargin(1);
        LinearBox result = new LinearBox(context);
        result.addChild(upperBox);
        // set up divider
        result.addChild(NodeFactory.createHorizontalLine(context));
        result.addChild(lowerBox);
        result.setGravity(1);
        result.setBaselineChildIndex(1);
        // On each child update, the child's left and right padding are reset to the
        // VERT_TERM_PADDING dimension for that child's margin. Its top and bottom padding are
        // kept.
        result.addListener(new ChildCallback() {
            @Override
            public void onChildUpdate(LayoutBox uiBox) {
                int newHorPadding = uiBox.getContext().getDimension(EvalContext.DimensionKind.VERT_TERM_PADDING, uiBox.getMargin());
                uiBox.setPadding(
                        newHorPadding,
                        uiBox.getPaddingTop(),
                        newHorPadding, uiBox.getPaddingBottom());
            }
        });
        return result;
    }

    public static int parseLimitNode(EvalContext context, TermList symbols, ArrayList<LayoutBox> result, int offset, EnumSet<DisplayFlag> flags) {
        TokenType braket = symbols.get(offset + 1).getType();
        TermList items = TokenUtils.extractGroup(symbols, offset + 1, braket, BracketToken.closingFor(braket));
        // Groups are read at index 1, then one past each earlier group's size plus one; a first
        // group of size 2 puts the second group at index 4. The first group becomes the expression
        // beside the bracket, the second the upper box and the third the lower box.
        TermList numerator = TokenUtils.extractGroup(items, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        TermList innerExpression = TokenUtils.extractGroup(items, numerator.size() + 2, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        TermList lowerLimit = TokenUtils.extractGroup(items, numerator.size() + innerExpression.size() + 3, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        RowBox divideExpr = new RowBox(context, ExpressionFormatter.buildNodesWithFlags(context, numerator, flags));
        divideExpr.setLeadingMargin(1);
        RowBox sumBox = new RowBox(context, ExpressionFormatter.buildNodesWithFlags(context, innerExpression, flags));
        RowBox intervalBox = new RowBox(context, ExpressionFormatter.buildNodesWithFlags(context, lowerLimit, flags));
        LayoutBox leftBrace = NodeFactory.createNode(context, items.get(0), flags);
        LayoutBox rightBrave = NodeFactory.createNode(context, items.get(items.size() - 1), flags);
        result.add(new LimitLayout(context, leftBrace, divideExpr, sumBox, intervalBox, rightBrave));
        // The closing bracket is the last token of items, which starts at offset + 1, so this
        // returns that bracket's index.
        return offset + items.size();
    }
}
