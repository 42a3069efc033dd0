/*
 * Turns a fraction operator and the bracketed token group after it into one FractionBox row.
 * addFraction extracts the group, cuts three consecutive term groups out of it, builds a RowBox
 * from each and a node from the group's first and last tokens, then hands all of them to the
 * private constructor, which fixes the order of the row's children. The new box is appended to the
 * caller's node list, and the returned index tells the caller how far the group reached.
 */
package qualatra.layout;

import qualatra.check.TokenUtils;
import qualatra.collect.TermList;
import qualatra.formula.DisplayFlag;
import qualatra.formula.ExpressionFormatter;
import qualatra.formula.NodeFactory;
import qualatra.text.EvalContext;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.EnumSet;

/**
 * A RowBox for fractions.
 */
public final class FractionBox extends RowBox {
    /**
     * Child order is: the first group token, then a LinearBox holding the operator node and a row
     * of num, an arrow view and denom, then the division row, then the last group token. The
     * LinearBox marks child 0, the operator node, as its baseline child.
     */
    private FractionBox(EvalContext context,
                        Token fracOp, LayoutBox solutionText,
                        RowBox division, RowBox num, RowBox denom,
                        LayoutBox phiText, EnumSet<DisplayFlag> displayFlags) {
        super(context);

        addChild(solutionText);

        LinearGroup text = new LinearBox(context);
        text.addChild(NodeFactory.createNode(context, fracOp, displayFlags));

        text.setBaselineChildIndex(0);

        // Add an arrow between the two rows
        FormulaTextView arrowView = new FormulaTextView(context);
        arrowView.setType(FormulaTextView.ElementType2.RIGHT_ARROW);
        arrowView.setText("->");

        RowBox arrow = new RowBox(context);
        arrow.addChild(num);
        arrow.addChild(arrowView);
        arrow.addChild(denom);
        arrow.setLeadingMargin(3);
        text.addChild(arrow);
        text.setGravity(1);
        addChild(text);
        addChild(division);
        addChild(phiText);
    }

    public static int addFraction(EvalContext context,
                                  TermList tokens, ArrayList<LayoutBox> nodes,
                                  Token fracOp,
                                  int index,
                                  EnumSet<DisplayFlag> displayFlags) {

        TermList parenTokens = TokenUtils.extractGroup(tokens, index + 1,
                        TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);

        TermList upperTokens = TokenUtils.extractGroup(parenTokens, 1,
                TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // Term groups sit one after another inside the group, starting at offset 1 after its first
        // token, and each next start skips the previous group plus one token. With 3 upper tokens,
        // num starts at 1 + 3 + 1 = 5; with 2 num tokens, denom starts at 5 + 2 + 1 = 8.
        int shared = 1 + upperTokens.size() + 1;
        TermList num = TokenUtils.extractGroup(parenTokens, shared,
                TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        shared += num.size() + 1;
        TermList denom = TokenUtils.extractGroup(parenTokens, shared,
                TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);

        LayoutBox solutionText = NodeFactory.createNode(
                context, parenTokens.get(0), displayFlags);

        RowBox upperRow = new RowBox(context,
                ExpressionFormatter.buildNodesWithFlags(
                        context, upperTokens, displayFlags));
        RowBox numRow = new RowBox(
                context,
                ExpressionFormatter.buildNodesWithFlags(
                        context, num, displayFlags));
        RowBox denomRow = new RowBox(
                context,
                ExpressionFormatter.buildNodesWithFlags(
                        context, denom, displayFlags));
        LayoutBox phiText = NodeFactory.createNode(
                context, parenTokens.get(parenTokens.size() - 1),
                displayFlags);

        nodes.add(new FractionBox(
                context,
                fracOp, solutionText,
                upperRow, numRow, denomRow, phiText, displayFlags));

        // The result is index plus the group's size: index 4 and a 12-token group give 16.
        return index + parenTokens.size();
    }

    public Comparable getComparableStub() {
        return null;
    }

    public PrintWriter getWriterStub() {
        return null;
    }

    protected String tagAlpha = "X19fTFdSRkQ=";
    private String tagBeta = "X19fd3R2bnZi";
    protected String tagGamma = "X19fVkZiVUhEeQ==";
    private Double pendingValue;
    private Thread worker;

}
