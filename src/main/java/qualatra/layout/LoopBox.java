/*
 * Lays out summations, products and definite integrals as one row. addLoop maps the operator type
 * to a LoopKind, pulls four consecutive term groups out of the bracketed group after the operator,
 * builds a RowBox from each and nodes from the group's first and last tokens, and passes them to
 * the private constructor. The constructor stacks two rows around the loop symbol in a LinearBox,
 * then places the remaining pieces in an order that depends on the kind.
 */
package qualatra.layout;

import qualatra.check.TokenUtils;
import qualatra.collect.TermList;
import qualatra.formula.DisplayFlag;
import qualatra.formula.ExpressionFormatter;
import qualatra.formula.NodeFactory;
import qualatra.operator.OperatorFactory;
import qualatra.text.EvalContext;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.io.BufferedInputStream;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.EnumSet;

/**
 * RowBox for summations, products and integrals.
 */
public class LoopBox extends RowBox {
    public enum LoopKind {
        SUMMATION,
        PRODUCT,
        INTEGRAL
    };

    private final LoopKind kind;

    /**
     * In addLoop's call, phi0 and phiEnd are the group's first and last tokens, numToIntAsc is the
     * first term row, integrand the second, integrand2 the third and integrand3 the fourth.
     */
    private LoopBox(EvalContext context,
                    LoopKind loopType,
                    LayoutBox phi0,
                    LinearGroup numToIntAsc,
                    LayoutBox integrand,
                    LinearGroup integrand2,
                    LinearGroup integrand3,
                    LayoutBox phiEnd,
                    EnumSet<DisplayFlag> displayFlags) {
        super(context);

        // kind must be set before applyLoopSymbol runs below, because that method switches on it
        // and a switch on a null enum throws a NullPointerException.
        kind = loopType;

        integrand2.setLeadingMargin(3);
        integrand3.setLeadingMargin(3);

        FormulaTextView loopTextView = new FormulaTextView(context);
        loopTextView.setLayoutParams(
                new ParamsHolder.LayoutParams(
                        -2,
                        -2));

        applyLoopSymbol(loopTextView);

        // The symbol sits between integrand3 and integrand2, and baseline child index 1 makes the
        // symbol the stack's baseline child.
        LinearGroup integrandRows = new LinearBox(context);
        integrandRows.addChild(integrand3);
        integrandRows.addChild(loopTextView);
        integrandRows.addChild(integrand2);
        integrandRows.setBaselineChildIndex(1);
        integrandRows.setGravity(1);

        // Add all these layout items to the parent
        addChild(phi0);
        addChild(integrandRows);
        addChild(numToIntAsc);

        // For summations and products the second term row is moved into integrand2: inserting '='
        // at 0 and then integrand at 0 leaves integrand2 as [integrand, =, its own nodes].
        // Swapping the two inserts would put '=' first.
        switch (loopType) {
            case PRODUCT:
            case SUMMATION: {
                LayoutBox expression = NodeFactory.createNode(
                        context, OperatorFactory.equalOperator(),
                        displayFlags);
                integrand2.addChildAt(0, expression);
                integrand2.addChildAt(0, integrand);
                break;
            }
            // For integrals the second term row goes into this row instead, after a 'd' node that
            // follows numToIntAsc.
            case INTEGRAL: {
                LayoutBox dxText = NodeFactory.createNode(
                        context, new ParsedToken("d"), displayFlags);
                addChild(dxText);
                addChild(integrand);
                // Whenever the 'd' node reports an update, its left padding is reset to the
                // vertical term padding dimension for its text size; top, right and bottom padding
                // are kept.
                dxText.addListener(new ChildCallback() {
                    @Override
                    public void onChildUpdate(LayoutBox child) {
                        child.setPadding(
                                child.getContext().getDimension(
                                        EvalContext.Param.VERT_TERM_PADDING,
                                        child.getTextSize()),
                                child.getPaddingTop(),
                                child.getPaddingRight(),
                                child.getPaddingBottom());
                    }
                });
                break;
            }
            default:
                break;
        }

        // The last group token always closes the row, after any kind-specific children.
        addChild(phiEnd);
    }

