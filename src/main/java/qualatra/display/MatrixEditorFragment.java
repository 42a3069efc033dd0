/*
 * Edits the dimensions and cells of a matrix or vector token through three modes. ROW and COL bind
 * the row or column count into the shared expression display, and CELL lets the table select a
 * cell. Evaluated results come back through showResult, which either writes the selected cell or
 * resizes the matrix via applyRowCount or applyColumnCount, and onEvaluated then advances ROW →
 * COL → CELL, the same order the arrow methods walk. onCreateViews must run before refreshView,
 * because every view field used there is looked up in it. refreshView runs on resume, or when a
 * matrix is set while resumed.
 */
package qualatra.display;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import qualatra.calc.view.CalculatorView;
import qualatra.ui.DisplayHost;
import qualatra.collect.TermList;
import qualatra.error.EvalError;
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

public class MatrixEditorFragment extends EditorFragmentBase implements MatrixTableLayout.OnCellClickListener {

    public GestureDisplayView displayPanel;
    public VariableDisplayView rowValue;
    public VariableDisplayView colValue;
    public MatrixTableLayout matrixView;
    public TextView headerLabel;
    public TextView selectionLabel;
    public TextView confirmButton;
    /**
     * Stays null until refreshView or a cell click picks a mode, and is reset to null in onStop.
     * showResult refuses input while it is null.
     */
    public EditMode editMode = null;
    public AbstractMatrixToken matrixValue;
    public boolean readOnly = false;

    public MatrixEditorFragment(DisplayHost host) {
        super(host);
    }

    /**
     * Returns true when the change is applied, and also when the editor is read-only, where
     * nothing changes. It returns false after reporting an error through the presenter, or when no
     * matrix is set. The checks run in order: integer, 1..99, vector limit, cell total.
     */
    public final boolean applyColumnCount(TermList columns) {
        if (matrixValue == null) {
            return false;
        }
        if (isReadOnly()) {
            return true;
        }

        // Rejects anything but a single number with no fractional part. For example, 2.5 leaves a
        // remainder of 0.5, whose signum is 1, so it is reported as a DATA_TYPE error.
        if (columns.size() != 1 || !(columns.first() instanceof NumberToken)
                || ((NumberToken) columns.first()).toBigDecimal().remainder(BigDecimal.ONE).signum() != 0) {
            final EvalError err = new EvalError(EvalError.ErrorType.DATA_TYPE, "Number of columns of a matrix must be an integer.", -1);
            host.getPresenter().handleError(err);
            return false;
        }

        NumberToken nt = (NumberToken) columns.first();
        // The range check runs on the decimal before intValue. Because of the 1..99 limit, the int
        // conversion cannot overflow.
        if (nt.toBigDecimal().compareTo(BigDecimal.ONE) < 0 || nt.toBigDecimal().compareTo(new BigDecimal(99)) > 0) {
            final EvalError err = new EvalError(EvalError.ErrorType.INVALID_DIMENSION, "Matrix dimension of of range, expected to be in range of [1..99]", -1);
            host.getPresenter().handleError(err);
            return false;
        }
        int newColCount = nt.toBigDecimal().intValue();
        // A vector accepts only 1, 2 or 3 columns, although the generic range above allows up to
        // 99.
        if (isVector() && newColCount != 1 /*row vector */ && newColCount != 2 /*2d*/ && newColCount != 3 /*3d*/) {
            EvalError error = new EvalError(EvalError.ErrorType.INVALID_DIMENSION, "Vector dimension out of range, expected to be in range of [1..3]", -1);
            host.getPresenter().handleError(error);
            return false;
        }

        // The total cell count is capped. For example, 20 rows × 50 columns = 1000 is rejected,
        // while 20 × 49 = 980 passes.
        if (matrixValue.getRowCount() * newColCount > 999) {
            final EvalError err = new EvalError(EvalError.ErrorType.INVALID_DIMENSION, "Number of cells of a matrix must be <= 999", -1);
            host.getPresenter().handleError(err);
            return false;
        }

        // Resizing keeps the row count, and every cell left empty afterwards is filled with a
        // single zero digit, so the table never shows blank cells.
        matrixValue.getValue().resize(matrixValue.getRowCount(), newColCount);
        matrixValue.getValue().fillEmptyCells(new TermList(new Token[]{TokenFactory.digit0()}));
        matrixView.setMatrix(matrixValue);
        this.colValue.setValue(columns.deepCopy());
        return true;
    }

