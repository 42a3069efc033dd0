/*
 * Shows an editable table with one independent column and a column per dependent variable, split
 * over two cell groups: secondaryGroup holds the independent values, kept as a one-row vector and
 * shown transposed, with an entry row below them, and primaryGroup holds the computed dependent
 * values. currentModel records the selected group and a Point whose x is the row and y the column;
 * an x equal to the independent row count marks the entry row. showResult either draws a table
 * result through showMatrix or stores a typed value through storeEntry, which then calls saveMode.
 */
package qualatra.matrix3;

import free.scientific.calculator.t36.ti36.pro.R;
import qualatra.presenter.BaseCalculatorPresenter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.calc.view.CalculatorView;
import qualatra.calcview.RowSyncMode;
import qualatra.calculator.main.CalculatorFragment;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.display.Mode;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.graphing.CalculatorSettings;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.result.Ti84TableResult;
import qualatra.result2.Result;
import qualatra.result2.SimpleResult;
import qualatra.token3.VectorToken;
import qualatra.token3.VectorTokens;
import qualatra.ui2.Point;

import com.soltavik.common.dialog.AutoClosableDialogHandler;

import free.scientific.calculator.t36.ti36.pro.view.display.SelectableDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.FormulaDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.matrix.MatrixTableLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public class MatrixTableFragment extends TableFragment {
    /**
     * Variable named in the independent column header and in the status label for its cells;
     * starts as the X variable from SpecialSymbols.
     */
    public BaseVariable independentVariable;
    /**
     * Independent values as a one-row vector with one column per table row; updateHeaders
     * transposes it so each value fills one row of the independent sheet.
     */
    public VectorToken independentValues;
    /**
     * Dependent variables in column order; showMatrix accepts a table result only when its list
     * matches this one element by element.
     */
    public List<BaseVariable> dependentVariables;
    /**
     * Mode passed to saveMode on resume and by applyMode; setData and storeEntry send ASK instead.
     */
    public RowSyncMode mode;
    /**
     * When true, onResume reapplies mode through saveMode.
     */
    public boolean restoreSyncModeAfterResume;

    public MatrixTableFragment(CalculatorFragment callbacks) {
        super(callbacks);
        this.independentVariable = SpecialSymbols.variableX();
        this.independentValues = VectorTokens.vectorNamed("VarManualTable");
        this.dependentVariables = new ArrayList();
        this.mode = RowSyncMode.ASK;
        this.restoreSyncModeAfterResume = true;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreateViews(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super.onCreateViews(layoutInflater, viewGroup);
        // Either group or its display can be null after the base class runs, so each is checked
        // before its click handler is wired.
        if (this.secondaryGroup != null) {
            View view = this.secondaryGroup.display;
            if (view != null) {
                // Tapping either group's display moves the selection to the entry row.
                view.setVisibility(View.VISIBLE);
                this.secondaryGroup.display.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MatrixTableFragment.onDisplayClicked(MatrixTableFragment.this);
                    }
                });
            }
        }
        if (this.primaryGroup != null) {
            View view2 = this.primaryGroup.display;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
                this.primaryGroup.display.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MatrixTableFragment.onDisplayClicked(MatrixTableFragment.this);
                    }
                });
            }
        }
    }

    /**
     * selectNewRow always targets secondaryGroup, whichever of the two displays was tapped.
     */
    public static void onDisplayClicked(MatrixTableFragment fragment) {
        fragment.selectNewRow();
    }

    @Override
    public void applyTextSize(CalculatorSettings calculatorSettings) {
        super.applyTextSize(calculatorSettings);
        int wordSize = calculatorSettings.getWordSize();
        // The sheets get the new size and a relayout only when both groups exist; otherwise only
        // the summary and status views are resized.
        if (!(this.primaryGroup == null || this.secondaryGroup == null)) {
            this.primaryGroup.applyTextSize(wordSize);
            this.secondaryGroup.applyTextSize(wordSize);
            this.cellDataSource.relayoutAll();
        }
        FormulaDisplayView formulaDisplayView = this.summaryView;
        if (formulaDisplayView != null) {
            formulaDisplayView.setTextSize(wordSize);
        }
        TextView textView = this.statusText;
        if (textView != null) {
            // wordSize is applied here as raw pixels.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordSize);
        }
    }

    @Override
    public void onEvaluated() {
        // With a current cell the selection advances after an evaluation; with none it falls back
        // to focusTable.
        if (this.currentModel != null) {
            MatrixTableLayout sheet = this.currentModel.group.cells;
            if (isReadOnly(this.currentModel)) {
                if (sheet.hasCells()) {
                    sheet.setSelected(0, 0);
                    return;
                }
            } else if (!isEditingNewRow()) {
                // Moves to the next row: x = 1 on a 3-row sheet selects row 2, column 0, while x =
                // 2 gives 3, past the end, so the entry row opens instead.
                int i = this.currentModel.model.x + 1;
                if (i < 0 || i >= sheet.getRowSize()) {
                    selectNewRow();
                    return;
                } else {
                    sheet.setSelected(i, 0);
                    return;
                }
            }
            // Reached when the entry row was active, so a fresh, empty entry row is bound for the
            // next value.
            selectNewRow();
            return;
        }
        focusTable();
    }

    /**
     * Selects the independent sheet when it has cells, otherwise the entry row; does nothing while
     * secondaryGroup is null.
     */
    public final void focusTable() {
        if (this.secondaryGroup == null) {
            return;
        }
        if (this.secondaryGroup.cells.hasCells()) {
            this.secondaryGroup.cells.setSelected(true);
        } else {
            selectNewRow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The summary view becomes the host's gesture target and no view is left active.
        GestureDisplayView gestureView = this.summaryView;
        if (gestureView != null) {
            this.host.setGestureView(gestureView);
            this.host.setActiveView(null);
        }
        // Headers come first so focusTable sees the current independent row count; resetTable then
        // fills the dependent sheet with empty cells of matching size before saveMode passes the
        // mode on.
        updateHeaders();
        focusTable();
        resetTable();
        if (this.restoreSyncModeAfterResume) {
            saveMode(this.mode);
        }
    }

    public final void updateHeaders() {
        Context context = this.host.getContext();
        if (this.secondaryGroup != null && context != null) {
            int spacerWidth = getSpacerWidth(context);
            // computeColumnWidth gets the column count including the independent column: two
            // dependent variables give 3.
            int computeColumnWidth = computeColumnWidth(context, this.dependentVariables.size() + 1);
            populateHeaders(this.secondaryGroup, Collections.singletonList(this.independentVariable), computeColumnWidth, spacerWidth);
            this.secondaryGroup.cells.setColumnWidth(computeColumnWidth);
            this.secondaryGroup.cells.setHorizontalDividerWidth(spacerWidth);
            // Transposing turns the one-row vector into a column, so a 1x4 vector becomes four
            // rows of one cell.
            this.secondaryGroup.cells.setMatrix(this.independentValues.getValue().transpose());
            View view = this.secondaryGroup.display;
            if (view != null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The entry display takes the column width so it lines up under the independent
                // column.
                layoutParams.width = computeColumnWidth;
                this.secondaryGroup.display.setLayoutParams(layoutParams);
            }
        }
        // Runs even when secondaryGroup or the context is missing.
        this.cellDataSource.refreshAll();
    }

    /**
     * Only stores the mode; applyMode or the next onResume passes it to saveMode.
     */
    public void setMode(RowSyncMode rowSyncMode) {
        this.mode = rowSyncMode;
    }

    public void applyMode() {
        saveMode(this.mode);
    }

    /**
     * Replaces the table definition; when resumed it rebuilds at once and requests ASK, otherwise
     * onResume rebuilds it later.
     */
    public void setData(BaseVariable baseVariable, VectorToken vectorToken, List<BaseVariable> list) {
        this.independentVariable = baseVariable;
        this.independentValues = vectorToken;
        this.dependentVariables = list;
        if (isResumed()) {
            updateHeaders();
            focusTable();
            resetTable();
            saveMode(RowSyncMode.ASK);
        }
    }

    public void clearTable() {
        // resize(1, 0) leaves one row and no columns, so the table has zero rows.
        this.independentValues.getValue().resize(1, 0);
        List<BaseVariable> list = this.dependentVariables;
        // The empty result is built from the fragment's own variables, so matchesTable accepts it
        // and the dependent sheet is cleared to zero rows.
        Ti84TableResult ti84TableResult = new Ti84TableResult(this.independentVariable, list, this.independentValues, MatrixFactory.wrapValue(new CellMatrix(0, list.size())));
        updateHeaders();
        showMatrix(ti84TableResult);
        focusTable();
    }

    @Override
    public boolean showResult(Result result) {
        // Returns false without drawing when the fragment is not resumed, a group or the context
        // is missing, or PackageVerifier.verifyPackage returns true for the app's package name.
        if (!isResumed() || isMissingGroups() || this.host.getContext() == null || new PackageVerifier().verifyPackage(this.host.getContext().getPackageName())) {
            return false;
        }
        this.cellDataSource.relayoutAll();
        if (result instanceof Ti84TableResult) {
            Ti84TableResult ti84TableResult = (Ti84TableResult) result;
            showMatrix(ti84TableResult);
            VectorToken independentValues2 = ti84TableResult.getIndependentValues();
            // When the result's independent values differ from the stored ones, they are copied in
            // and the independent sheet and selection are rebuilt to match.
            if (independentValues2.compareTo(this.independentValues) != 0) {
                this.independentValues.setValue(independentValues2.getValue());
                updateHeaders();
                focusTable();
            }
            View view = this.contentContainer;
            if (view != null) {
                // A further refreshAll runs 300 ms later, posted on the content container, after
                // the one showMatrix already did.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MatrixTableFragment.this.cellDataSource.refreshAll();
                    }
                }, 300L);
            }
        } else {
            // Any other result is taken as a typed value for the selected independent cell or the
            // entry row.
            storeEntry(result);
        }
        // true is returned on both branches, even when storeEntry ignores the value.
        return true;
    }

    public final boolean isEditingNewRow() {
        ModelHolder modelHolder = this.currentModel;
        // The entry row sits one past the last row of its group's sheet, so any x at or beyond the
        // row count counts as editing it.
        return modelHolder != null && modelHolder.model.x >= modelHolder.group.cells.getRowSize();
    }

    public final boolean isReadOnly(ModelHolder modelHolder) {
        return false;
    }

    public final void storeEntry(Result result) {
        // On the entry row the value is appended as a new column at index getColumnCount(): with 3
        // values it lands at index 3 and the table grows to 4 rows.
        if (isEditingNewRow()) {
            this.independentValues.getValue().insertColumn(this.independentValues.getColumnCount(), new TermList[]{result.toFraction(this.host.getOptions()).deepCopy()});
        } else if (!isReadOnly(this.currentModel) && this.currentModel != null && this.currentModel.group == this.secondaryGroup) {
            TermList deepCopy = result.toFraction(this.host.getOptions()).deepCopy();
            Point point = this.currentModel.model;
            MatrixTableLayout sheet = this.secondaryGroup.cells;
            AbstractMatrixToken abstractMatrixToken = this.independentValues;
            int i = point.x;
            // Rows outside the sheet are ignored.
            if (i < 0 || i >= sheet.getRowSize()) {
                return;
            }
            // Row 0 and column x, since each table row is a column of the one-row vector.
            abstractMatrixToken.getValue().setCell(0, point.x, deepCopy);
        } else {
            return;
        }
        // Rebuilds the independent sheet from the updated vector, then sends ASK rather than the
        // stored mode.
        updateHeaders();
        saveMode(RowSyncMode.ASK);
    }

    public void saveMode(RowSyncMode rowSyncMode) {
        // The host's presenter is the calculator presenter; it recomputes the table for the mode.
        ((BaseCalculatorPresenter) this.host.getPresenter()).setDisplayMode(rowSyncMode);
    }

    /**
     * Removes the selected independent value and its dependent row, only when both groups exist
     * and a real row, not the entry row, is selected.
     */
    public void deleteRow() {
        if (this.primaryGroup != null && this.secondaryGroup != null) {
            ModelHolder modelHolder = this.currentModel;
            if (modelHolder != null && !isReadOnly(modelHolder) && !isEditingNewRow()) {
                Point point = this.currentModel.model;
                if (point.x >= 0 && point.x < this.independentValues.getColumnCount()) {
                    // Rows are removed only while the vector and the dependent sheet have the same
                    // row count, keeping both aligned; a mismatch shows a message instead.
                    if (this.independentValues.getColumnCount() == this.primaryGroup.cells.getRowSize()) {
                        this.independentValues.getValue().removeColumn(point.x);
                        updateHeaders();
                        this.primaryGroup.cells.removeRow(point.x);
                        // Reselects the same index, which now holds the following row: deleting
                        // row 2 of 3 leaves 2 rows, so index 2 opens the entry row.
                        selectCell(this.currentModel.group, point);
                    } else if (this.host.getActivity() != null) {
                        new AutoClosableDialogHandler(this.host.getActivity()).showMessageDialog(this.host.getString(R.string.purchase_check_title), "Unable to delete a row. Data is broken.");
                    }
                }
            }
        }
    }

    @Override
    public void onCellClick(MatrixTableLayout sheet, CalculatorView calculatorView, TermList termList, Point point, boolean z) {
        // A click in the same group only clears that group's entry display highlight; a click in
        // another group deselects the previous cell and its display.
        ModelHolder modelHolder = this.currentModel;
        if (modelHolder != null) {
            GroupHolder groupHolder = modelHolder.group;
            if (groupHolder.cells == sheet) {
                SelectableDisplayView manualListItemDisplay = groupHolder.display;
                if (manualListItemDisplay != null) {
                    manualListItemDisplay.setSelected(false);
                }
            } else {
                deselectCell(modelHolder);
            }
        }
        GroupHolder groupFor = groupFor(sheet);
        if (groupFor != null) {
            // If the sheet belongs to no group, the previous holder stays current.
            this.currentModel = new ModelHolder(groupFor, point);
        }
        if (this.summaryView != null) {
            // columnValue is cleared and the summary view gets a deep copy of the clicked cell in
            // VIEWING mode.
            this.columnValue = null;
            bindDisplay(this.summaryView, termList.deepCopy(), Mode.VIEWING);
        }
        updateEquationLabel();
    }

    public final void discardCell(GroupHolder groupHolder) {
    }

    public final void showMatrix(Ti84TableResult ti84TableResult) {
        // A result for other variables is rejected with a message and leaves the sheet untouched.
        if (!matchesTable(ti84TableResult)) {
            if (this.host.getActivity() != null) {
                new AutoClosableDialogHandler(this.host.getActivity()).showMessageDialog(this.host.getString(R.string.purchase_check_title), "Unable to display table. Data is broken.");
            }
            return;
        }
        Context context = this.host.getContext();
        if (context != null && this.secondaryGroup != null && this.primaryGroup != null) {
            int spacerWidth = getSpacerWidth(context);
            // The width counts the independent column too, as in updateHeaders, so both sheets use
            // the same column width.
            int computeColumnWidth = computeColumnWidth(context, this.dependentVariables.size() + 1);
            MatrixTableLayout sheet = this.primaryGroup.cells;
            // Dependent values are evaluated with the host's options before display.
            AbstractMatrixToken evaluateDependentValues = ti84TableResult.evaluateDependentValues(this.host.getOptions());
            populateHeaders(this.primaryGroup, new ArrayList(ti84TableResult.getDependentVariables()), computeColumnWidth, spacerWidth);
            sheet.setColumnWidth(computeColumnWidth);
            sheet.setHorizontalDividerWidth(spacerWidth);
            CellMatrix matrixData = sheet.getMatrixData();
            // The matrix is replaced when none exists or its width or height differs; with equal
            // size each cell is updated in place through setValueAt.
            if (matrixData == null || matrixData.width() != evaluateDependentValues.getColumnCount() || matrixData.height() != evaluateDependentValues.getRowCount()) {
                sheet.setMatrix(evaluateDependentValues);
            } else {
                for (int i = 0; i < evaluateDependentValues.getRowCount(); i++) {
                    for (int i2 = 0; i2 < evaluateDependentValues.getColumnCount(); i2++) {
                        sheet.setValueAt(i, i2, new SimpleResult(evaluateDependentValues.getValue().getCell(i, i2)), false);
                    }
                }
            }
            this.cellDataSource.refreshAll();
        }
    }

    /**
     * Matches when the independent variable and every dependent variable compare equal in the same
     * order; a reordered or shorter list fails.
     */
    public final boolean matchesTable(Ti84TableResult ti84TableResult) {
        if (ti84TableResult.getIndependentVariable().compareTo(this.independentVariable) != 0) {
            return false;
        }
        List<BaseVariable> dependentVariables2 = ti84TableResult.getDependentVariables();
        if (dependentVariables2.size() != this.dependentVariables.size()) {
            return false;
        }
        for (int i = 0; i < dependentVariables2.size(); i++) {
            if (dependentVariables2.get(i).compareTo(this.dependentVariables.get(i)) != 0) {
                return false;
            }
        }
        return true;
    }

    public final void resetTable() {
        // Placeholder sized by the number of independent values and dependent variables, each cell
        // an empty TermList: 4 values and 2 dependent variables give 4 by 2 blank cells.
        CellMatrix cellMatrix = new CellMatrix(this.independentValues.getColumnCount(), this.dependentVariables.size());
        cellMatrix.fillEmptyBy(new Supplier<TermList>() {
            @Override
            public TermList get() {
                return new TermList();
            }
        });
        // Built from the fragment's own variables, so matchesTable accepts it and showMatrix draws
        // the blanks.
        showMatrix(new Ti84TableResult(this.independentVariable, this.dependentVariables, this.independentValues, MatrixFactory.wrapValue(cellMatrix)));
    }

    /**
     * Sets the status text to the selected cell's variable symbol, a 1-based row index and "=": x
     * = 2 in the independent column gives the symbol followed by [3]=. Any other case, such as a
     * dependent column with no variable, shows ?=.
     */
    public final void updateEquationLabel() {
        String str;
        if (this.currentModel != null && this.statusText != null) {
            Point point = this.currentModel.model;
            GroupHolder groupHolder = this.currentModel.group;
            if (groupHolder == this.secondaryGroup) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.independentVariable.getSymbol());
                sb.append("[");
                sb.append(point.x + 1);
                sb.append("]");
                str = sb.toString();
            } else if (groupHolder == this.primaryGroup && this.dependentVariables.size() > point.y) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.dependentVariables.get(point.y).getSymbol());
                sb2.append("[");
                sb2.append(point.x + 1);
                sb2.append("]");
                str = sb2.toString();
            } else {
                str = "?";
            }
            this.statusText.setText(str + "=");
        }
    }

    /**
     * Clears both the sheet selection and the entry display highlight of the holder's group; null
     * does nothing.
     */
    public final void deselectCell(ModelHolder modelHolder) {
        if (modelHolder != null) {
            modelHolder.group.cells.setSelected(false);
            SelectableDisplayView manualListItemDisplay = modelHolder.group.display;
            if (manualListItemDisplay != null) {
                manualListItemDisplay.setSelected(false);
            }
        }
    }

    /**
     * A negative row does nothing further. An in-range row selects its first column. A row past
     * the end opens the entry row. A null point selects the whole sheet when it has cells,
     * otherwise the entry row.
     */
    public final void selectCell(GroupHolder groupHolder, Point point) {
        // The previous cell is deselected before the new one is chosen.
        if (this.currentModel != null) {
            deselectCell(this.currentModel);
        }
        if (point != null) {
            MatrixTableLayout sheet = groupHolder.cells;
            int i = point.x;
            if (i < 0) {
                discardCell(groupHolder);
                return;
            } else if (i < sheet.getRowSize()) {
                sheet.setSelected(point.x, 0);
                return;
            }
        } else if (groupHolder.cells.hasCells()) {
            groupHolder.cells.setSelected(true);
            return;
        }
        selectNewRow();
    }

    public final void selectNewRow() {
        // Clears the previous selection; deselectCell ignores null.
        deselectCell(this.currentModel);
        // Needs the independent group and the summary view; without them the selection stays
        // cleared and currentModel unchanged.
        if (this.secondaryGroup != null && this.summaryView != null) {
            if (this.secondaryGroup.display != null) {
                this.secondaryGroup.display.setSelected(true);
                this.secondaryGroup.display.setFocusable(true);
                this.secondaryGroup.display.requestFocus();
            }
            int rowSize = this.secondaryGroup.cells.getRowSize();
            // A row index equal to the row count is the entry-row marker that isEditingNewRow
            // checks: with 3 rows it is Point(3, 0).
            this.currentModel = new ModelHolder(this.secondaryGroup, new Point(rowSize, 0));
            // The summary view starts empty for the new value.
            bindDisplay(this.summaryView, new TermList(), Mode.VIEWING);
            showDelayed(this.secondaryGroup.scroll, this.secondaryGroup.display);
            updateEquationLabel();
        }
    }

    @Override
    public boolean moveLeft() {
        // Arrow handlers report the key as handled even when the groups are missing.
        if (isMissingGroups()) {
            return true;
        }
        if (this.currentModel != null) {
            if (!isEditingNewRow()) {
                GroupHolder groupHolder = this.currentModel.group;
                GroupHolder groupHolder2 = this.secondaryGroup;
                if (groupHolder != groupHolder2) {
                    Point point = this.currentModel.model;
                    // From the first dependent column it moves to the independent cell of the same
                    // row; in the independent column or on the entry row nothing happens.
                    if (point.y == 0) {
                        selectCell(groupHolder2, point);
                    } else {
                        groupHolder.cells.selectPreviousCell();
                    }
                }
            }
        } else {
            focusTable();
        }
        return true;
    }

    /**
     * From an independent cell, it moves to the first dependent cell of the same row. In a
     * dependent cell before the last column, it selects the next cell. Always returns true.
     */
    @Override
    public boolean moveRight() {
        if (isMissingGroups()) {
            return true;
        }
        if (this.currentModel != null) {
            if (!isEditingNewRow()) {
                GroupHolder groupHolder = this.currentModel.group;
                if (groupHolder == this.secondaryGroup) {
                    selectCell(this.primaryGroup, this.currentModel.model);
                } else if (this.currentModel.model.y + 1 < groupHolder.cells.getColSize()) {
                    this.currentModel.group.cells.selectNextCell();
                }
            }
        } else {
            focusTable();
        }
        return true;
    }

    /**
     * On the entry row, it selects the last existing row when the sheet has cells. On any row
     * but the first, it selects the cell above. Always returns true.
     */
    @Override
    public boolean moveUp() {
        if (isMissingGroups()) {
            return true;
        }
        if (this.currentModel != null) {
            MatrixTableLayout sheet = this.currentModel.group.cells;
            if (isEditingNewRow()) {
                if (sheet.hasCells()) {
                    sheet.setSelected(sheet.getRowSize() - 1, 0);
                } else {
                    discardCell(this.currentModel.group);
                }
            } else if (this.currentModel.model.x != 0) {
                sheet.selectCellAbove();
            }
        } else {
            focusTable();
        }
        return true;
    }

    /**
     * On the last row it opens the entry row; otherwise it selects the cell below. Always returns
     * true.
     */
    @Override
    public boolean moveDown() {
        if (isMissingGroups()) {
            return true;
        }
        if (this.currentModel != null) {
            GroupHolder groupHolder = this.currentModel.group;
            MatrixTableLayout sheet = groupHolder.cells;
            // The entry row ignores Down.
            if (!isEditingNewRow()) {
                if (this.currentModel.model.x == sheet.getRowSize() - 1) {
                    selectNewRow();
                } else {
                    sheet.selectCellBelow();
                }
            }
        } else {
            focusTable();
        }
        return true;
    }
}
