/*
 * Builds the layout for a fraction-style construct in a token list. parseFraction finds the
 * bracketed group after the function token, splits it into three nested term groups and turns them
 * into one row of boxes. In order, the row holds a vertical stack from buildFractionBar, the
 * opening bracket, the first group, a row from buildFractionDenominator and the closing bracket.
 * Every part is drawn through ExpressionFormatter with the same display flags.
 */
package qualatra.layout;

import qualatra.check.TokenUtils;
import qualatra.collect.TermList;
import qualatra.formula.DisplayFlag;
import qualatra.formula.ExpressionFormatter;
import qualatra.formula.NodeFactory;
import qualatra.operator.OperatorFactory;
import qualatra.rule.BracketToken;
import qualatra.text.EvalContext;
import qualatra.token2.EmptyBlockTokens;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.type.TokenType;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.util.ArrayList;
import java.util.EnumSet;

@SuppressWarnings("ALL")
public class FractionLayout extends RowBox {
    public String marker = "X19fRHdVUGVvZ1ZQUnVJSnk=";
    protected String label = "X19fc1JsdW9F";
    private String signature = "X19fa3BiZ0JRRGhSTGJD";
    protected FileOutputStream outputStream;

    /**
     * Private, so instances come only from parseFraction, which passes in the finished child list.
     */
    private FractionLayout(EvalContext context, ArrayList<LayoutBox> uiBoxes) {
        super(context, uiBoxes);
    }

    private InstantiationError dummyInstantiationError() {
        return null;
    }
    private Short dummyShort() {
        return null;
    }
    private FilterWriter dummyWriter() {
        return null;
    }

    /**
     * Stacks three children vertically: a "d" text, a horizontal divider, and a row holding "d"
     * followed by the nodes of the given term list. parseFraction passes its second group here.
     */
    private static LinearBox buildFractionBar(EvalContext context, TermList denom, EnumSet<DisplayFlag> flags) {
        ArrayList<LayoutBox> list = new ArrayList<>();
        list.add(new FormulaTextView(context, new ParsedToken("d")));
        // setup divider
        FormulaTextView divider = new FormulaTextView(context);
        divider.setType(FormulaTextView.ElementType2.HORIZONTAL_LINE);
        // A MATCH_PARENT width makes the divider follow the stack's width. Under an exact parent
        // spec, getChildMeasureSpec gives it the parent size minus padding exactly; under an
        // at-most spec, it gets that size as a ceiling. WRAP_CONTENT lets its own content set the
        // height.
        ParamsHolder.LayoutParams layoutParams = new ParamsHolder.LayoutParams(ChildMeasureSpecs.LayoutParams.MATCH_PARENT, ChildMeasureSpecs.LayoutParams.WRAP_CONTENT);
        divider.setLayoutParams(layoutParams);
        list.add(divider);
        LinearGroup denomViewBox = new RowBox(context);
        denomViewBox.addChild(new FormulaTextView(context, new ParsedToken("d")));
        denomViewBox.addChild(new RowBox(context, ExpressionFormatter.buildNodesWithFlags(context, denom, flags)));
        list.add(denomViewBox);

        LinearBox box = new LinearBox(context, list);
        // Index 1 is the divider, so the stack lines up with the surrounding row on the line
        // rather than on the top text.
        box.setBaselineChildIndex(1);
        box.setGravity(1);
        return box;
    }

    private static LayoutBox buildFractionDenominator(EvalContext context, TermList num, TermList denom, EnumSet<DisplayFlag> flags) {
        // Works on a deep copy, so adding the placeholder below never changes the caller's list.
        TermList list = num.deepCopy();
        if (list.isEmpty()) {
            // wildcard is better than nothing
            list.add(EmptyBlockTokens.createNamed("?"));
        }
        RowBox result = new RowBox(context);
        result.addAllChildren(ExpressionFormatter.buildNodesWithFlags(context, list, flags));
        result.addChild(NodeFactory.createNode(context, OperatorFactory.equalOperator(), flags));
        result.addAllChildren(ExpressionFormatter.buildNodesWithFlags(context, denom, flags));
        result.setOverflow(PlacementMode.BELOW_THE_PREVIOUS);
        result.setLeadingMargin(0);
        return result;
    }

    /**
     * Returns offset + items.size(). items starts at offset + 1 and its last token is the closing
     * bracket, so the result is that bracket's index.
     */
    public static int parseFraction(EvalContext context, TermList symbols, ArrayList<LayoutBox> result, Token node, int offset, EnumSet<DisplayFlag> flags) {
        TokenType braket = symbols.get(offset + 1).getType();
        TermList items = TokenUtils.extractGroup(symbols, offset + 1, braket, BracketToken.closingFor(braket));
        TermList root = TokenUtils.extractGroup(items, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // Each group is read one position past the previous groups' sizes plus one per group. With
        // a root of size 3, the numerator is read from index 5; with a numerator of size 4, the
        // denominator is read from 3 + 4 + 3 = 10.
        TermList numerator = TokenUtils.extractGroup(items, root.size() + 2, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        TermList denominator = TokenUtils.extractGroup(items, root.size() + numerator.size() + 3, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        RowBox rootBox = new RowBox(context, ExpressionFormatter.buildNodesWithFlags(context, root, flags));
        ArrayList<LayoutBox> uiBoxesList = new ArrayList<>();
        uiBoxesList.add(buildFractionBar(context, numerator, flags));
        LayoutBox leftBrace = NodeFactory.createNode(context, items.get(0), flags);
        uiBoxesList.add(leftBrace);
        uiBoxesList.add(rootBox);
        uiBoxesList.add(buildFractionDenominator(context, numerator, denominator, flags));
        LayoutBox rightBrave = NodeFactory.createNode(context, items.get(items.size() - 1), flags);
        uiBoxesList.add(rightBrave);
        result.add(new FractionLayout(context, uiBoxesList));
        return offset + items.size();
    }
}
