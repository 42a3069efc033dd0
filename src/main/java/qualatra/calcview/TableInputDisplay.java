/*
 * Runs a manual input table: the main grid lists values the user types for one independent
 * variable, and the grid beside it shows dependent values taken from a tabular result. The typed
 * values are kept in a one-row vector whose columns are transposed into display rows, so a display
 * row index is also a vector column index. The inherited selection record rowPair holds the
 * selected grid and cell. The move methods, cell clicks and panel taps update it, and updateLabel
 * turns it into the title text. Results passed to canHandle either redraw the dependent grid or
 * store the typed value, and stored values end with the calculator's table reset to index 0.
 */
package qualatra.calcview;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualatra.calc.view.CalculatorView;
import qualatra.display3.DisplayFragment;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.fragment2.ViewMode;
import qualatra.graphing.CalculatorSettings;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.result.Ti84TableResult;
import qualatra.result2.Result;
import qualatra.result2.SimpleResult;
import qualatra.token3.VectorToken;
import qualatra.token3.VectorTokens;
import qualatra.ui2.Point;

import com.soltavik.common.dialog.AutoClosableDialogHandler;

import free.scientific.calculator.t36.ti36.pro.view.matrix.MatrixTableLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Controller for the manual input table.
 */
public final class TableInputDisplay extends PanelFragment {
    private static final String TAG = "TableResultDisplayViewC";


    /** Current symbolic name */
    private BaseVariable headerValue = SpecialSymbols.variableX();

    /** Table values edited manually */
    private VectorToken manualMatrix = VectorTokens.vectorNamed("VarManualTable");

    /** Dependent variables shown beside the manual column */
    private List<BaseVariable> headerValues = new ArrayList<BaseVariable>();

    public TableInputDisplay(DisplayFragment fragment) {
        super(fragment);
    }

    /**
     * Moves the presenter's table back to position 0.
     */
    private void resetCursor() {
        // Asks the calculator to rebuild its table from index 0. applyInput, setData and onDestroy
        // call it after changing the manual data or the selection source.
        getCalculator().updateTable(0);
    }

    /**
     * A result fits this screen only if its independent variable compares equal to headerValue and
     * each of its dependent variables equals the entry at the same index in headerValues.
     */
    private boolean headersMatch(Ti84TableResult info) {
        qualatra.token2.Token argument = info.getIndependentVariable();
        if (argument.compareTo(headerValue) != 0) {
            return false;
        }
        List<BaseVariable> functions = info.getDependentVariables();
        // The result may list fewer functions than headerValues but not more. For example, with
        // headerValues [Y1, Y2], a result with [Y1] passes and a result with [Y1, Y2, Y3] fails.
        if (functions.size() > headerValues.size()) {
            return false;
        }
        for (int i = 0; i < functions.size(); i++) {
            BaseVariable right = headerValues.get(i);
            if (functions.get(i).compareTo(right) != 0) {
                return false;
            }
        }
        return true;
    }



    /**
     * Removes the selection from a table and its panel.
     * @param info Selection info, or null
     */
    private void deselectCell(RowPair info) {
        // Null is accepted so callers can pass rowPair before anything is selected. Some grids
        // have no panel, so the panel is cleared only when present.
        if(info != null){
            info.header.matrix.setSelected(false);
            if (info.header.panel != null) {
                info.header.panel.setSelected(false);
            }
        }
    }


