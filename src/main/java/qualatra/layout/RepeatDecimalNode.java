/*
 * Lays out a repeating-decimal bracket group as a row of digits drawn under a horizontal line.
 * createRepeatDecimal takes the group that opens at the given index out of the token list. It
 * builds a node for each bracket and nodes for the tokens between them, and wraps all of them in
 * one RowBox. It appends a single RepeatDecimalNode to out and returns where the group ends, so
 * the caller can resume after it.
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
 * The repeating digits of a decimal, under a bar.
 */
public class RepeatDecimalNode extends LinearBox {

    public RepeatDecimalNode(EvalContext context, RowBox digits) {
        super(context);
        // The line goes in first and the digits row second, so baseline child index 1 aligns this
        // node's baseline with the digits and not with the line.
        addChild(NodeFactory.createHorizontalLine(context));
        addChild(digits);
        setBaselineChildIndex(1);
        setGravity(1);
    }

    /**
     * Lays out the repeating group that opens at index. Returns the index of its closing token.
     */
    public static int createRepeatDecimal(EvalContext context, TermList tokens, ArrayList<LayoutBox> out,
                                          int index, EnumSet<DisplayFlag> flags) {
        TermList group = TokenUtils.extractGroup(tokens, index, TokenType.B_REPEAT_DECIMAL_OPEN, TokenType.B_REPEAT_DECIMAL_CLOSE);
        ArrayList<LayoutBox> children = new ArrayList<>();
        children.add(NodeFactory.createNode(context, group.get(0), flags));
        // The slice from 1 to size-1 holds only the tokens between the two brackets.
        children.addAll(ExpressionFormatter.buildNodesWithFlags(context, group.slice(1, group.size() - 1), flags));
        children.add(NodeFactory.createNode(context, group.last(), flags));
        out.add(new RepeatDecimalNode(context, new RowBox(context, children)));
        // If the group opens at index 5 and has 4 tokens (open, two digits, close), this returns
        // 5+4-1=8, the closing token's index.
        return index + group.size() - 1;
    }
}
