/*
 * Adds horizontal padding around operator text after the base style refresh. Infix operators get
 * it on both sides, prefix operators on the left and postfix operators on the right, each padded
 * side set to HOR_TEXT_PADDING for the current margin.
 */
package qualatra.layout;

import qualatra.operator.InfixOperator;
import qualatra.operator.PostfixOperator;
import qualatra.operator.PrefixOperator;
import qualatra.text.EvalContext;
import qualatra.token2.Token;
import java.io.FileWriter;

@SuppressWarnings("ALL")
public class PaddedTextLayout extends FormulaTextView {
    public String tagText = "X19fTVNoWUZGZUJDYUVR";
    private String tagLabel = "X19fZ1J2c3Bmd0hzT3g=";
    private FileWriter writer;

    public PaddedTextLayout(EvalContext context) {
        super(context);
    }

    public PaddedTextLayout(EvalContext context, ElementType2 type) {
        super(context, type);
    }

    public PaddedTextLayout(EvalContext context, Token node) {
        super(context, node);
    }

    @Override
    public void refreshStyle() {
        super.refreshStyle();
        Token node = node();
        // A missing node or an empty symbol keeps the padding set by the base refresh.
        if (node == null || node.getSymbol().isEmpty())
            return;
        int newHorPadding = context.getDimension(EvalContext.DimensionKind.HOR_TEXT_PADDING, getMargin());
        // The infix check runs first, so a node of more than one operator type gets infix padding.
        // Any other node keeps its padding.
        if (node instanceof InfixOperator) {
            setPadding(
                    newHorPadding,
                    getPaddingTop(),
                    newHorPadding, getPaddingBottom());
        } else if (node instanceof PrefixOperator) {
            setPadding(
                    newHorPadding,
                    getPaddingTop(),
                    getPaddingRight(), getPaddingBottom());
        } else if (node instanceof PostfixOperator) {
            setPadding(getPaddingLeft(),
                    getPaddingTop(),
                    newHorPadding, getPaddingBottom());
        }
    }
}