    /**
     * Loads a data table from specified result
     * @param value Tabular result
     */
    private void showResultTable(Ti84TableResult value) {
        // A mismatched result draws nothing. The dialog appears only while the fragment still has
        // an activity.
        if (!headersMatch(value)) {
            if (owner.getActivity() != null) {
                new AutoClosableDialogHandler(owner.getActivity()).showMessageDialog(owner.getString(R.string.purchase_check_title), "Unable to display table. Data is broken.");
            }
            return;
        }
        Context context = owner.getContext();
        // Before the view is inflated, or after it is torn down, the bindings or context are null
        // and the result is dropped.
        if (context == null || mainBinding == null || headerBinding == null) {
            return;
        }
        int dividerWidth = getHeaderPadding(context);
        // Column count is the dependent variables plus the manual column. With two functions the
        // width is computed for 3 columns, matching refreshMatrix so both grids line up.
        int columnWidth = computeColumnWidth(context, headerValues.size() + 1);

        // dependent values table
        MatrixTableLayout matrix = headerBinding.matrix;
        AbstractMatrixToken tableData = value.evaluateDependentValues(owner.getSettings());
        List<BaseVariable> v = new ArrayList<BaseVariable>(value.getDependentVariables());
        populateHeaders(headerBinding, v, columnWidth, dividerWidth);
        matrix.setColumnWidth(columnWidth);
        matrix.setHorizontalDividerWidth(dividerWidth);

        // reuse the existing grid when its size matches
        CellMatrix oldData = matrix.getMatrixData();
        // The grid is rebuilt only when its shape changes. For example, an existing 10×2 grid
        // receiving another 10×2 result keeps its layout and has each cell overwritten.
        if (oldData == null || oldData.width() != tableData.getColumnCount() || oldData.height() != tableData.getRowCount()) {
            matrix.setMatrix(tableData);
        } else {
            // same size: update the cells in place
            for (int i = 0; i < tableData.getRowCount(); i++) {
                for (int j = 0; j < tableData.getColumnCount(); j++) {
                    matrix.setValueAt(i, j, new SimpleResult(tableData.getValue().getCell(i, j)), false);
                }
            }
        }
    }

    /**
     * Stores an entered value in the manual table.
     * @param value Entered result
     */
    private void applyInput(Result value) {
        // appending a new row
        if (isAtNewRow()) {
            // The value is converted with the current settings and deep-copied, so the stored term
            // list is separate from the result object.
            TermList replaced = value.toFraction(owner.getSettings()).deepCopy();

            // Inserting at the current column count appends. With 3 entries the new one goes to
            // column 3, which the transposed grid shows as row index 3.
            manualMatrix.getValue().insertColumn(manualMatrix.getColumnCount(), new TermList[]{replaced});
        } else {
            // isLocked returns false, so this check never ends the method.
            if (isLocked(rowPair)) {
                return;
            }
            // Only a selection in the main grid can overwrite a typed value. A selection in the
            // dependent grid leaves the data untouched.
            if (rowPair == null || rowPair.header != mainBinding){
                return;
            }
            TermList replaced = value.toFraction(owner.getSettings()).deepCopy();
            Point position = rowPair.layout;
            MatrixTableLayout matrix = mainBinding.matrix;
            // replacing an existing row
            if (position.x < 0 || position.x >= matrix.getRowSize()) {
                return;
            }
            manualMatrix.getValue().setCell(0, position.x, replaced);
        }

        // The main grid is redrawn before the table is reset, so the screen shows the stored
        // value.
        refreshMatrix();
        resetCursor();
    }

    /**
     * Updates main matrix UI from current variables
     */
    private void refreshMatrix() {
        // Rebuilds the whole main grid from manualMatrix each time instead of patching one cell.
        // It does nothing until both the binding and the context exist.
        Context context = owner.getContext();
        if (mainBinding != null && context != null) {
            int dividerWidth = getHeaderPadding(context);
            int columnWidth = computeColumnWidth(context, headerValues.size() + 1);
            // setting up rows
            populateHeaders(mainBinding, Collections.singletonList(headerValue), columnWidth, dividerWidth);
            mainBinding.matrix.setColumnWidth(columnWidth);
            mainBinding.matrix.setHorizontalDividerWidth(dividerWidth);
            // setting up content
            mainBinding.matrix.setMatrix(manualMatrix.getValue().transpose());
        }
    }

