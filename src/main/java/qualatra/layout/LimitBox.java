/*
 * Builds a limit row from a limit token and the bracketed group that follows it. addLimit extracts
 * the group, reads two consecutive term groups from it, turns each into a RowBox, and wraps them
 * with the limit symbol and the group's first and last tokens in a new LimitBox that is appended
 * to the caller's list.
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

import java.io.FileOutputStream;
import java.nio.BufferOverflowException;
import java.util.ArrayList;
import java.util.EnumSet;

/**
 * A RowBox for limits.
 *
 */
public class LimitBox extends RowBox {
    private LimitBox(EvalContext context, ArrayList<LayoutBox> views) {
        super(context, views);
    }

    public static int addLimit(EvalContext context,
                               TermList tokens, ArrayList<LayoutBox> nodes,
                               Token token,
                               int index,
                               EnumSet<DisplayFlag> displayFlags) {

        TermList parenTokens = TokenUtils.extractGroup(tokens, index + 1,
                TokenType.B_INT_OPEN,
                TokenType.B_INT_CLOSE);

        TermList upperTokens = TokenUtils.extractGroup(parenTokens, 1, TokenType.B_TERM_OPEN,
                TokenType.B_TERM_CLOSE);
        // The lower group starts right after the upper one plus one token: with 4 upper tokens it
        // begins at 1 + 4 + 1 = 6.
        TermList lowerTokens = TokenUtils.extractGroup(parenTokens,
                1 + upperTokens.size() + 1, TokenType.B_TERM_OPEN,
                TokenType.B_TERM_CLOSE);

        RowBox upperRow = new RowBox(
                context,
                ExpressionFormatter.buildNodesWithFlags(context,
                        upperTokens, displayFlags));

        // BELOW_THE_PREVIOUS is the placement RowBox reads for this child, so the upper row hangs
        // from the baseline of the node just before it, the group's first token, instead of
        // sitting on the row's baseline.
        upperRow.setOverflow(PlacementMode.BELOW_THE_PREVIOUS);
        upperRow.setLeadingMargin(3);

        RowBox lowerRow = new RowBox(
                context,
                ExpressionFormatter.buildNodesWithFlags(
                        context, lowerTokens, displayFlags));

        // Child order matters to RowBox placement, which works against the previous child: symbol,
        // first group token, upper row, lower row, last group token.
        ArrayList<LayoutBox> terms = new ArrayList<>();

        FormulaTextView limitView = new FormulaTextView(context, token);
        terms.add(limitView);
        terms.add(NodeFactory.createNode(
                context, parenTokens.get(0), displayFlags));
        terms.add(upperRow);
        terms.add(lowerRow);
        terms.add(NodeFactory.createNode(
                context, parenTokens.get(parenTokens.size() - 1),
                displayFlags));

        nodes.add(new LimitBox(context,terms));

        // Returns index plus the group's size, e.g. 3 + 9 = 12.
        return index + parenTokens.size();
    }

    private UnsupportedClassVersionError getClassVersionError() {
        return null;
    }

    public BufferOverflowException getBufferError() {
        return null;
    }

    private IllegalMonitorStateException stateError;
    private FileOutputStream outputStream;
    public TypeNotPresentException typeError;
    private IncompatibleClassChangeError getIncompatibleError() {
        return null;
    }

    private Double getDoubleStub() {
        return null;
    }

}
