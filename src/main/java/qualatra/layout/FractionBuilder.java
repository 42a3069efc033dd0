/*
 * Lays out a B_FRACTION token group as a row of three children: a node for the opening token, a
 * stack of numerator row, horizontal line and denominator row, and a node for the closing token.
 * appendFraction splits the group into its two term groups and builds each row. The private
 * constructor then stores both rows before calling buildFractionBar, which reads them. A child
 * callback added at construction sets the left and right padding of the box it receives.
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
import qualatra.type.TokenType;

public class FractionBuilder extends RowBox {
    public String encodedKeyP = "X19falBxbVV1dEROU28=";
    private Exception pendingException;
    public String encodedKeyQ = "X19fc1J0d0dJVU5rbQ==";
    public Short shortValue;
    private final LayoutBox denominator;
    private final LayoutBox numerator;

    /**
     * The group is sought from i itself, so token i is the opening token. The return value i +
     * group.size() - 1 is the group's last token: i = 2 with a twelve-token group spanning 2 to 13
     * returns 13. Each term group's delimiters become nodes at both ends of its row, and only the
     * inner slice goes through ExpressionFormatter.
     */
    public static int appendFraction(EvalContext context, TermList tokens, ArrayList<LayoutBox> massagedChildren, int i, EnumSet<DisplayFlag> displayFlags) {
        TermList group = TokenUtils.extractGroup(tokens, i, TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
        TermList group2 = TokenUtils.extractGroup(group, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        TermList group3 = TokenUtils.extractGroup(group, group2.size() + 2, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        ArrayList<LayoutBox> arrayList = ExpressionFormatter.buildNodesWithFlags(context, group2.slice(1, group2.size() - 1), displayFlags);
        arrayList.add(0, NodeFactory.createNode(context, group2.get(0), displayFlags));
        arrayList.add(NodeFactory.createNode(context, group2.get(group2.size() - 1), displayFlags));
        RowBox numeratorRow = new RowBox(context, arrayList);
        ArrayList<LayoutBox> arrayList2 = ExpressionFormatter.buildNodesWithFlags(context, group3.slice(1, group3.size() - 1), displayFlags);
        arrayList2.add(0, NodeFactory.createNode(context, group3.get(0), displayFlags));
        arrayList2.add(NodeFactory.createNode(context, group3.get(group3.size() - 1), displayFlags));
        RowBox denominatorRow = new RowBox(context, arrayList2);
        FractionBuilder fractionBuilder = new FractionBuilder(context, NodeFactory.createNode(context, group.get(0), displayFlags), numeratorRow, denominatorRow, NodeFactory.createNode(context, group.get(group.size() - 1), displayFlags));
        massagedChildren.add(fractionBuilder);
        return (i + group.size()) - 1;
    }

    private FractionBuilder(EvalContext context, LayoutBox layoutBox1, LayoutBox numerator, LayoutBox denominator, LayoutBox layoutBox3) {
        super(context);
        // Both fields are assigned before buildFractionBar runs, because that method reads them.
        // Moving these assignments after the addChild calls would hand it nulls.
        this.numerator = numerator;
        this.denominator = denominator;
        addChild(layoutBox1);
        addChild(buildFractionBar());
        addChild(layoutBox3);
        // Horizontal padding around the fraction taken from the context
        addListener(new ChildCallback() {
            @Override
            public void onChildUpdate(LayoutBox layoutBox) {
                // The padding value depends on the box's own margin. Only left and right change;
                // top and bottom are read back and set unchanged.
                int padding = layoutBox.getContext().getPadding(EvalContext.DimensionKind.VERT_TERM_PADDING, layoutBox.getMargin());
                layoutBox.setPadding(padding, layoutBox.getPaddingTop(), padding, layoutBox.getPaddingBottom());
            }
        });
    }

    private LayoutBox buildFractionBar() {
        // Both rows get leading margin 1 before they are stacked. Baseline index 1 picks the line,
        // the middle of the three children.
        this.numerator.setLeadingMargin(1);
        this.denominator.setLeadingMargin(1);
        FormulaTextView formulaTextView = new FormulaTextView(this.context);
        formulaTextView.setType(FormulaTextView.ElementType2.HORIZONTAL_LINE);
        formulaTextView.setLayoutParams(new ParamsHolder.LayoutParams(ChildMeasureSpecs.LayoutParams.MATCH_PARENT, ChildMeasureSpecs.LayoutParams.WRAP_CONTENT));
        LinearGroup linearGroup = new LinearBox(this.context);
        linearGroup.addChild(this.numerator);
        linearGroup.addChild(formulaTextView);
        linearGroup.addChild(this.denominator);
        linearGroup.setGravity(1);
        linearGroup.setBaselineChildIndex(1);
        return linearGroup;
    }
}
