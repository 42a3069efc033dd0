package qualatra.layout;

import qualatra.check.TokenUtils;
import qualatra.collect.TermList;
import qualatra.formula.DisplayFlag;
import qualatra.formula.ExpressionFormatter;
import qualatra.formula.NodeFactory;
import qualatra.text.EvalContext;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.util.ArrayList;
import java.util.EnumSet;

/**
 * A root sign with the radicand under its bar.
 */
public class SquareRootNode extends RowBox {

    public SquareRootNode(EvalContext context, Token function, RowBox radicand) {
        super(context);
        FormulaTextView sign = new FormulaTextView(context, function);
        sign.setText("\u221a");
        addChild(sign);
        LinearBox bar = new LinearBox(context);
        bar.addChild(NodeFactory.createHorizontalLine(context));
        bar.addChild(radicand);
        bar.setBaselineChildIndex(1);
        addChild(bar);
    }

    /** The tokens of the bracket group that opens at index, both brackets included. */
    static TermList groupAt(TermList tokens, int index) {
        TokenType open = tokens.get(index).getType();
        return TokenUtils.extractGroup(tokens, index, open, TokenType.values()[open.ordinal() + 1]);
    }

    /** The nodes of a bracket group, its brackets as nodes of their own. */
    static RowBox rowOf(EvalContext context, TermList group, EnumSet<DisplayFlag> flags) {
        ArrayList<LayoutBox> children = new ArrayList<>();
        children.add(NodeFactory.createNode(context, group.get(0), flags));
        children.addAll(ExpressionFormatter.buildNodesWithFlags(context, group.slice(1, group.size() - 1), flags));
        children.add(NodeFactory.createNode(context, group.last(), flags));
        return new RowBox(context, children);
    }

    /**
     * Lays out the root at index and the group after it. Returns the index of the group's last
     * token.
     */
    public static int createSquareRoot(EvalContext context, TermList tokens, ArrayList<LayoutBox> out,
                                       int index, EnumSet<DisplayFlag> flags) {
        TermList group = groupAt(tokens, index + 1);
        out.add(new SquareRootNode(context, tokens.get(index), rowOf(context, group, flags)));
        return index + group.size();
    }
}
