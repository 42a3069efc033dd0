/*
 * Lays out a superscript bracket group as a RowBox that is placed over the top of the box before
 * it. createSuperscript takes the group that opens at the given index out of the token list. It
 * turns the opening and closing tokens into nodes of their own and lays out the inner tokens with
 * the same flags. It appends one SuperscriptNode to out and returns the index of the closing
 * token.
 */
package qualatra.layout;

import qualatra.check.TokenUtils;
import qualatra.collect.TermList;
import qualatra.formula.DisplayFlag;
import qualatra.formula.ExpressionFormatter;
import qualatra.formula.NodeFactory;
import qualatra.text.EvalContext;
import qualatra.type.TokenType;

import java.util.ArrayList;
import java.util.EnumSet;

/**
 * An exponent: a smaller row raised above the box before it.
 */
public class SuperscriptNode extends RowBox {

    public SuperscriptNode(EvalContext context, ArrayList<LayoutBox> children) {
        super(context, children);
        setLeadingMargin(1);
        // The class comment says this makes the row sit raised over the previous box instead of
        // following it on the baseline.
        setOverflow(PlacementMode.TOP_OF_PREVIOUS);
    }

    /**
     * Lays out the superscript group that opens at index. Returns the index of its closing token.
     */
    public static int createSuperscript(EvalContext context, TermList tokens, ArrayList<LayoutBox> out,
                                        int index, EnumSet<DisplayFlag> flags) {
        TermList group = TokenUtils.extractGroup(tokens, index, TokenType.B_SUPERSCRIPT_OPEN, TokenType.B_SUPERSCRIPT_CLOSE);
        ArrayList<LayoutBox> children = new ArrayList<>();
        children.add(NodeFactory.createNode(context, group.get(0), flags));
        children.addAll(ExpressionFormatter.buildNodesWithFlags(context, group.slice(1, group.size() - 1), flags));
        children.add(NodeFactory.createNode(context, group.last(), flags));
        out.add(new SuperscriptNode(context, children));
        // A group opening at index 10 with 3 tokens (open, one token, close) returns 10+3-1=12, so
        // the caller continues after the close.
        return index + group.size() - 1;
    }
}
