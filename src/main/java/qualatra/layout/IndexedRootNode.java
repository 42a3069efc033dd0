package qualatra.layout;

import qualatra.collect.TermList;
import qualatra.formula.DisplayFlag;
import qualatra.text.EvalContext;

import java.util.ArrayList;
import java.util.EnumSet;

/**
 * A root with its index: the small index stands over the start of the root sign.
 */
public class IndexedRootNode extends RowBox {

    public IndexedRootNode(EvalContext context, RowBox index, SquareRootNode root) {
        super(context);
        index.setLeadingMargin(2);
        index.setOverflow(PlacementMode.TOP_OF_NEXT);
        addChild(index);
        addChild(root);
    }

    /**
     * Lays out the root at index, whose bracket group holds the index term, a separator and the
     * radicand term (ExpressionBuilder.buildBinaryPair). Returns the index of the group's last token.
     */
    public static int createNthRoot(EvalContext context, TermList tokens, ArrayList<LayoutBox> out,
                                    int index, EnumSet<DisplayFlag> flags) {
        TermList group = SquareRootNode.groupAt(tokens, index + 1);
        TermList rootIndex = SquareRootNode.groupAt(group, 1);
        TermList radicand = SquareRootNode.groupAt(group, rootIndex.size() + 2);
        SquareRootNode root = new SquareRootNode(context, tokens.get(index), SquareRootNode.rowOf(context, radicand, flags));
        out.add(new IndexedRootNode(context, SquareRootNode.rowOf(context, rootIndex, flags), root));
        return index + group.size();
    }
}