    /**
     * Follows the same checks as applyColumnCount, except for vectors. For a vector this returns
     * true without changing anything, because its row count is not editable here.
     */
    public final boolean applyRowCount(TermList rows) {
        if (matrixValue == null) {
            return false;
        }
        if (isReadOnly()) {
            return true;
        }
        if (isVector()) {
            return true;
        }

        if (rows.size() != 1 || !(rows.first() instanceof NumberToken)
                || ((NumberToken) rows.first()).toBigDecimal().remainder(BigDecimal.ONE).signum() != 0) {
            final EvalError err = new EvalError(EvalError.ErrorType.DATA_TYPE, "Number of rows of a matrix must be an integer.", -1);
            host.getPresenter().handleError(err);
            return false;
        }
        NumberToken nt = (NumberToken) rows.first();
        if (nt.toBigDecimal().compareTo(BigDecimal.ONE) < 0 || nt.toBigDecimal().compareTo(new BigDecimal(99)) > 0) {
            final EvalError err = new EvalError(EvalError.ErrorType.INVALID_DIMENSION, "Matrix dimension of of range, expected to be in range of [1..99]", -1);
            host.getPresenter().handleError(err);
            return false;
        }
        int newRowCount = nt.toBigDecimal().intValue();
        if (matrixValue.getColumnCount() * newRowCount > 999) {
            final EvalError err = new EvalError(EvalError.ErrorType.INVALID_DIMENSION, "Number of cells of a matrix must be <= 999", -1);
            host.getPresenter().handleError(err);
            return false;
        }


        matrixValue.getValue().resize(newRowCount, matrixValue.getColumnCount());
        matrixValue.getValue().fillEmptyCells(new TermList(new Token[]{TokenFactory.digit0()}));
        matrixView.setMatrix(matrixValue);
        this.rowValue.setValue(rows.deepCopy());
        return true;
    }