    /**
     * Checks if the selection is on the new row after the last one
     */
    private boolean isAtNewRow() {
        // Any row index at or past the row count counts as the input row. With 4 rows, x == 4
        // qualifies.
        return rowPair != null && rowPair.layout.x >= rowPair.header.matrix.getRowSize();
    }

    /**
     * Tests if the selected position is locked
     * @param pos Currently selected position
     * @return always false
     */
    private boolean isLocked(RowPair pos) {
        return false;
    }

    /**
     * Moves selection to specified target
     * @param header Target table
     * @param layout Cell location in the table, or null to select the whole table
     */
    private void moveSelection(HeaderRow header, Point layout) {
        // remove previous selection,
        if(rowPair != null) {
            // The old cell is cleared first so only one cell stays highlighted.
            deselectCell(rowPair);
        }
        if (layout != null) {
            MatrixTableLayout matrix = header.matrix;
            // A negative row goes to onEmptyColumn, which is empty, so the move only clears the
            // old selection.
            if (layout.x < 0) {
                onEmptyColumn(header);
            } else if(layout.x < matrix.getRowSize()) {
                // the row exists in this table, so select it
                matrix.setSelected(layout.x, 0);
            } else {
                // past the last row: move to the new row
                selectNewRow();
            }
        }  else if(header.matrix.hasCells()) {
            // A null layout selects the whole grid when it has cells. An empty grid falls back to
            // the input row.
            header.matrix.setSelected(true);
        } else {
            selectNewRow();
        }
    }

    /**
     * Selects last row for data input
     */
    private void selectNewRow() {
        // remove previous selection
        deselectCell(rowPair);
        // If this returns early, rowPair still refers to the cell that was just deselected.
        if (mainBinding == null || titleView == null) {
            return;
        }
        if (mainBinding.panel != null) {
            mainBinding.panel.setSelected(true);
        }
        // The index equals the current row count, which is the position isAtNewRow treats as the
        // input row.
        int index = mainBinding.matrix.getRowSize();
        // creating new cell to input expressions
        rowPair = new RowPair(mainBinding, new Point(index, 0));
        TermList empty = new TermList();
        // The title is cleared to an empty expression in viewing mode, since the new row has no
        // value yet.
        bindExpression(titleView, empty, ViewMode.VIEWING);
        bindMatrix(mainBinding.controller, mainBinding.panel);
        updateLabel();
    }

    /**
     * Selects the whole main grid, or the input row when the grid has no cells.
     */
    private void selectFirstCell() {
        if (mainBinding == null) {
            return;
        }
        if (mainBinding.matrix.hasCells()) {
            mainBinding.matrix.setSelected(true);
        } else {
            // nothing selectable: go to the new row
            selectNewRow();
        }
    }

    /**
     * Called when the cursor leaves a table at its edge; does nothing.
     * @param header Header being edited
     */
    private void onEmptyColumn(HeaderRow header) {
    }

    /**
     * Builds the title label from the selection. For the main grid it is headerValue's symbol with
     * the one-based row index, so row index 2 shows [3]. For the dependent grid it is the
     * function's symbol with headerValue's symbolName in parentheses.
     */
    private void updateLabel() {
        if (rowPair == null || titleText == null) {
            return;
        }
        String label;
        Point index = rowPair.layout;
        if (rowPair.header == mainBinding) {
            label = headerValue.getSymbol() + "[" + (index.x + 1) + "]";
        } else if (rowPair.header == headerBinding) {
            // A column index beyond headerValues shows "?" instead of failing on the list.
            if (headerValues.size() > index.y) {
                label = headerValues.get(index.y).getSymbol()  +
                        "(" + headerValue.symbolName() +")";
            } else {
                label = "?";
            }
        } else {
            label = "?";
        }
        titleText.setText(label + "=");
    }

