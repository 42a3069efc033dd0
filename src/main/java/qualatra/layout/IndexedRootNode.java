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
     * Lays out the root at index with its radicand group and then its index group. Returns the
     * index of the last token of the index group.
     */
    public static int createNthRoot(EvalContext context, TermList tokens, ArrayList<LayoutBox> out,
                                    int index, EnumSet<DisplayFlag> flags) {
        TermList radicand = SquareRootNode.groupAt(tokens, index + 1);
        int next = index + 1 + radicand.size();
        TermList rootIndex = SquareRootNode.groupAt(tokens, next);
        SquareRootNode root = new SquareRootNode(context, tokens.get(index), SquareRootNode.rowOf(context, radicand, flags));
        out.add(new IndexedRootNode(context, SquareRootNode.rowOf(context, rootIndex, flags), root));
        return next + rootIndex.size() - 1;
    }
}
