/*
 * Edits a set of calculator lists side by side, one column per list, each with a name cell on top,
 * one row per entry and an input cell for a new entry at the bottom. onItemsLoaded reduces the
 * loaded lists to one row each, and rebuildCells turns them into column views whose holders sit in
 * cells, index-aligned with lists. The selection pairs a holder with a Point whose x is -1 for the
 * name cell, an entry index, or the entry count for the input cell. The move methods, clicks and
 * focus helpers change that selection, and updateHeader reflects it in the title. canHandle writes
 * an evaluated result back into the selected list and redraws that column; inflateView must run
 * first, since rebuildCells does nothing without the columns container.
 */
package qualatra.fragment2;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import qualatra.calc.vars.TiVariables;
import qualatra.calc.view.CalculatorView;
import qualatra.callbacks2.ItemsListener;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.common.UiUtils;
import qualatra.display3.DisplayFragment;
import qualatra.graphing.CalculatorSettings;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.result2.MatrixResult;
import qualatra.result2.Result;
import qualatra.text.Colors;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.ui2.Point;
import qualatra.view2.ScrollController;
import qualatra.view2.ScrollPair;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.SelectableDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.matrix.MatrixTableLayout;
import free.scientific.calculator.t36.ti36.pro.view.viewgroup.ScrollUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ListEditorView extends BaseEditorControl implements MatrixTableLayout.OnCellClickListener, ItemsListener {
    private static final String TAG = "TiListEditorViewControl";
    private GestureDisplayView inputDisplay;
    private TextView resultLabel;
    private ScrollController scrollController;
    private LinearLayout columnsContainer;
    /**
     * One holder per column, kept in the same order as lists, so an index found by indexOfCell or
     * indexOfMatrixView also indexes lists.
     */
    private ArrayList<CellHolder> cells;
    private TextView titleView;
    /**
     * The selected column and position; null until something is focused, and reassigned only by
     * focusEntryCell, focusNameCell and onCellClick.
     */
    private Tuple<CellHolder, Point> selection;
    /**
     * Each list is stored as a one-row matrix whose columns are the entries, while the column view
     * shows them as rows.
     */
    private List<AbstractMatrixToken> lists = new ArrayList();

    public ListEditorView(DisplayFragment owner) {
        super(owner);
        this.cells = new ArrayList<>();
    }

    /**
     * Builds one column view per list, reusing existing child views by position and inflating only
     * the missing ones. It then removes any extra views, so views and holders match lists one to
     * one.
     */
    private void rebuildCells() {
        if (this.columnsContainer == null) {
            return;
        }
        // Columns are at least 100dp wide, or a third of the display width if that is larger
        int wd = UiUtils.dpToPx(this.columnsContainer.getContext(), 100.0f);
        // For example, with a 1000px display and 2px per dp: 100dp is 200px and (1000 - 40) / 3 is
        // 320, so each column gets 320px.
        int wdDiv = (this.owner.getDisplayWidth() - UiUtils.dpToPx(this.columnsContainer.getContext(), 20.0f)) / 3;
        if (wdDiv > wd) {
            wd = wdDiv;
        }
        LayoutInflater inflater = LayoutInflater.from(this.columnsContainer.getContext());
        this.cells.clear();
        this.cells.ensureCapacity(this.lists.size());
        for (int i = 0; i < this.lists.size(); i++) {
            final AbstractMatrixToken list = this.lists.get(i);
            View columnView;
            if (i >= this.columnsContainer.getChildCount()) {
                columnView = inflater.inflate(R.layout.view_list_column, this.columnsContainer, false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                this.columnsContainer.addView(columnView, params);
            } else {
                columnView = this.columnsContainer.getChildAt(i);
            }
            // A new random faint tint (alpha 20) is chosen for every column on every rebuild, so
            // colours change between rebuilds.
            Random rand = new Random();
            columnView.setBackgroundColor(Colors.argb(20, rand.nextInt(256), rand.nextInt(256), rand.nextInt(256)));
            TextView listName = (TextView) columnView.findViewById(R.id.list_name);
            listName.setMinimumWidth(wd);
            listName.setWidth(wd);
            listName.getLayoutParams().width = wd;
            // Wraps the name view's existing background so it can show a selected state when the
            // name cell is focused.
            listName.setBackground(SelectableDisplayView.createSelectorBackground(this.owner.getContext(), listName.getBackground()));
            listName.setText(list.symbolName());
            listName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.owner.getSettings().getWordSize() * 0.7f);
            listName.setContentDescription("listName" + i);
            MatrixTableLayout matrixView = (MatrixTableLayout) columnView.findViewById(R.id.list_mview);
            matrixView.setColumnWidth(wd);
            matrixView.setOnCellClickListener(this);
            matrixView.setScrollView(this.scrollController);
            SelectableDisplayView lastEntry = (SelectableDisplayView) columnView.findViewById(R.id.display_last_entry);
            lastEntry.setMinimumWidth(wd);
            lastEntry.getLayoutParams().width = wd;
            // The input cell always shows the same fixed placeholder token, not a value.
            lastEntry.showExpression(new TermList(new Token[]{new ParsedToken("________________")}));
            lastEntry.setTextSize(this.owner.getSettings().getWordSize() * 0.7f);
            lastEntry.setContentDescription("lastEntry" + i);
            // A list with no rows leaves the matrix view unchanged; a reused column then keeps its
            // previous contents.
            if (list.getRowCount() >= 1) {
                matrixView.setMatrix(new EntryMatrix(list.getRow(0)));
            }
            // The click listeners below capture this holder, so a tap focuses that column without
            // looking its index up again.
            final CellHolder cellHolder = new CellHolder(matrixView, lastEntry, listName);
            this.cells.add(cellHolder);
            lastEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    ListEditorView.this.focusEntryCell(cellHolder);
                }
            });
            listName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    ListEditorView.this.focusNameCell(cellHolder);
                }
            });
        }
        // Drops trailing column views left from a rebuild that had more lists.
        if (this.lists.size() < this.columnsContainer.getChildCount()) {
            this.columnsContainer.removeViews(this.lists.size(), this.columnsContainer.getChildCount() - this.lists.size());
        }
    }

    /**
     * Clears the highlight on all three views of the old column, because any one of them may be
     * the selected one.
     */
    private void clearSelection(Tuple<CellHolder, Point> oldSelection) {
        if (oldSelection != null) {
            CellHolder.getMatrixView(oldSelection.first).setSelected(false);
            CellHolder.getDisplayView(oldSelection.first).setSelected(false);
            CellHolder.getNameView(oldSelection.first).setSelected(false);
        }
    }

    /**
     * Compares by identity; returns -1 for a holder from an earlier rebuild, which callers then
     * pass to lists.get.
     */
    private int indexOfCell(CellHolder cellHolder) {
        for (int i = 0; i < this.cells.size(); i++) {
            if (this.cells.get(i) == cellHolder) {
                return i;
            }
        }
        return -1;
    }

    private int indexOfMatrixView(MatrixTableLayout matew) {
        for (int i = 0; i < this.cells.size(); i++) {
            if (CellHolder.getMatrixView(this.cells.get(i)) == matew) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Pushes the list's current entries into its column after the list was changed; an empty list
     * leaves the view as it was.
     */
    private void refreshMatrix(int index) {
        AbstractMatrixToken list = this.lists.get(index);
        if (list.getRowCount() > 0) {
            CellHolder.getMatrixView(this.cells.get(index)).setMatrix(new EntryMatrix(list.getRow(0)));
        }
    }

    // The row after the last entry is the input cell for a new entry
    private boolean isPastLastRow(Tuple<CellHolder, Point> selection) {
        int x = selection.second.x;
        CellHolder holder = selection.first;
        MatrixTableLayout matew = CellHolder.getMatrixView(holder);
        return x >= matew.getRowSize();
    }

    // A negative row stands for the list's name cell
    private boolean isNameRow(Tuple<CellHolder, Point> selection) {
        return selection.second.x < 0;
    }

    private void scrollIntoView(View view) {
        ScrollUtils.scrollToViewWhenReady(this.scrollController, view);
    }

    /**
     * A null point selects the whole matrix when it has cells. A negative row goes to the name
     * cell and an existing row selects that row. Anything else, including a row past the end,
     * falls back to the entry cell.
     */
    private void moveSelectionTo(CellHolder newHolder, Point newPoint) {
        if (this.selection != null) {
            clearSelection(this.selection);
        }
        // For example, a point with x 5 on a column with 2 entries fails both checks and lands on
        // the entry cell.
        if (newPoint != null) {
            MatrixTableLayout matrixView = CellHolder.getMatrixView(newHolder);
            if (newPoint.x < 0) {
                focusNameCell(newHolder);
                return;
            } else if (newPoint.x < matrixView.getRowSize()) {
                matrixView.setSelected(newPoint.x, 0);
                return;
            }
        } else {
            MatrixTableLayout matrixView2 = CellHolder.getMatrixView(newHolder);
            if (matrixView2.hasCells()) {
                CellHolder.getMatrixView(newHolder).setSelected(true);
                return;
            }
        }
        focusEntryCell(newHolder);
    }

    /**
     * Stores the entry count as the row, so isPastLastRow is true for this selection, and empties
     * the input display because a new entry starts blank.
     */
    private void focusEntryCell(CellHolder holder) {
        clearSelection(this.selection);
        CellHolder.getDisplayView(holder).setSelected(true);
        int rowSize = CellHolder.getMatrixView(holder).getRowSize();
        this.selection = new Tuple<>(holder, new Point(rowSize, 0));
        bindExpression(this.inputDisplay, new TermList(), ViewMode.VIEWING);
        scrollIntoView(CellHolder.getDisplayView(holder));
        updateHeader();
    }

    /**
     * Returns false only when there are no columns; otherwise it selects the first entry of column
     * 0, or that column's input cell when it has no entries.
     */
    private boolean selectFirstCell() {
        if (!this.cells.isEmpty()) {
            CellHolder holder = this.cells.get(0);
            MatrixTableLayout matrixView = CellHolder.getMatrixView(holder);
            if (matrixView.hasCells()) {
                CellHolder.getMatrixView(holder).setSelected(true);
            } else {
                focusEntryCell(holder);
            }
            return true;
        }
        return false;
    }

    /**
     * Loads a copy of the whole list into the input, so editing there does not change the stored
     * list until canHandle stores a result.
     */
    private void focusNameCell(CellHolder holder) {
        clearSelection(this.selection);
        int index = indexOfCell(holder);
        AbstractMatrixToken list = this.lists.get(index);
        CellHolder.getNameView(holder).setSelected(true);
        this.selection = new Tuple<>(holder, new Point(-1, 0));
        bindExpression(this.inputDisplay, new TermList(new Token[]{MatrixFactory.wrapValue(list.getValue().copy())}), ViewMode.VIEWING);
        scrollIntoView(CellHolder.getNameView(holder));
        updateHeader();
    }

    /**
     * Shows "L1=" for the name cell and "L1(3)=" for row 2 of a list named L1. The result label is
     * visible only for the name cell.
     */
    private void updateHeader() {
        if (this.selection == null) {
            return;
        }
        int index = indexOfCell(this.selection.first);
        AbstractMatrixToken list = this.lists.get(index);
        String title = this.selection.second.x < 0 ? list.symbolName() + "=" : list.symbolName() + "(" + (this.selection.second.x + 1) + ")=";
        this.titleView.setText(title);
        this.resultLabel.setVisibility(this.selection.second.x < 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * On the name cell, empties the list. On an entry, removes it and reselects the same position,
     * which now holds the following entry or, if the last entry was removed, the input cell.
     */
    public void deleteSelected() {
        if (this.selection != null) {
            int index = indexOfCell(this.selection.first);
            if (isNameRow(this.selection)) {
                // Keeps one row and zero columns, which leaves the list with no entries.
                this.lists.get(index).getValue().resize(1, 0);
                refreshMatrix(index);
                focusEntryCell(this.selection.first);
            } else if (!isPastLastRow(this.selection)) {
                Point point = this.selection.second;
                AbstractMatrixToken list2 = this.lists.get(index);
                // Entry positions are row indices in the view but column indices in the stored
                // list.
                if (point.x >= 0 && point.x < list2.getColumnCount()) {
                    list2.getValue().removeColumn(point.x);
                    refreshMatrix(index);
                    moveSelectionTo(this.selection.first, point);
                }
            }
        }
    }

    /**
     * Moves up. The name cell wraps to the entry cell, the entry cell goes to the last entry (or
     * to the name when the matrix has no cells), and row 0 goes to the name cell.
     */
    @Override
    public boolean moveUp() {
        if (this.selection != null) {
            CellHolder holder = this.selection.first;
            MatrixTableLayout matrixView = CellHolder.getMatrixView(holder);
            Point point = this.selection.second;
            if (isNameRow(this.selection)) {
                focusEntryCell(holder);
            } else if (isPastLastRow(this.selection)) {
                if (matrixView.hasCells()) {
                    matrixView.setSelected(matrixView.getRowSize() - 1, 0);
                } else {
                    focusNameCell(holder);
                }
            } else {
                // Row 0 moving up gives -1, which goes to the name cell rather than leaving the
                // column.
                int nextRow = point.x - 1;
                if (nextRow == -1) {
                    focusNameCell(holder);
                } else if (nextRow < matrixView.getRowSize() && nextRow >= 0) {
                    matrixView.setSelected(nextRow, 0);
                }
            }
        } else {
            // With nothing selected, any move only selects the first cell, and returns false when
            // there are no columns.
            boolean result = selectFirstCell();
            if (!result) {
                return false;
            }
        }
        return true;
    }

    /**
     * Moves down. The name cell goes to the first entry or the entry cell, the last entry goes to
     * the entry cell, and the entry cell goes back to row 0 only when it has cells.
     */
    @Override
    public boolean moveDown() {
        if (this.selection != null) {
            CellHolder holder = this.selection.first;
            MatrixTableLayout matrixView = CellHolder.getMatrixView(holder);
            Point point = this.selection.second;
            if (isNameRow(this.selection)) {
                if (matrixView.hasCells()) {
                    matrixView.setSelected(0, 0);
                } else {
                    focusEntryCell(holder);
                }
            } else if (isPastLastRow(this.selection)) {
                // When the column has no entries, the input cell stays selected.
                if (matrixView.hasCells()) {
                    matrixView.setSelected(0, 0);
                }
            } else {
                int nextRow = point.x + 1;
                if (nextRow == matrixView.getRowSize()) {
                    focusEntryCell(holder);
                } else if (nextRow < matrixView.getRowSize() && nextRow >= 0) {
                    matrixView.setSelected(nextRow, 0);
                }
            }
        } else {
            boolean result = selectFirstCell();
            if (!result) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean moveLeft() {
        // Moves to the column on the left, keeping the row. The name cell stays on the name cell,
        // and a row past the neighbour's length falls to its input cell through moveSelectionTo.
        // Nothing moves at the first column.
        if (this.selection != null) {
            Point point = this.selection.second;
            int index = indexOfCell(this.selection.first) - 1;
            if (index >= 0) {
                CellHolder holder = this.cells.get(index);
                if (isNameRow(this.selection)) {
                    focusNameCell(holder);
                } else {
                    moveSelectionTo(holder, point);
                }
            }
        } else {
            boolean result = selectFirstCell();
            if (!result) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean moveRight() {
        if (this.selection != null) {
            Point point = this.selection.second;
            // Mirrors moveLeft; nothing moves at the last column.
            int index = indexOfCell(this.selection.first) + 1;
            if (index < this.cells.size()) {
                CellHolder holder = this.cells.get(index);
                if (isNameRow(this.selection)) {
                    focusNameCell(holder);
                } else {
                    moveSelectionTo(holder, point);
                }
            }
        } else {
            boolean result = selectFirstCell();
            if (!result) {
                return false;
            }
        }
        return true;
    }

    @Override
    public synchronized void onItemsLoaded(List<AbstractMatrixToken> items) {
        this.lists.clear();
        for (AbstractMatrixToken list : items) {
            // Lists are kept as a single row
            if (list.getRowCount() != 1) {
                list.getValue().resize(1, list.getColumnCount());
            }
            if (list.getColumnCount() <= 99) {
                this.lists.add(list);
            }
        }
        if (this.lists.isEmpty()) {
            this.lists.add(TiVariables.createVector("PseudoList"));
        }
        if (isResumed()) {
            rebuildCells();
            selectFirstCell();
        }
    }

    @Override
    public boolean canHandle(Result result) {
        if (this.selection == null) {
            return true;
        }
        int index = indexOfCell(this.selection.first);
        AbstractMatrixToken list = this.lists.get(index);
        // The list is forced to one row first, because setCell and insertColumn below address row
        // 0.
        if (list.getRowCount() != 1) {
            list.getValue().resize(1, list.getColumnCount());
        }
        if (isNameRow(this.selection)) {
            if (!(result instanceof MatrixResult)) {
                return true;
            }
            MatrixResult matResult = (MatrixResult) result;
            list.setValue(matResult.getMatrix().getValue().copy());
            list.getValue().resize(1, list.getColumnCount());
        } else if (isPastLastRow(this.selection)) {
            TermList expr = result.getExpression().deepCopy();
            // For example, a list with 3 entries and the input cell selected gets the result
            // inserted at column 3, becoming its fourth entry. The stored selection point is not
            // changed here.
            list.getValue().insertColumn(list.getValue().width(), new TermList[]{expr});
        } else {
            CellHolder holder = this.selection.first;
            Point point = this.selection.second;
            MatrixTableLayout matrixView = CellHolder.getMatrixView(holder);
            TermList expr2 = result.getExpression().deepCopy();
            // A position outside the shown rows is ignored, but still reported as handled.
            if (point.x < 0 || point.x >= matrixView.getRowSize()) {
                return true;
            }
            list.getValue().setCell(0, point.x, expr2);
        }
        refreshMatrix(index);
        return true;
    }

    @Override
    public boolean acceptsInput(TermList expression) {
        return true;
    }

    @Override
    public void onCellClick(MatrixTableLayout matew, CalculatorView displayView, TermList expressionAtCell, Point cellPoint, boolean selected) {
        if (this.selection != null) {
            if (CellHolder.getMatrixView(this.selection.first) == matew) {
                // In the same column only the name and input highlights are cleared, leaving the
                // matrix view's own cell selection to the matrix view.
                CellHolder.getDisplayView(this.selection.first).setSelected(false);
                CellHolder.getNameView(this.selection.first).setSelected(false);
            } else {
                clearSelection(this.selection);
            }
        }
        int i = indexOfMatrixView(matew);
        CellHolder cellHolder = this.cells.get(i);
        this.selection = new Tuple<>(cellHolder, cellPoint);
        // The input gets a deep copy, so editing it does not change the shown entry.
        TermList parsed = expressionAtCell.deepCopy();
        bindExpression(this.inputDisplay, parsed, ViewMode.VIEWING);
        updateHeader();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.inputDisplay != null) {
            this.inputDisplay.clearDisplay();
        }
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup controlView) {
        super.inflateView(inflater, controlView);
        this.columnsContainer = (LinearLayout) controlView.findViewById(R.id.list_columns_container);
        this.inputDisplay = (GestureDisplayView) controlView.findViewById(R.id.list_activeinput);
        this.inputDisplay.setScrollView((ScrollController) controlView.findViewById(R.id.list_activeinput_scrollview));
        this.titleView = (TextView) controlView.findViewById(R.id.list_title);
        this.resultLabel = (TextView) controlView.findViewById(R.id.result_label_list);
        // The pair joins the input's horizontal scroll with the columns' vertical scroll; each
        // column's matrix view gets it in rebuildCells, and scrollIntoView uses it.
        this.scrollController = new ScrollPair((HorizontalScrollView) controlView.findViewById(R.id.list_activeinput_hscrollview), (ScrollView) controlView.findViewById(R.id.list_mviews_vscrollview));
    }

    @Override
    public void bindData(CalculatorSettings settings) {
        super.bindData(settings);
        int previewSize = settings.getWordSize();
        float size = previewSize;
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        this.inputDisplay.setTextSize(size);
        for (CellHolder cell : this.cells) {
            float scaledSize = 0.7f * size;
            CellHolder.getNameView(cell).setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledSize);
            CellHolder.getMatrixView(cell).setCellTextSize(previewSize);
            CellHolder.getDisplayView(cell).setTextSize(scaledSize);
        }
    }

    /**
     * Works like moveDown, except that the entry cell stays where it is instead of wrapping to row 0.
     */
    @Override
    public void moveToNextRow() {
        if (this.selection != null) {
            CellHolder holder = this.selection.first;
            MatrixTableLayout matrixView = CellHolder.getMatrixView(holder);
            if (isNameRow(this.selection)) {
                if (matrixView.hasCells()) {
                    matrixView.setSelected(0, 0);
                    return;
                }
            } else if (isPastLastRow(this.selection)) {
                holder = this.selection.first;
            } else {
                int nextRow = this.selection.second.x + 1;
                if (nextRow >= 0 && nextRow < matrixView.getRowSize()) {
                    matrixView.setSelected(nextRow, 0);
                    return;
                }
            }
            // Reached from the name cell of an empty column, from the input cell (which is focused
            // again, clearing the input), and from the last entry.
            focusEntryCell(holder);
            return;
        }
        // With nothing selected it only selects the first cell.
        selectFirstCell();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rebuildCells();
        this.owner.bindEditor(this.inputDisplay);
        this.owner.setPreviousEditor(null);
        selectFirstCell();
    }

    // Shows the entries of a list as a single column
    public static class EntryMatrix extends CellMatrix {
        private final TermList[] entries;

        /**
         * Keeps the given array itself, so the matrix reflects later changes to its elements.
         */
        public EntryMatrix(TermList[] entries) {
            super(entries.length, 1);
            this.entries = entries;
        }

        @Override
        public TermList[][] getCellArray() {
            // Creates an entries-by-1 array and fills each row with one entry; the TermList
            // objects are shared, not copied.
            TermList[][] cells = (TermList[][]) Array.newInstance(TermList.class, this.entries.length, 1);
            for (int i = 0; i < this.entries.length; i++) {
                cells[i] = new TermList[]{this.entries[i]};
            }
            return cells;
        }

        @Override
        public TermList[] getRow(int row) {
            return new TermList[]{this.entries[row]};
        }

        /**
         * The column is ignored because there is only one.
         */
        @Override
        public TermList getCell(int row, int column) {
            return this.entries[row];
        }
    }

    /**
     * Groups the three views of one column. The constructor is private, so holders are built only
     * inside ListEditorView.
     */
    public static class CellHolder {
        private final MatrixTableLayout matrixView;
        private final GestureDisplayView displayView;
        private final TextView nameView;

        private CellHolder(MatrixTableLayout matrixView, GestureDisplayView displayView, TextView nameView) {
            this.matrixView = matrixView;
            this.displayView = displayView;
            this.nameView = nameView;
        }

        public static TextView getNameView(CellHolder holder) {
            return holder.nameView;
        }

        public static MatrixTableLayout getMatrixView(CellHolder holder) {
            return holder.matrixView;
        }

        public static GestureDisplayView getDisplayView(CellHolder holder) {
            return holder.displayView;
        }
    }
}