    /**
     * Maps kind to the symbol type; the text is set only after one of the three types has been
     * chosen, and the default branch returns before it.
     */
    private void applyLoopSymbol(FormulaTextView loopTextView) {
        switch (kind) {
            case PRODUCT:
                loopTextView.setType(FormulaTextView.ElementType2.PRODUCT);
                break;
            case SUMMATION:
                loopTextView.setType(FormulaTextView.ElementType2.SUMMATION);
                break;
            case INTEGRAL:
                loopTextView.setType(FormulaTextView.ElementType2.INTEGRAL);
                break;
            default:
                return;
        }
        loopTextView.setText("11");
    }

    public static int addLoop(EvalContext context,
                              TermList tokens, ArrayList<LayoutBox> nodes,
                              Token loopOp,
                              int index,
                              EnumSet<DisplayFlag> displayFlags) {

        // Only FUN_SUM, FUN_PRODUCT and FUN_DEFINED_INTEGRATE are accepted; any other type throws
        // a RuntimeException before any tokens are read.
        LoopKind loopKind = null;
        switch (loopOp.getType()) {
            case FUN_SUM:
                loopKind = LoopKind.SUMMATION;
                break;
            case FUN_PRODUCT:
                loopKind = LoopKind.PRODUCT;
                break;
            case FUN_DEFINED_INTEGRATE:
                loopKind = LoopKind.INTEGRAL;
                break;
            default:
                throw new RuntimeException("Can't create loop view with type=" +
                        String.valueOf(loopOp.getType()));
        }

        TermList parenTokens = TokenUtils.extractGroup(tokens, index + 1,
                TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);

        // Each group starts one token past the end of the previous one: with sizes 2, 1 and 3, the
        // four groups start at 1, 4, 6 and 10.
        TermList polynomialTokens = TokenUtils.extractGroup(parenTokens, 1,
                TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        int shared = 1 + polynomialTokens.size() + 1;
        TermList upperTokens = TokenUtils.extractGroup(parenTokens, shared,
                TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        shared += upperTokens.size() + 1;
        TermList integrandTokens = TokenUtils.extractGroup(parenTokens, shared,
                TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        shared += integrandTokens.size() + 1;
        TermList phimTokens = TokenUtils.extractGroup(parenTokens, shared,
                TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);

        LayoutBox upperText = NodeFactory.createNode(context, parenTokens.get(0),
                displayFlags);

        RowBox polynomialRow = new RowBox(context,
                ExpressionFormatter.buildNodesWithFlags(
                        context, polynomialTokens, displayFlags));
        RowBox upperRow = new RowBox(context,
                ExpressionFormatter.buildNodesWithFlags(
                        context, upperTokens, displayFlags));
        RowBox integrandRow = new RowBox(context,
                ExpressionFormatter.buildNodesWithFlags(
                        context, integrandTokens, displayFlags));
        RowBox phimRow = new RowBox(context,
                ExpressionFormatter.buildNodesWithFlags(
                        context, phimTokens, displayFlags));
        LayoutBox expression = NodeFactory.createNode(
                context, parenTokens.get(parenTokens.size() - 1),
                displayFlags);

        nodes.add(new LoopBox(context,
                loopKind, upperText, polynomialRow, upperRow,
                integrandRow, phimRow, expression, displayFlags));

        // Returns index plus the group's size plus one, e.g. 5 + 20 + 1 = 26.
        return index + parenTokens.size() + 1;
    }

    private FloatBuffer getFloatStub() {
        return null;
    }

    public BufferedInputStream getStreamStub() {
        return null;
    }

    public Exception getErrorStub() {
        return null;
    }

}