    /**
     * Removes selected row with argument values
     */
    public void deleteRow() {
        // Both grids must exist, and the selection must be on an existing row inside the vector.
        if (headerBinding == null || mainBinding == null) {
            return;
        }
        if (rowPair == null || isLocked(rowPair)) {
            return;
        }
        Point at = rowPair.layout;
        if (isAtNewRow()) {
            return;
        }
        if (at.x < 0 || at.x >= manualMatrix.getColumnCount()) {
            return;
        }
        // The same index is removed from the vector and from the dependent grid, so their row
        // counts must agree. On a mismatch a dialog is shown and nothing changes.
        if (manualMatrix.getColumnCount() != headerBinding.matrix.getRowSize()) {
            if (owner.getActivity() != null) {
                new AutoClosableDialogHandler(owner.getActivity()).showMessageDialog(owner.getString(R.string.purchase_check_title), "Unable to delete a row. Data is broken.");
            }
            return;
        }
        // The data is removed and the main grid redrawn, then the matching dependent row is
        // removed so the two grids stay aligned.
        manualMatrix.getValue().removeColumn(at.x);
        refreshMatrix();

        headerBinding.matrix.removeRow(at.x);

        // The same index is reselected, which now holds the following row. If the last row was
        // deleted, the index equals the row count and moveSelection moves to the input row.
        moveSelection(rowPair.header, at);
    }

    /** Sets the table header variable, its manual values and the functions shown beside it
     * @param arg Header variable
     * @param known Manually entered values
     * @param functions Dependent variables
     */
    public void setData(BaseVariable arg, VectorToken known, List<BaseVariable> functions) {
        // The given objects are stored as references, not copies, so later changes to them show up
        // here.
        headerValue = arg;
        manualMatrix = known;
        headerValues = functions;

        // While not resumed, only the fields change.
        if(isResumed()) {
            refreshMatrix();
            selectFirstCell();
            resetCursor();
        }
    }

    @Override
    public boolean moveUp() {
        // While the owner is busy the key is consumed without moving. Every path returns true.
        if (owner.isBusy()) {
            return true;
        }
        if (rowPair != null) {
            Point selection = rowPair.layout;
            MatrixTableLayout matrix = rowPair.header.matrix;
            // From the input row, Up goes to the last real row. On an empty grid it calls
            // onEmptyColumn, which does nothing.
            if (isAtNewRow()) {
                if (matrix.hasCells()) {
                    matrix.setSelected(matrix.getRowSize() - 1, 0);
                } else {
                    onEmptyColumn(rowPair.header);
                }
            } else if(selection.x != 0) {
                matrix.selectCellAbove();
            }
        } else {
            selectFirstCell();
        }
        return true;
    }

    @Override
    public boolean moveDown() {
        if (owner.isBusy()) {
            return true;
        }
        if (rowPair != null) {
            Point pos = rowPair.layout;
            MatrixTableLayout table = rowPair.header.matrix;
            // The input row is the bottom, so Down there does nothing. The last real row moves on
            // to the input row.
            if (isAtNewRow()) {
            } else if (pos.x == table.getRowSize() - 1) {
                selectNewRow();
            } else {
                table.selectCellBelow();
            }
        } else {
            selectFirstCell();
        }
        return true;
    }

    @Override
    public boolean moveLeft() {
        if (owner.isBusy()) {
            return true;
        }
        if (rowPair != null) {
            // Left does nothing on the input row or in the single-column main grid. In the
            // dependent grid, column 0 jumps back to the main grid at the same row.
            if (isAtNewRow()) {
            } else if (rowPair.header != mainBinding) {
                Point pos = rowPair.layout;
                if (pos.y == 0) {
                    moveSelection(mainBinding, pos);
                }else {
                    rowPair.header.matrix.selectPreviousCell();
                }
            }
        } else {
            selectFirstCell();
        }
        return true;
    }

    @Override
    public boolean moveRight() {
        if (owner.isBusy()) {
            return true;
        }
        if (rowPair != null) {
            // Right from the main grid moves to the same row in the dependent grid. Inside that
            // grid it stops at the last column.
            if (isAtNewRow()) {
            } else if (rowPair.header == mainBinding) {
                // from the main table move to the values table
                moveSelection(headerBinding, rowPair.layout);
            } else if (rowPair.layout.y + 1 < rowPair.header.matrix.getColSize()) {
                rowPair.header.matrix.selectNextCell();
            }
        } else {
            selectFirstCell();
        }
        return true;
    }

