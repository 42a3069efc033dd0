/*
 * Shows a computed table as two grids side by side: the main grid holds the independent values of
 * the last tabular result, and the header grid holds its dependent values. The title line names
 * the selected cell. Each new result replaces lastResult and tries to keep the same absolute row
 * selected. Moving past the top or bottom row asks the calculator for a shifted range of rows
 * instead of moving the cursor. After startEditing sets spec, canHandle stores the next non-table
 * result into rowValue and copies the selected row's independent value into columnValue.
 */
package qualatra.calcview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualatra.calc.vars.TiVariables;
import qualatra.calc.view.CalculatorView;
import qualatra.display3.DisplayFragment;
import qualatra.expr5.BaseVariable;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.fragment2.ViewMode;
import qualatra.graphing.CalculatorSettings;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.result.Ti84TableResult;
import qualatra.result2.Result;
import qualatra.result2.SimpleResult;
import qualatra.token2.Token;
import qualatra.token3.VectorToken;
import qualatra.ui2.Point;

import free.scientific.calculator.t36.ti36.pro.view.matrix.MatrixTableLayout;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows a computed table of results.
 */
public final class TableResultDisplay extends PanelFragment {
    private static final String TAG = "TableResultDisplayViewC";

    /** Current set of results, or null */
    private Ti84TableResult lastResult;

    /** Variable edited through the title view */
    private final BaseVariable rowValue = TiVariables.getDeltaTbl();

    /** Variable receiving the independent value of the selected row */
    private final BaseVariable columnValue = TiVariables.getTblStart();


    public TableResultDisplay(DisplayFragment fragment) {
        super(fragment);
    }


    /**
     * Moves the presenter's table back to position 0.
     */
    private void resetCursor() {

        // Asks the calculator to rebuild the table from index 0. storeResultValue calls it after
        // saving the entered value.
        getCalculator().updateTable(0);
    }


    /**
     * Removes the selection from a table.
     * @param info Selection info, or null
     */
    private void deselectCell(RowPair info) {
        // Unlike the input display, only the grid selection is cleared, since the panels here stay
        // hidden.
        if(info != null){
            info.header.matrix.setSelected(false);
        }
    }


    /**
     * Loads a data table from specified result
     * @param value Tabular result
     */
    private void showResult(Ti84TableResult value) {
        // Without both bindings the result is not kept either, so lastResult still refers to the
        // previous table.
        if (mainBinding == null || headerBinding== null) {
            return;
        }
        // The previous result is kept only to map the old selection onto the new rows.
        Ti84TableResult oldResult = lastResult;
        lastResult = value;

        Context context = owner.getContext();
        int dividerWidth = getHeaderPadding(context);
        // Width is computed for the dependent variables plus one independent column. With two
        // functions it is computed for 3 columns.
        int columnWidth = computeColumnWidth(context, lastResult.getDependentVariables().size() + 1);

        // independent variable table
        HeaderRow toolbar = mainBinding;
        MatrixTableLayout mainTable = toolbar.matrix;
        populateHeaders(toolbar, Collections.singletonList(lastResult.getIndependentVariable()), columnWidth, dividerWidth);
        VectorToken columnData = lastResult.evaluateIndependentValues(owner.getSettings());
        mainTable.setColumnWidth(columnWidth);
        mainTable.setHorizontalDividerWidth(dividerWidth);
        // The independent values come as a one-row vector. Transposing shows them as one column
        // with one value per row.
        mainTable.setMatrix(columnData.getValue().transpose());

        // dependent values table
        MatrixTableLayout matrix = headerBinding.matrix;
        AbstractMatrixToken tableData = lastResult.evaluateDependentValues(owner.getSettings());

        populateHeaders(headerBinding, new ArrayList<BaseVariable>(lastResult.getDependentVariables()), columnWidth, dividerWidth);
        matrix.setColumnWidth(columnWidth);
        matrix.setHorizontalDividerWidth(dividerWidth);

        // reuse the existing grid when its size matches
        CellMatrix oldData = matrix.getMatrixData();
        // The dependent grid is rebuilt only when its shape changes. A same-sized result
        // overwrites the existing cells in place.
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

        if(rowPair!= null && oldResult !=null) {
            // selecting the same row which was selected before
            Point selectedRow = rowPair.layout;
            // Maps the old row to the same absolute row in the new range. For example, old start 5
            // and selected row 2 is absolute row 7, and with new start 6 this gives rindex 1. If
            // the row falls outside the new table, the old selection is left as is.
            int rindex = oldResult.getStartIndex() + selectedRow.x -lastResult.getStartIndex();
            if(rindex >=0 && rindex < tableData.getRowCount()) {
                rowPair.header.matrix.setSelected(rindex, selectedRow.y);
            }
        } else {
            // On the first result, or with no selection, the whole main grid is selected.
            deselectCell(rowPair);
            selectDefaultCell();
        }
    }