    /**
     * Rebuilds the header, the table and the two count fields from matrixValue, and makes
     * displayPanel the host's active display with no separate input target.
     */
    @SuppressLint("SetTextI18n")
    public void refreshView() {
        if (matrixValue == null) {
            return;
        }

        headerLabel.setText((isVector() ? "Vector " : "Matrix ") + matrixValue.symbolName());
        matrixView.setMatrix(matrixValue);

        host.setActiveDisplay(displayPanel);
        host.setInputTarget(null);
        matrixView.setOnCellClickListener(this);
        matrixView.setSelected(true);

        this.rowValue.setValue(new TermList(new Token[]{new NumberToken(this.matrixValue.getRowCount())}));
        this.colValue.setValue(new TermList(new Token[]{new NumberToken(this.matrixValue.getColumnCount())}));

        // Row count click-to-edit is installed only for editable matrices, and column count
        // click-to-edit only when editable. The click passes animate=true, which applyMode turns
        // into EDITING.
        if (!isVector() && !isReadOnly()) {
            this.rowValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    applyModeFrom(MatrixEditorFragment.this, EditMode.ROW, true);
                }
            });
        }
        if (!isReadOnly()) {
            this.colValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    applyModeFrom(MatrixEditorFragment.this, EditMode.COL, true);
                }
            });
        }

        // Picks the starting mode. An editable vector starts on COL and an editable matrix on ROW;
        // read-only content starts on CELL. Passing false makes the count shown in VIEWING mode,
        // with the cursor off.
        applyMode(isVector() ? (!isReadOnly() ? EditMode.COL : EditMode.CELL) : (!isReadOnly() ? EditMode.ROW : EditMode.CELL), false);
    }

    /**
     * When the fragment is not resumed, the view refresh is left to onResume.
     */
    public void setMatrix(AbstractMatrixToken token) {
        this.matrixValue = token;
        if (isResumed()) {
            refreshView();
        }
    }

    public AbstractMatrixToken getMatrix() {
        return this.matrixValue;
    }

    public final boolean isVector() {
        return this.matrixValue instanceof VectorToken;
    }

    public final boolean isReadOnly() {
        return this.readOnly;
    }

    public boolean isLastCellSelected() {
        if (this.matrixView == null) {
            return false;
        }
        // In the selected index, x is the row and y is the column. For example, a 3×4 table is at
        // its last cell when the selection is (2,3).
        final Point point = this.matrixView.getSelectedIndex();
        return (point != null) && (point.x == this.matrixView.getRowSize() - 1) && (point.y == this.matrixView.getColSize() - 1);
    }

    public static void applyModeFrom(MatrixEditorFragment frag, final EditMode mode, final boolean animate) {
        frag.applyMode(mode, animate);
    }

    /**
     * The animate flag also picks the display mode: true means EDITING and false means VIEWING.
     * CELL returns before any bindDisplay or label update; the cell's value and its "[r,c]=" label
     * come from onCellClick instead.
     */
    public final void applyMode(EditMode mode, boolean animate) {
        this.editMode = mode;
        Mode displayMode;
        TermList value;
        switch (mode) {
            case CELL:
                colValue.setSelected(false);
                rowValue.setSelected(false);
                matrixView.setSelected(true);
                return;
            case ROW:
                colValue.setSelected(false);
                rowValue.setSelected(true);
                matrixView.setSelected(false);
                displayMode = animate ? Mode.EDITING : Mode.VIEWING;
                value = rowValue.getVariable().getValue();
                bindDisplay(displayPanel, value, displayMode);
                break;
            case COL:
                colValue.setSelected(true);
                rowValue.setSelected(false);
                matrixView.setSelected(false);
                displayMode = animate ? Mode.EDITING : Mode.VIEWING;
                value = colValue.getVariable().getValue();
                bindDisplay(displayPanel, value, displayMode);
                break;
            default:
                return;
        }
        updateLabel(null);
    }

    public void setReadOnly(boolean readonly) {
        this.readOnly = readonly;
    }

    @SuppressLint("SetTextI18n")
    public final void updateLabel(Point p) {
        // Shows coordinates 1-based, so point (0,2) becomes "[1,3]=". In CELL mode with a null
        // point the previous text stays.
        if (this.editMode == EditMode.CELL && p != null) {
            final String text = "[" + (p.x + 1) + "," + (p.y + 1) + "]=";
            selectionLabel.setText(text);
        } else if (this.editMode == EditMode.ROW) {
            selectionLabel.setText("Row=");
        } else if (this.editMode == EditMode.COL) {
            selectionLabel.setText("Column=");
        }
    }

    /**
     * Always returns true. In CELL mode on row 0 it moves to COL; on other rows it selects the cell
     * above. In COL it moves to ROW for matrices only.
     */
    @Override
    public boolean moveUp() {
        if (this.editMode == EditMode.CELL) {
            Point point = this.matrixView.getSelectedIndex();
            if (point != null && point.x == 0) {
                applyMode(EditMode.COL, false);
            } else {
                this.matrixView.selectCellAbove();
            }
        } else if (this.editMode == EditMode.COL) {
            if (!isVector()) {
                applyMode(EditMode.ROW, false);
            }
        }
        return true;
    }

    /**
     * Steps forward. In CELL it selects the cell below; otherwise it goes ROW → COL → CELL. Always
     * returns true.
     */
    @Override
    public boolean moveDown() {
        if (this.editMode == EditMode.CELL) {
            this.matrixView.selectCellBelow();
        } else if (this.editMode == EditMode.ROW) {
            applyMode(EditMode.COL, false);
        } else if (this.editMode == EditMode.COL) {
            applyMode(EditMode.CELL, false);
        }
        return true;
    }

    @Override
    public boolean moveLeft() {
        // Moves backwards through the table. At the first cell (0,0) it leaves CELL for COL,
        // unless the editor is read-only, in which case the selection simply stays. From COL it
        // goes to ROW only for editable matrices.
        if (this.editMode == EditMode.CELL) {
            Point point = this.matrixView.getSelectedIndex();
            if (point != null && point.x == 0 && point.y == 0) {
                if (!isReadOnly()) {
                    applyMode(EditMode.COL, false);
                }
                return true;
            } else {
                this.matrixView.selectPreviousCell();
            }
        } else if (this.editMode == EditMode.COL) {
            if (!isVector()) {
                if (!isReadOnly()) {
                    applyMode(EditMode.ROW, false);
                }
            }
        }
        return true;
    }

    /**
     * In CELL it selects the next cell; otherwise it goes ROW → COL → CELL. Always returns
     * true.
     */
    @Override
    public boolean moveRight() {
        if (this.editMode == EditMode.CELL) {
            this.matrixView.selectNextCell();
        } else if (this.editMode == EditMode.ROW) {
            applyMode(EditMode.COL, false);
        } else if (this.editMode == EditMode.COL) {
            applyMode(EditMode.CELL, false);
        }
        return true;
    }

    @Override
    public boolean showResult(Result result) {
        if (this.editMode == null) {
            return false;
        }
        switch (this.editMode) {
            case CELL:
                Point point = this.matrixView.getSelectedIndex();
                if (point != null) {
                    this.matrixView.setValueAt(point.x, point.y, result, false);
                    return true;
                }
                return false;
            case ROW:
                return applyRowCount(result.getExpression());
            case COL:
                return applyColumnCount(result.getExpression());
            default:
                return false;
        }
    }

    @Override
    public boolean acceptExpression(TermList expression) {
        // Input here arrives only through showResult; any call to this method throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onCellClick(MatrixTableLayout table, CalculatorView cell, TermList value, Point point, boolean animate) {
        applyMode(EditMode.CELL, animate);
        TermList v = value.deepCopy();
        bindDisplay(displayPanel, v, animate ? Mode.EDITING : Mode.VIEWING);
        updateLabel(point);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.editMode = null;
        matrixView.setOnCellClickListener(null);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreateViews(final LayoutInflater inflater, final ViewGroup container) {
        super.onCreateViews(inflater, container);

        this.rowValue = (VariableDisplayView) container.findViewById(R.id.matrixRowCount);
        this.colValue = (VariableDisplayView) container.findViewById(R.id.matrixColCount);
        this.rowValue.setCursorEnable(false);
        this.colValue.setCursorEnable(false);

        this.matrixView = (MatrixTableLayout) container.findViewById(R.id.matrixTable);
        this.displayPanel = (GestureDisplayView) container.findViewById(R.id.expressionDisplay);
        this.headerLabel = (TextView) container.findViewById(R.id.matrixHeaderLabel);
        this.selectionLabel = (TextView) container.findViewById(R.id.selectionLabel);
        this.displayPanel.setScrollView(new ScrollPair((HorizontalScrollView) container.findViewById(R.id.hScrollView),
                (ScrollView) container.findViewById(R.id.hScrollView_vertical)));

        this.confirmButton = (TextView) container.findViewById(R.id.confirmButton);
        this.confirmButton.setText(R.string.confirm);
        this.confirmButton.setVisibility(View.VISIBLE);
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.confirm();
            }
        });
    }

    @Override
    public void applyTextSize(CalculatorSettings settings) {
        super.applyTextSize(settings);

        // The settings' word size serves as the cell text size, the display text size and the
        // label size, the last one in raw pixels.
        final int ws = settings.getWordSize();
        this.matrixView.setCellTextSize(ws);
        this.displayPanel.setTextSize((float) ws);
        this.selectionLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ws);
    }

    @Override
    public void onEvaluated() {
        EditMode nextMode = null;
        if (this.editMode != null) {
            switch (this.editMode) {
                case CELL:
                    this.matrixView.clearSelection2();
                    return;
                case ROW:
                    nextMode = EditMode.COL;
                    break;
                case COL:
                    nextMode = EditMode.CELL;
                    break;
                default:
                    return;
            }
        } else {
            nextMode = isVector() ? EditMode.COL : EditMode.ROW;
        }
        applyMode(nextMode, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.matrixValue != null) {
            refreshView();
        }
    }

    public enum EditMode {
        CELL,
        ROW,
        COL;

        /**
         * Returns a fresh array on each call, listed in the order CELL, ROW, COL.
         */
        public static EditMode[] all() {
            return new EditMode[]{CELL, ROW, COL};
        }
    }

}
