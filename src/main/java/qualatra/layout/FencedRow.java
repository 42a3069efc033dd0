package qualatra.layout;

import qualatra.collect.TermList;
import qualatra.formula.DisplayFlag;
import qualatra.text.EvalContext;
import qualatra.token2.Token;

import java.util.ArrayList;
import java.util.EnumSet;

/**
 * An integral without limits: the integral sign before its bracketed argument.
 */
public class FencedRow extends RowBox {

    public FencedRow(EvalContext context, Token function, RowBox argument) {
        super(context);
        FormulaTextView sign = new FormulaTextView(context, function);
        sign.setType(FormulaTextView.ElementType2.INTEGRAL);
        addChild(sign);
        addChild(argument);
    }

    /**
     * Lays out the function at index and the group after it. Returns the index after the group,
     * the next token to read.
     */
    public static int layoutDelimited(EvalContext context, TermList tokens, ArrayList<LayoutBox> out,
                                      Token token, int index, EnumSet<DisplayFlag> flags) {
        TermList group = SquareRootNode.groupAt(tokens, index + 1);
        out.add(new FencedRow(context, token, SquareRootNode.rowOf(context, group, flags)));
        return index + 1 + group.size();
    }
}