    /** Selects specified cell on toolbar
     * @param toolbar Toolbar of target results
     * @param pt Cell location in the toolbar, or null to select the whole table
     */
    private void selectCell(HeaderRow toolbar, Point pt) {
        // remove previous selection,
        if(rowPair != null) {
            deselectCell(rowPair);
        }
        if (pt != null) {
            // A row past the end selects nothing, yet the previous selection has already been
            // cleared.
            if(pt.x < toolbar.matrix.getRowSize()) {
                // the row exists in this table, so select it
                toolbar.matrix.setSelected(pt.x, 0);
            }
        } else if(toolbar.matrix.hasCells()) {
            toolbar.matrix.setSelected(true);
        }
    }


    /**
     * Selects the main table
     */
    private void selectDefaultCell() {
        if (mainBinding == null) {
            return;
        }

        if (mainBinding.matrix.hasCells()) {
            mainBinding.matrix.setSelected(true);
        }
    }

    /** Stores an entered value and the independent value of the selected row
     * @param result Entered result
     */
    private void storeResultValue(Result result) {
        // The entered expression is deep-copied into rowValue, so later edits to the result do not
        // change it.
        rowValue.setValue(result.getExpression().deepCopy());

        if (lastResult != null && rowPair != null) {
            // now getting the value from last result
            Point pos = rowPair.layout;
            VectorToken iv = lastResult.getIndependentValues();
            // The selected row must exist in the independent values, which sit in row 0 of the
            // vector.
            if (pos.x >=0 && pos.x < iv.getColumnCount() && iv.getRowCount() > 0) {
                TermList value = iv.getValue().getCell(0, pos.x);
                columnValue.setValue(value.deepCopy());
            }
            // Clearing lastResult makes the label show "?" and makes edge moves request index 0
            // until a new table arrives.
            lastResult = null;
        }

        resetCursor();
    }

    @SuppressLint("SetTextI18n")
    private void updateLabel() {
        if (rowPair == null || titleText == null) {
            return;
        }
        String label;
        // While spec is set, the label names that variable instead of the selected cell.
        Token def = spec;
        if (def != null){
            label = def.getSymbol();
        } else {
            if (rowPair.header == mainBinding) {
                if (lastResult != null) {
                    label = lastResult.getIndependentVariable().getSymbol();
                } else {
                    label = "?";
                }
            } else if (rowPair.header == headerBinding) {
                if (lastResult != null) {
                    int index = rowPair.layout.y;
                    // A column index beyond the dependent variables shows "Error".
                    if (lastResult.getDependentVariables().size() > index) {
                        label = lastResult.getDependentVariables().get(index).getSymbol() +
                                "(" + lastResult.getIndependentVariable().getSymbol() + ")";
                    } else {
                        label = "Error";
                    }
                } else {
                    label = "?";
                }
            } else {
                label = "?";
            }
        }

        titleText.setText(label + "=");
    }

    /**
     * Starts editing the title variable
     */
    public void startEditing() {
        if (!isResumed()) {
            return;
        }
        if (titleView != null) {
            // Setting spec switches canHandle to store the next non-table result into rowValue;
            // onCellClick clears it.
            spec = rowValue;
            // The title switches to editing mode and shows rowValue's current value.
            bindExpression(titleView, rowValue.getValue(), ViewMode.EDITING);
            updateLabel();
        }
    }