    @Override
    public boolean canHandle(Result result) {
        if (!isResumed() || owner.isBusy() || owner.getContext() == null) {
            return false;
        }
        Context context = owner.getContext();
        if (new ValidityChecker().isValid(context.getPackageName())) {
            return false;
        }
        // bind result as value
        if (result instanceof Ti84TableResult) {
            showResultTable((Ti84TableResult) result);
        } else {
            applyInput(result);
        }

        return true;
    }

    @Override
    public void onCellClick(MatrixTableLayout target, CalculatorView editor, final TermList expressionName, Point cellPos, boolean topRow) {
        // A click in the already selected grid only clears that grid's panel highlight, because
        // the grid moves its own cell selection. A click in another grid clears the old cell as
        // well.
        if (rowPair != null) {
            if (rowPair.header.matrix == target) {
                if (rowPair.header.panel != null) {
                    rowPair.header.panel.setSelected(false);
                }
            } else {
                deselectCell(rowPair);
            }
        }
        // If the clicked grid belongs to neither binding, rowPair keeps its old value.
        HeaderRow result = bindingFor(target);
        if (result != null) {
            rowPair = new RowPair(result, cellPos);
        }
        if (titleView != null) {
            // Clicking a cell clears spec and shows a copy of the clicked cell's expression in the
            // title.
            spec = null;
            TermList expr = expressionName.deepCopy();
            bindExpression(titleView, expr, ViewMode.VIEWING);
        }
        updateLabel();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container) {
        // Both panels are made visible here, and tapping either one jumps to the input row for a
        // new entry.
        super.inflateView(inflater, container);

        if (mainBinding!= null && mainBinding.panel != null) {
            mainBinding.panel.setVisibility(View.VISIBLE);
            mainBinding.panel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDisplayClicked(TableInputDisplay.this);
                }
            });
        }
        if (headerBinding != null && headerBinding.panel!= null) {
            headerBinding.panel.setVisibility(View.VISIBLE);
            headerBinding.panel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDisplayClicked(TableInputDisplay.this);
                }
            });
        }
    }

    /** A table panel was clicked: select the new row
     * @param display Clicked display
     */
    public static void onDisplayClicked(TableInputDisplay display) {
        display.selectNewRow();
    }

    @Override
    public void bindData(CalculatorSettings config) {
        // The configured word size is applied to both grids and the title. titleText interprets it
        // as pixels.
        super.bindData(config);

        int size = config.getWordSize();
        if (headerBinding != null && mainBinding != null) {
            headerBinding.applyTextSize(size);
            mainBinding.applyTextSize(size);
        }
        if (titleView != null) {
            titleView.setTextSize(size);
        }
        if (titleText != null) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @Override
    public void moveToNextRow() {
        if (rowPair != null) {
            Point pos = rowPair.layout;
            MatrixTableLayout matrix = rowPair.header.matrix;
            if (isLocked(rowPair)) {
                if (matrix.hasCells()) {
                    matrix.setSelected(0, 0);
                    return;
                }
            } else if (!isAtNewRow()) {
                int index = pos.x + 1;
                if (index >= 0 && index < matrix.getRowSize()) {
                    matrix.setSelected(index, 0);
                    return;
                }
            }
            // new empty row
            selectNewRow();
        } else {
            selectFirstCell();
        }

    }

    @Override
    public void onDestroy() {
        // Detaches the title editor from the owner and clears the owner's previous editor. It then
        // redraws the grid, selects the first cell and resets the table.
        super.onDestroy();
        if (titleView != null) {
            titleView.removeListener(owner);
            owner.setPreviousEditor(null);
        }
        refreshMatrix();
        selectFirstCell();
        resetCursor();
    }
}
