/*
 * Turns matrix and vector tokens into bracketed grids of boxes. buildMatrixNode dispatches on the
 * token type: function forms read their cells from the bracketed token group that follows, unnamed
 * variable forms read them from the token's CellMatrix, and any other token becomes a single node.
 * Each cell becomes a RowBox and each row a TableNode; a ColumnLayout stacks the rows between a
 * left and a right bracket. Cell padding is applied through child-update listeners, not at build
 * time.
 */
package qualatra.layout;

import qualatra.check.TokenUtils;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.formula.DisplayFlag;
import qualatra.formula.ExpressionFormatter;
import qualatra.formula.NodeFactory;
import qualatra.functions2.Function2;
import qualatra.functions2.MatrixFunction;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.text.EvalContext;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.type.TokenType;
import java.util.ArrayList;
import java.util.EnumSet;

@SuppressWarnings("ALL")
public class MatrixLayout extends RowBox {

    /**
     * Set only by buildVarMatrix through setMatrix. node() returns it, so a MatrixLayout built
     * through the public constructor alone reports a null token.
     */
    private AbstractMatrixToken matrix;

    public MatrixLayout(EvalContext context, ArrayList<LayoutBox> uiBoxes) {
        super(context, uiBoxes);
    }

    /**
     * Returns the index the caller should continue from. The function branch moves it to the end
     * of the consumed group; the variable and default branches return it unchanged.
     */
    public static int buildMatrixNode(EvalContext context, TermList terms, ArrayList<LayoutBox> listNodes, Token node, int index, EnumSet<DisplayFlag> flags) {
        switch (node.getType()) {
            case FUN_MATRIX:
            case FUN_VECTOR:
                // The cast to Function2 here, and to MatrixFunction in buildFunMatrix, throws
                // ClassCastException for a token of these types that is some other class.
                Function2 f = (Function2) node;
                index = buildFunMatrix(context, terms, listNodes, f, index, flags);
                break;
            case VAR_MATRIX:
            case VAR_VECTOR:
                AbstractMatrixToken m = (AbstractMatrixToken) node;
                index = buildVarMatrix(context, listNodes, m, index, flags);
                break;
            default:
                listNodes.add(NodeFactory.createNode(context, node, flags));
                break;
        }
        return index;
    }