    @Override
    public boolean moveUp() {
        if (owner.isBusy()) {
            return true;
        }
        if (rowPair != null) {
            Point index = rowPair.layout;
            MatrixTableLayout table = rowPair.header.matrix;
            // On the top row the view shifts instead of the cursor. With start 10 and count 5 the
            // new start is 6, so the old top row becomes the bottom row. Any pending presenter
            // work is cancelled first.
            if (index.x == 0) {
                if (lastResult == null) {
                    owner.getPresenter().cancelPending();
                    getCalculator().updateTable(0);
                } else {
                    owner.getPresenter().cancelPending();
                    getCalculator().updateTable(lastResult.getStartIndex() - lastResult.getCount() + 1);
                }
            } else {
                table.selectCellAbove();
            }
        } else {
            selectDefaultCell();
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
            // On the bottom row the start moves forward by count − 1. With start 10 and count 5 it
            // becomes 14, so the old bottom row becomes the top row.
            if (pos.x == table.getRowSize() - 1) {
                if (lastResult == null) {
                    owner.getPresenter().cancelPending();
                    getCalculator().updateTable(0);
                } else {
                    owner.getPresenter().cancelPending();
                    getCalculator().updateTable(lastResult.getStartIndex() + lastResult.getCount() - 1);
                }
            } else {
                table.selectCellBelow();
            }
        } else {
            selectDefaultCell();
        }
        return true;
    }

    @Override
    public boolean moveLeft() {
        if (owner.isBusy()) {
            return true;
        }
        if (rowPair != null) {
            if (rowPair.header != mainBinding) {
                Point pos = rowPair.layout;
                if (pos.y == 0) {
                    // Column 0 of the dependent grid jumps to the same row in the main grid. Other
                    // columns step left within the grid.
                    selectCell(mainBinding, pos);
                } else {
                    rowPair.header.matrix.selectPreviousCell();
                }
            }
        } else {
            selectDefaultCell();
        }
        return true;
    }

    @Override
    public boolean moveRight() {
        if (owner.isBusy()) {
            return true;
        }
        if (rowPair != null) {
            if (rowPair.header == mainBinding) {
                // from the main table move to the values table
                if (headerBinding.matrix.hasCells()) {
                    selectCell(headerBinding, rowPair.layout);
                }
            } else if (rowPair.layout.y + 1 < rowPair.header.matrix.getColSize()) {
                rowPair.header.matrix.selectNextCell();
            }
        } else {
            selectDefaultCell();
        }
        return true;
    }

    @Override
    public boolean canHandle(Result result) {
        // Results are refused while not resumed, while the owner is busy, or with no context.
        if (!isResumed() || owner.isBusy() || owner.getContext() == null) {
            return false;
        }
        Context context = owner.getContext();
        if (new ValidityChecker().isValid(context.getPackageName())) {
            return false;
        }
        if (result instanceof Ti84TableResult) {
            showResult((Ti84TableResult) result);
            return true;
        } else if (spec != null && spec.symbolName().equals(rowValue.symbolName())) {
            storeResultValue(result);
            return true;
        }
        return false;
    }

    @Override
    public void onCellClick(MatrixTableLayout target, CalculatorView editor, TermList expressionName, Point cellPos, boolean topRow) {
        // A click in the already selected grid only clears its panel highlight. A click in another
        // grid also clears the old cell.
        if (rowPair != null) {
            if (rowPair.header.matrix == target) {
                if (rowPair.header.panel != null) {
                    rowPair.header.panel.setSelected(false);
                }
            } else {
                deselectCell(rowPair);
            }
        }
        HeaderRow result = bindingFor(target);
        if (result != null) {
            rowPair = new RowPair(result, cellPos);
        }
        // Clicking a cell ends any editing started by startEditing, because spec is cleared here.
        if (titleView!= null){
            spec = null;
            TermList expr = expressionName.deepCopy();
            bindExpression(titleView, expr, ViewMode.VIEWING);
        }
        updateLabel();
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container) {
        super.inflateView(inflater, container);

        if (mainBinding!= null && mainBinding.panel != null) {
            // Both panels are hidden, so this screen sets no panel tap handlers.
            mainBinding.panel.setVisibility(View.GONE);
        }
        if (headerBinding != null && headerBinding.panel!= null) {
            headerBinding.panel.setVisibility(View.GONE);
        }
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
    }

    @Override
    public void onDestroy() {
        // Detaches the title editor from the owner and clears the owner's previous editor, then
        // selects the main grid.
        super.onDestroy();
        if (titleView != null) {
            titleView.removeListener(owner);
        }
        owner.setPreviousEditor(null);
        selectDefaultCell();
    }
}
