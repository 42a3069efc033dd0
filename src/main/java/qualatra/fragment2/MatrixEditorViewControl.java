/*
 * Drives a matrix or vector editor screen with these parts: a row-count header, a column-count
 * header, a table of cells, one shared expression editor and an index label. A selection mode
 * (CELL, ROW or COL) records which part has focus. Arrow and next-row calls move between modes,
 * and applySelection keeps the selected flags and the shared editor in step. Results from the
 * calculator arrive through canHandle. They go into the selected cell or, for a header, through
 * applyRows or applyColumns, which check the new size before resizing the matrix and filling empty
 * cells with zero. inflateView must run before any method that touches the views.
 */
package qualatra.fragment2;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import qualatra.calc.view.CalculatorView;
import qualatra.callbacks2.MatrixSelectionListener;
import qualatra.collect.TermList;
import qualatra.display3.DisplayFragment;
import qualatra.expr8.EvalException;
import qualatra.graphing.CalculatorSettings;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.result2.Result;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.token2.Token;
import qualatra.token3.VectorToken;
import qualatra.ui2.Point;
import qualatra.view2.ScrollPair;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.matrix.MatrixTableLayout;

import java.math.BigDecimal;

public class MatrixEditorViewControl extends BaseEditorControl implements MatrixTableLayout.OnCellClickListener, MatrixSelectionListener {
    private static final String TAG = "MatrixEditorViewControl";
    /**
     * Set by onMatrixSelected and null until then. On null, showMatrix and the size setters return
     * early and isVector is false.
     */
    protected AbstractMatrixToken matrix;
    protected TextView titleView;
    private VariableDisplayView rowHeader;
    private VariableDisplayView colHeader;
    private MatrixTableLayout matrixView;
    private GestureDisplayView matrixScroll;
    private TextView indexLabel;
    /**
     * null means no part has focus yet. onStart resets it to null, and moveToNextRow then picks
     * the first header.
     */
    private SelectionMode selectionMode = null;

    /**
     * When true, sizes cannot be edited: showMatrix does not wire the header clicks, applyRows and
     * applyColumns return true without changing anything, and showMatrix starts in CELL mode.
     */
    private boolean readOnly = false;

    public MatrixEditorViewControl(DisplayFragment owner) {
        super(owner);
    }

    /**
     * Static entry point that the header click listeners and moveToNextRow use to reach
     * applySelection.
     */
    public static void selectAndRefresh(final MatrixEditorViewControl page, final SelectionMode selectionMode, final boolean forEditing) {
        page.applySelection(selectionMode, forEditing);
    }

    /**
     * Returns true when the result was consumed, which includes the read-only case where it is
     * ignored. Returns false after reporting an error through the presenter. The checks run in
     * order: one whole number, the range 1..99, the range 1..3 for vectors, then at most 999
     * cells. Example: a 12-row matrix given 90 columns passes the range check, but 12*90=1080 >
     * 999 is rejected.
     */
    private boolean applyColumns(final TermList input) {
        if (matrix == null) return false;
        if (isReadOnly()) return true;

        // remainder(ONE) is zero only for whole numbers, so 2.5 is reported as a data-type error
        // while 3.0 passes on to the range check.
        if (input.size() != 1 || !(input.first() instanceof NumberToken)
                || ((NumberToken) input.first()).toBigDecimal().remainder(BigDecimal.ONE).signum() != 0) {
            owner.getPresenter().handleError(new EvalException(EvalException.ErrorType.DATA_TYPE,
                "Number of columns of a matrix must be an integer.", 4));
            return false;
        }

        final NumberToken input1 = (NumberToken) input.first();
        if (input1.toBigDecimal().compareTo(BigDecimal.ONE) < 0 || input1.toBigDecimal().compareTo(new BigDecimal(99)) > 0) {
            owner.getPresenter().handleError(new EvalException(EvalException.ErrorType.INVALID_DIMENSION,
                "Matrix dimension of of range, expected to be in range of [1..99]", 4));
            return false;
        }
        // intValue loses nothing here because the value is already known to be a whole number from
        // 1 to 99.
        final int dim = input1.toBigDecimal().intValue();
        if (this.isVector() && dim != 1 && dim != 2 && dim != 3) {
            owner.getPresenter().handleError(new EvalException(EvalException.ErrorType.INVALID_DIMENSION,
                "Vector dimension out of range, expected to be in range of [1..3]", 4));
            return false;
        }
        // Both factors are at most 99, so the product stays far below int overflow.
        if (matrix.getRowCount() * dim > 999) {
            owner.getPresenter().handleError(new EvalException(EvalException.ErrorType.INVALID_DIMENSION,
                "Number of cells of a matrix must be <= 999", 4));
            return false;
        }
        // Only the column count changes. fillEmpty is then given a one-token zero expression, and
        // the table is rebound because the matrix shape changed.
        matrix.getValue().resize(matrix.getRowCount(), dim);
        matrix.getValue().fillEmpty(new TermList(new Token[]{TokenFactory.digit0()}));
        matrixView.setMatrix(matrix);
        // The header gets a deep copy of the result's expression, not the result's own list.
        colHeader.setValue(input.deepCopy());

        return true;
    }

