/*
 * Builds a brace-delimited column of rows from a B_INT token group, one row per entry counted by
 * the preceding CountedToken. Each entry is a pair of term groups shown as a gridless TableNode:
 * first term, a " ; " separator, then second term. The column is bracketed by nodes made from the
 * group's first and last tokens.
 */
package qualatra.layout;

import java.util.ArrayList;
import java.util.EnumSet;
import qualatra.check.TokenUtils;
import qualatra.collect.TermList;
import qualatra.formula.DisplayFlag;
import qualatra.formula.ExpressionFormatter;
import qualatra.formula.NodeFactory;
import qualatra.functions2.CountedToken;
import qualatra.text.EvalContext;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.type.TokenType;

public class TermListBuilder {
    public String encodedKeyC = "X19fYk1GUXRySHVrS2RiQQ==";
    private String encodedKeyB = "X19fdmR5Rm5lU2c=";
    protected String encodedKeyA = "X19fY1VQYldtYW1mcl9S";

    /**
     * token must be a CountedToken or the cast throws ClassCastException. Its countItems value
     * fixes how many pairs are read, so a count of 0 yields an empty ColumnLayout. The group is
     * sought from index + 1, and the return value index + group.size() is the index of its last
     * token.
     */
    public static int appendTermList(EvalContext context, TermList tokens, ArrayList<LayoutBox> list, Token token, int index, EnumSet<DisplayFlag> displayFlags) {
        ArrayList<LayoutBox> children = new ArrayList<>();
        int count = ((CountedToken) token).countItems();
        TermList group = TokenUtils.extractGroup(tokens, index + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        int pos = 1;
        int i=0;
        while(i<count){
            TermList group2 = TokenUtils.extractGroup(group, pos, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
            TermList group3 = TokenUtils.extractGroup(group, pos + group2.size() + 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
            // pos moves past both term groups and one token after each. From pos = 1 with groups
            // of 3 and 4 tokens, the second group is sought at 5 and the next pair at 10.
            pos += group2.size() + 1 + group3.size() + 1;
            ArrayList<LayoutBox> innerChildren = new ArrayList<>();
            // Unlike the fraction rows, whole term groups, delimiters included, go through
            // buildNodesWithFlags.
            RowBox row = new RowBox(context, ExpressionFormatter.buildNodesWithFlags(context, group2, displayFlags));
            row.setLayoutParams(new TableNode.LayoutParams(ChildMeasureSpecs.LayoutParams.WRAP_CONTENT, ChildMeasureSpecs.LayoutParams.WRAP_CONTENT));
            innerChildren.add(row);
            LayoutBox node = NodeFactory.createNode(context, new ParsedToken(" ; "), displayFlags);
            node.setLayoutParams(new TableNode.LayoutParams(ChildMeasureSpecs.LayoutParams.WRAP_CONTENT, ChildMeasureSpecs.LayoutParams.WRAP_CONTENT));
            innerChildren.add(node);
            RowBox secondRow = new RowBox(context, ExpressionFormatter.buildNodesWithFlags(context, group3, displayFlags));
            secondRow.setLayoutParams(new TableNode.LayoutParams(ChildMeasureSpecs.LayoutParams.WRAP_CONTENT, ChildMeasureSpecs.LayoutParams.WRAP_CONTENT));
            innerChildren.add(secondRow);
            TableNode tableNode = new TableNode(context, innerChildren);
            tableNode.setGridVisible(false);
            tableNode.setLayoutParams(new ViewBase.CellParams(ChildMeasureSpecs.LayoutParams.WRAP_CONTENT, ChildMeasureSpecs.LayoutParams.WRAP_CONTENT));
            tableNode.setLeadingMargin(1);
            children.add(tableNode);
            i+=1;
        }
        ArrayList<LayoutBox> outer = new ArrayList<>();
        // The brace comes from the group's first token and the closing bracket from its last.
        outer.add(NodeFactory.createLeftCurlyBrace(context, group.get(0)));
        outer.add(new ColumnLayout(context, children));
        outer.add(NodeFactory.createRightBracket(context, group.last()));
        list.add(new RowBox(context, outer));
        return index + group.size();
    }
}