    private static int buildFunMatrix(EvalContext context, TermList terms, ArrayList<LayoutBox> viewRows, Function2 node, int headerOffset, EnumSet<DisplayFlag> flags) {
        ArrayList<LayoutBox> uiBoxesList = new ArrayList<LayoutBox>();
        MatrixFunction f = (MatrixFunction) node;
        // The grid is the B_INT group right after the function token, and its rows are nested
        // B_TERM groups inside it.
        TermList groupedSymbols = TokenUtils.extractGroup(terms, headerOffset + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        // i is the read position inside the grid group. After each row it moves past that row's
        // size plus one, so a row of size 7 read at 1 puts the next row at 8. j steps through the
        // cells of each row the same way.
        int i = 1;
        // The row and column counts come from the function, not from counting groups, so they
        // decide how many groups are read.
        for (int row = 0; row < f.getRow(); row++) {
            TermList gr = TokenUtils.extractGroup(groupedSymbols, i, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
            i += gr.size() + 1;
            ArrayList<LayoutBox> viewNodes = new ArrayList<LayoutBox>();
            int j = 1;
            for (int col = 0; col < f.getCol(); col++) {
                TermList trm = TokenUtils.extractGroup(gr, j, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
                j += trm.size() + 1;
                LayoutBox uiBox = new RowBox(context, ExpressionFormatter.buildNodesWithFlags(context, trm, flags));
                TableNode.LayoutParams layoutParams = new TableNode.LayoutParams(ChildMeasureSpecs.LayoutParams.WRAP_CONTENT, ChildMeasureSpecs.LayoutParams.WRAP_CONTENT);
                uiBox.setLayoutParams(layoutParams);
                // Padding is set on each child update rather than here, so it uses the cell's
                // margin at that time.
                uiBox.addListener(new ChildCallback() {
                    @Override
                    public void onChildUpdate(LayoutBox uiBox) {
                        applyColumnPadding(uiBox);
                    }
                });
                viewNodes.add(uiBox);
            }
            TableNode rowView = new TableNode(context, viewNodes);
            // HIDE_MATRIX_SEPARATOR turns off the row's grid. A null flag set is allowed and
            // leaves the grid setting untouched.
            if (flags != null && flags.contains(DisplayFlag.HIDE_MATRIX_SEPARATOR))
                rowView.setGridVisible(false);
            ViewBase.CellParams layoutParams = new ViewBase.CellParams(ChildMeasureSpecs.LayoutParams.WRAP_CONTENT, ChildMeasureSpecs.LayoutParams.WRAP_CONTENT);
            rowView.setLayoutParams(layoutParams);
            uiBoxesList.add(rowView);
            rowView.setLeadingMargin(1);
        }
        LayoutBox columnLayout = new ColumnLayout(context, uiBoxesList);
        ArrayList<LayoutBox> listNodes = new ArrayList<>();
        // A matrix gets square brackets and a vector gets parentheses, built from the token at
        // index 1 and the last token of the grid group. Any other type throws after the rows are
        // built but before anything is added to viewRows.
        if (node.getType() == TokenType.FUN_MATRIX) {
            LayoutBox leftBox = NodeFactory.createLeftBracket(context, groupedSymbols.get(1));
            listNodes.add(leftBox);
        } else if (node.getType() == TokenType.FUN_VECTOR) {
            LayoutBox leftBox = NodeFactory.createLeftParenthesis(context, groupedSymbols.get(1));
            listNodes.add(leftBox);
        } else {
            throw new RuntimeException("Can't create matrix view with type " + node.getType());
        }
        listNodes.add(columnLayout);
        if (node.getType() == TokenType.FUN_MATRIX) {
            LayoutBox rightBox = NodeFactory.createRightBracket(context, groupedSymbols.get(groupedSymbols.size() - 1));
            listNodes.add(rightBox);
        } else if (node.getType() == TokenType.FUN_VECTOR) {
            LayoutBox leftBox = NodeFactory.createRightParenthesis(context, groupedSymbols.get(groupedSymbols.size() - 1));
            listNodes.add(leftBox);
        }
        // The wrapper is a plain RowBox, not a MatrixLayout, so the prepareLayout padding and the
        // node() override do not apply to function forms.
        LayoutBox rowBox = new RowBox(context, listNodes);
        viewRows.add(rowBox);
        // The result is the index of the grid group's last token, counted from the function token
        // at headerOffset.
        return headerOffset + groupedSymbols.size();
    }

    /**
     * Sets left and right padding to MATRIX_COLUMN_PADDING and top and bottom padding to
     * VERT_TERM_PADDING, both looked up for the box's margin. The cast needs a RowBox, which every
     * cell built here is.
     */
    private static void applyColumnPadding(LayoutBox viewBox) {
        int colPadding = ((RowBox) viewBox).getContext().getDimension(EvalContext.DimensionKind.MATRIX_COLUMN_PADDING, viewBox.getMargin());
        int rowPadding = ((RowBox) viewBox).getContext().getDimension(EvalContext.DimensionKind.VERT_TERM_PADDING, viewBox.getMargin());
        ((RowBox) viewBox).setPadding(
                colPadding,
                rowPadding,
                colPadding, rowPadding);
    }

    /**
     * Gives the same padding as applyColumnPadding; it is attached to the cells of unnamed
     * variable matrices.
     */
    private static void applyTermPadding(LayoutBox viewBox) {
        int colPadding = ((RowBox) viewBox).getContext().getDimension(EvalContext.DimensionKind.MATRIX_COLUMN_PADDING, viewBox.getMargin());
        int rowPadding = ((RowBox) viewBox).getContext().getDimension(EvalContext.DimensionKind.VERT_TERM_PADDING, viewBox.getMargin());
        ((RowBox) viewBox).setPadding(
                colPadding,
                rowPadding,
                colPadding, rowPadding);
    }

    private static int buildVarMatrix(EvalContext context, ArrayList<LayoutBox> viewRows,
                                      AbstractMatrixToken node, int index, EnumSet<DisplayFlag> flags) {
        // A named matrix token (MatA...) is drawn as one node; only a token without a name builds
        // the grid from getValue().
        if (!node.hasNoName()) {
            viewRows.add(NodeFactory.createNode(context, node, flags));
            return index;
        }
        ArrayList<LayoutBox> uiBoxesList = new ArrayList<LayoutBox>();
        // Rows are read from the CellMatrix by index. Each row array needs at least getColumnCount
        // entries, or r[j] throws ArrayIndexOutOfBoundsException.
        CellMatrix mat = node.getValue();
        for (int i = 0; i < node.getRowCount(); i++) {
            TermList[] r = mat.getRow(i);
            ArrayList<LayoutBox> viewNodes = new ArrayList<LayoutBox>();
            for (int j = 0; j < node.getColumnCount(); j++) {
                TermList cell = r[j];
                RowBox uiBox = new RowBox(context, ExpressionFormatter.buildNodesWithFlags(context, cell, flags));
                TableNode.LayoutParams layoutParams = new TableNode.LayoutParams(ChildMeasureSpecs.LayoutParams.WRAP_CONTENT, ChildMeasureSpecs.LayoutParams.WRAP_CONTENT);
                uiBox.setLayoutParams(layoutParams);
                // Cells with no children get no padding listener, so they keep the padding they
                // start with.
                if (uiBox.getChildCount() > 0) {
                    uiBox.addListener(new ChildCallback() {
                        @Override
                        public void onChildUpdate(LayoutBox uiBox) {
                            applyTermPadding(uiBox);
                        }
                    });
                }
                viewNodes.add(uiBox);
            }
            // With zero columns, each row holds a single null sign instead, so no TableNode is
            // built empty.
            if (node.getColumnCount() == 0) {
                LayoutBox uiBox = NodeFactory.createNullSign(context);
                TableNode.LayoutParams layoutParams = new TableNode.LayoutParams(ChildMeasureSpecs.LayoutParams.WRAP_CONTENT, ChildMeasureSpecs.LayoutParams.WRAP_CONTENT);
                uiBox.setLayoutParams(layoutParams);
                viewNodes.add(uiBox);
            }
            TableNode rowView = new TableNode(context, viewNodes);
            if (flags != null && flags.contains(DisplayFlag.HIDE_MATRIX_SEPARATOR))
                rowView.setGridVisible(false);
            ViewBase.CellParams layoutParams = new ViewBase.CellParams(ChildMeasureSpecs.LayoutParams.WRAP_CONTENT, ChildMeasureSpecs.LayoutParams.WRAP_CONTENT);
            rowView.setLayoutParams(layoutParams);
            uiBoxesList.add(rowView);
            rowView.setLeadingMargin(1);
        }
        LayoutBox columnLayout = new ColumnLayout(context, uiBoxesList);
        ArrayList<LayoutBox> listNodes = new ArrayList<LayoutBox>();
        // Unlike the function form, both bracket nodes are built from a new "[" token rather than
        // from tokens of the input.
        LayoutBox leftBox = NodeFactory.createLeftBracket(context, new ParsedToken("["));
        listNodes.add(leftBox);
        listNodes.add(columnLayout);
        LayoutBox rightBox = NodeFactory.createRightBracket(context, new ParsedToken("["));
        listNodes.add(rightBox);
        // Unlike the function form, this wrapper is a MatrixLayout that holds the token, so node()
        // returns it and prepareLayout adds vertical padding.
        MatrixLayout rowBox = new MatrixLayout(context, listNodes);
        rowBox.setMatrix(node);
        viewRows.add(rowBox);
        // The index is unchanged because the whole matrix is the single token at index.
        return index;
    }

    private void setMatrix(AbstractMatrixToken node) {
        this.matrix = node;
    }

    /**
     * Runs after the superclass step, so the values set here replace whatever it set. Top and
     * bottom padding become VERT_TERM_PADDING for the current margin; left and right padding are
     * kept.
     */
    @Override
    public void prepareLayout() {
        super.prepareLayout();
        int newVertPadding = context.getDimension(EvalContext.DimensionKind.VERT_TERM_PADDING, getMargin());
        setPadding(
                getPaddingLeft(),
                newVertPadding,
                getPaddingRight(), newVertPadding);
    }

    @Override
    public Token node() {
        return matrix;
    }
}