    /**
     * Same checks and return meaning as applyColumns, but without the vector range check. A
     * vector's row count cannot be changed here, so its input is accepted and ignored. Example: 5
     * columns and 200 rows fails the 1..99 range; 5 columns and 99 rows gives 495 cells and is
     * applied.
     */
    private boolean applyRows(final TermList input) {
        if (matrix == null) return false;
        if (isReadOnly()) return true;

        if (isVector()) return true; // cannot modify vector size this way

        if (input.size() != 1 || !(input.first() instanceof NumberToken)
                || ((NumberToken) input.first()).toBigDecimal().remainder(BigDecimal.ONE).signum() != 0) {
            owner.getPresenter().handleError(new EvalException(EvalException.ErrorType.DATA_TYPE,
                "Number of rows of a matrix must be an integer.", 4));
            return false;
        }

        final NumberToken input1 = (NumberToken) input.first();
        if (input1.toBigDecimal().compareTo(BigDecimal.ONE) < 0 || input1.toBigDecimal().compareTo(new BigDecimal(99)) > 0) {
            owner.getPresenter().handleError(new EvalException(EvalException.ErrorType.INVALID_DIMENSION,
                "Matrix dimension of of range, expected to be in range of [1..99]", 4));
            return false;
        }
        final int dim = input1.toBigDecimal().intValue();
        if (matrix.getColumnCount() * dim > 999) {
            owner.getPresenter().handleError(new EvalException(EvalException.ErrorType.INVALID_DIMENSION,
                "Number of cells of a matrix must be <= 999", 4));
            return false;
        }
        // Only the row count changes; the column count is kept.
        matrix.getValue().resize(dim, matrix.getColumnCount());
        matrix.getValue().fillEmpty(new TermList(new Token[]{TokenFactory.digit0()}));
        matrixView.setMatrix(matrix);
        rowHeader.setValue(input.deepCopy());

        return true;
    }

    private boolean isVector() {
        return matrix instanceof VectorToken;
    }

    private boolean isReadOnly() {
        return readOnly;
    }

