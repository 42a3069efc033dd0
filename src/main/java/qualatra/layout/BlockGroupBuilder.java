/*
 * Turns a B_INT-delimited token group into a row of four parts. The first part is a stacked block
 * built by buildBlockRow from the second term group. It is followed by the node for the group's
 * opening token, a row for the first term group and the node for the closing token.
 * appendBlockGroup finds the nested groups, builds the parts and appends one BlockGroupBuilder to
 * the caller's list.
 */
package qualatra.layout;

import java.util.ArrayList;
import java.util.EnumSet;
import qualatra.check.TokenUtils;
import qualatra.collect.TermList;
import qualatra.formula.DisplayFlag;
import qualatra.formula.ExpressionFormatter;
import qualatra.formula.NodeFactory;
import qualatra.text.EvalContext;
import qualatra.token2.ParsedToken;
import qualatra.type.TokenType;

public class BlockGroupBuilder extends RowBox {
    protected String encodedLabel = "X19fQUZuTmFzVkY=";
    private String encodedMarker = "X19fTEhGR3NHQUJEbA==";

    private StrictMath getMathError() {
        return null;
    }

    private BlockGroupBuilder(EvalContext context, ArrayList<LayoutBox> children) {
        super(context, children);
    }

    public VirtualMachineError getVirtualError() {
        return null;
    }

    public UnsupportedOperationException getUnsupportedError() {
        return null;
    }

    /**
     * Stacks three children: a "d" text, a horizontal line sized MATCH_PARENT, and a row that puts
     * "d" before the nodes built from tokens. Baseline index 1 selects the line, the second child
     * added.
     */
    private static LinearBox buildBlockRow(EvalContext context, TermList tokens, EnumSet<DisplayFlag> displayFlags) {
        ArrayList<LayoutBox> children = new ArrayList<>();
        children.add(new FormulaTextView(context, new ParsedToken("d")));
        FormulaTextView line = new FormulaTextView(context);
        line.setType(FormulaTextView.ElementType2.HORIZONTAL_LINE);
        line.setLayoutParams(new ParamsHolder.LayoutParams(ChildMeasureSpecs.LayoutParams.MATCH_PARENT, ChildMeasureSpecs.LayoutParams.WRAP_CONTENT));
        children.add(line);
        LinearGroup group = new RowBox(context);
        group.addChild(new FormulaTextView(context, new ParsedToken("d")));
        group.addAllChildren(ExpressionFormatter.buildNodesWithFlags(context, tokens, displayFlags));
        children.add(group);
        LinearBox box = new LinearBox(context, children);
        box.setBaselineChildIndex(1);
        box.setGravity(1);
        return box;
    }

    /**
     * The outer group is sought from i + 1, so token i is not part of it. The second term group is
     * sought at group2.size() + 2, so a three-token group2 moves the search to index 5. The return
     * value is the index of the group's last token: i = 4 with a ten-token group spanning 5 to 14
     * gives 14.
     */
    public static int appendBlockGroup(EvalContext context, TermList tokens, ArrayList<LayoutBox> massagedChildren, int i, EnumSet<DisplayFlag> displayFlags) {
        TermList group = TokenUtils.extractGroup(tokens, i + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        TermList group2 = TokenUtils.extractGroup(group, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        TermList group3 = TokenUtils.extractGroup(group, group2.size() + 2, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        ArrayList<LayoutBox> afterChildren = new ArrayList<>();
        afterChildren.add(buildBlockRow(context, group3, displayFlags));
        afterChildren.add(NodeFactory.createNode(context, group.get(0), displayFlags));
        afterChildren.add(new RowBox(context, ExpressionFormatter.buildNodesWithFlags(context, group2, displayFlags)));
        afterChildren.add(NodeFactory.createNode(context, group.get(group.size() - 1), displayFlags));
        massagedChildren.add(new BlockGroupBuilder(context, afterChildren));
        return group.size() + i;
    }
}