    /**
     * One of the two headers or the table is marked selected, and the other two are cleared. For
     * ROW and COL, the shared editor shows the header's variable value and the label becomes a
     * word. forEditing chooses EDITING (cursor on) or VIEWING. CELL changes only the flags;
     * onCellClick binds the cell content and label itself.
     */
    private void applySelection(final SelectionMode mode, boolean forEditing) {
        selectionMode = mode;
        switch (mode) {
            case CELL:
                colHeader.setSelected(false);
                rowHeader.setSelected(false);
                matrixView.setSelected(true);
                return;
            case ROW:
                colHeader.setSelected(false);
                rowHeader.setSelected(true);
                matrixView.setSelected(false);
                bindExpression(matrixScroll, rowHeader.getVariable().getValue(), forEditing ? ViewMode.EDITING : ViewMode.VIEWING);
                updateIndexLabel(null);
                return;
            case COL:
                colHeader.setSelected(true);
                rowHeader.setSelected(false);
                matrixView.setSelected(false);
                bindExpression(matrixScroll, colHeader.getVariable().getValue(), forEditing ? ViewMode.EDITING : ViewMode.VIEWING);
                updateIndexLabel(null);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateIndexLabel(Point index) {
        if (selectionMode == SelectionMode.CELL && index != null) {
            indexLabel.setText("[" + (index.x+1) + "," + (index.y+1) + "]=");
        } else if (selectionMode == SelectionMode.ROW) {
            indexLabel.setText("Row=");
        } else if (selectionMode == SelectionMode.COL) {
            indexLabel.setText("Column=");
        }
    }

    @SuppressLint("SetTextI18n")
    public void showMatrix() {
        // Rebuilds the screen from the current matrix: title, table, header values and listeners,
        // then the starting focus.
        if (matrix == null) return;

        titleView.setText((isVector() ? "Vector " : "Matrix ") + matrix.symbolName());
        matrixView.setMatrix(matrix);
        // Makes the shared expression view the owner's active editor and clears the owner's
        // previous-editor link.
        owner.bindEditor(matrixScroll);
        owner.setPreviousEditor(null);
        matrixView.setOnCellClickListener(this);
        matrixView.setSelected(true);
        // Each header shows its current dimension as a single-number expression. ROW or COL mode
        // loads that expression into the shared editor for changing.
        rowHeader.setValue(new TermList(new Token[]{new NumberToken(matrix.getRowCount())}));
        colHeader.setValue(new TermList(new Token[]{new NumberToken(matrix.getColumnCount())}));
        // The row header can be clicked only on an editable matrix, because a vector's row count
        // is fixed. The column header can be clicked whenever the screen is editable. Both
        // listeners select with forEditing true.
        if (!isVector() && !isReadOnly()) rowHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 MatrixEditorViewControl.selectAndRefresh(MatrixEditorViewControl.this, SelectionMode.ROW, true);
            }
        });
        if (!isReadOnly()) colHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MatrixEditorViewControl.selectAndRefresh(MatrixEditorViewControl.this, SelectionMode.COL, true);
            }
        });
        // Read-only screens start on the cells, editable vectors on the column header and editable
        // matrices on the row header, all in viewing mode.
        applySelection(isVector()
                ? (isReadOnly() ? SelectionMode.CELL : SelectionMode.COL)
                : (isReadOnly() ? SelectionMode.CELL : SelectionMode.ROW), false);
    }

    /**
     * x is compared with the row size and y with the column size. Returns false when the view is
     * not inflated or nothing is selected.
     */
    public boolean isLastCellSelected() {
        if (matrixView == null) return false;

        final Point selected = matrixView.getSelectedIndex();
        return selected != null && selected.x == matrixView.getRowSize() - 1 && selected.y == matrixView.getColSize() - 1;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public void onMatrixSelected(AbstractMatrixToken matr) {
        // The screen is rebuilt only while resumed. Otherwise the matrix is just stored until a
        // later showMatrix call.
        matrix = matr;
        if (isResumed()) showMatrix();
    }

    /**
     * From a cell in the first row this moves up to the column header; from any other cell it
     * selects the cell above. From the column header of a matrix it moves to the row header.
     * Always returns true.
     */
    @Override
    public boolean moveUp() {
        if (selectionMode == SelectionMode.CELL) {
            final Point selected = matrixView.getSelectedIndex();
            // Row 0 leaves the table upward to the column header. A null selection goes to
            // selectCellAbove.
            if (selected != null && selected.x == 0) {
                applySelection(SelectionMode.COL, false);
                return true;
            } else {
                matrixView.selectCellAbove();
            }
        } else if (selectionMode == SelectionMode.COL && !isVector()) {
            applySelection(SelectionMode.ROW, false);
        }
        return true;
    }

    /**
     * Cycles ROW -> COL -> CELL; within CELL it selects the cell below. Always returns true.
     */
    @Override
    public boolean moveDown() {
        if (selectionMode == SelectionMode.CELL) {
            matrixView.selectCellBelow();
        } else if (selectionMode == SelectionMode.ROW) {
            applySelection(SelectionMode.COL, false);
        } else if (selectionMode == SelectionMode.COL) {
            applySelection(SelectionMode.CELL, false);
        }
        return true;
    }

    /**
     * From cell (0,0) this moves back to the column header, but only if editable. From other cells
     * it selects the previous cell. From COL on a matrix it moves to ROW, again only if editable.
     */
    @Override
    public boolean moveLeft() {
        if (selectionMode == SelectionMode.CELL) {
            final Point selected = matrixView.getSelectedIndex();
            // When read-only, the move off cell (0,0) is still answered with true, so focus stays
            // on that cell.
            if (selected != null && selected.x == 0 && selected.y == 0) {
                if (!isReadOnly()) applySelection(SelectionMode.COL, false);
                return true;
            } else {
                matrixView.selectPreviousCell();
            }
        } else if (selectionMode == SelectionMode.COL && !isVector()) {
            if (!isReadOnly()) applySelection(SelectionMode.ROW, false);
        }
        return true;
    }

    /**
     * Same mode cycle as moveDown, except that in CELL it selects the next cell.
     */
    @Override
    public boolean moveRight() {
        if (selectionMode == SelectionMode.CELL) {
            matrixView.selectNextCell();
        } else if (selectionMode == SelectionMode.ROW) {
            applySelection(SelectionMode.COL, false);
        } else if (selectionMode == SelectionMode.COL) {
            applySelection(SelectionMode.CELL, false);
        }
        return true;
    }

    @Override
    public boolean canHandle(Result result) {
        // Returns true only when the result was consumed. It returns false with no mode, and in
        // CELL mode when the table has no selected index.
        if (selectionMode == null) return false;

        switch (selectionMode) {
            case CELL:
                final Point selected = matrixView.getSelectedIndex();
                if (selected != null) {
                    matrixView.setValueAt(selected.x, selected.y, result, false);
                    return true;
                }
                break;
            case ROW:
                return applyRows(result.getExpression());
            case COL:
                return applyColumns(result.getExpression());
        }
        return false;
    }

    @Override
    public boolean acceptsInput(TermList input) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onCellClick(MatrixTableLayout source, CalculatorView displayView, TermList data, Point index, boolean forEditing) {
        applySelection(SelectionMode.CELL, forEditing);

        final TermList exprData = data.deepCopy();
        bindExpression(matrixScroll, exprData, forEditing ? ViewMode.EDITING : ViewMode.VIEWING);
        updateIndexLabel(index);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Clears focus and detaches the cell listener. showMatrix reattaches it and sets a mode,
        // so until then taps on cells do nothing.
        selectionMode = null;
        matrixView.setOnCellClickListener(null);
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container) {
        super.inflateView(inflater, container);

        // The headers never show a cursor of their own; their values are edited in matrixScroll
        // after ROW or COL mode binds them there.
        rowHeader = container.findViewById(R.id.matrix_row_header);
        colHeader = container.findViewById(R.id.matrix_col_header);
        rowHeader.setCursorEnable(false);
        colHeader.setCursorEnable(false);

        matrixView = container.findViewById(R.id.matrix_table);
        matrixScroll = container.findViewById(R.id.matrix_scroller);
        titleView = container.findViewById(R.id.title);
        indexLabel = container.findViewById(R.id.table_index_label);
        // The shared editor scrolls through a horizontal and a vertical scroll view taken from the
        // same container.
        matrixScroll.setScrollView(new ScrollPair(
            (HorizontalScrollView) container.findViewById(R.id.operator_scroller_content),
            (ScrollView) container.findViewById(R.id.operator_scroller)
        ));
    }

    @Override
    public void bindData(CalculatorSettings settings) {
        super.bindData(settings);

        // The one size from settings is used for the cells, the editor and the label; the label's
        // size is set in pixels.
        final int fontSize = settings.getWordSize();
        matrixView.setCellTextSize(fontSize);

        matrixScroll.setTextSize(fontSize);
        indexLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    }

    @Override
    public void moveToNextRow() {
        // Moves ROW to COL to CELL, each in viewing mode. In CELL the table selection is cleared.
        // With no mode, a vector starts at COL, because its row count is fixed, and a matrix
        // starts at ROW.
        if (selectionMode != null) {
            switch (selectionMode) {
                case CELL:
                    matrixView.clearSelection2();
                    return;
                case ROW:
                    selectAndRefresh(this, SelectionMode.COL, false);
                    return;
                case COL:
                    selectAndRefresh(this, SelectionMode.CELL, false);
            }
        } else {
            selectAndRefresh(this, isVector() ? SelectionMode.COL : SelectionMode.ROW, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (matrix != null) showMatrix(); // update matrix data if any
    }

    /**
     * CELL focuses a table cell; ROW and COL focus the row-count and column-count headers.
     */
    public enum SelectionMode {CELL, ROW, COL}
}
