/*
 * Shows a CellMatrix as a grid of selectable cell views inside a TableLayout, keeps those views in
 * step with the model, and moves a single selected cell around the grid. The child list starts
 * with headerCount header views: an optional title row with its spacers, plus one spacer. Each
 * matrix row then follows as a TableRow at child index 2*row + headerCount, with a 1dp spacer
 * right after it; removeRow, fillRow and getRowHeight all rely on that arithmetic. resetMatrix
 * rebuilds everything from the model, while fillRow and removeRow change the model first and then
 * patch the cells array, the child views and the click index. Selection lives in selectedIndex (x
 * is the row, y the column), and every navigation method ends in selectCell, which updates view
 * state, notifies the OnCellClickListener and scrolls the cell into view.
 */
package free.scientific.calculator.t36.ti36.pro.view.matrix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import qualatra.common.UiUtils;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.view2.ScrollMode;
import qualatra.view2.ScrollController;
import qualatra.ui2.IconProvider;
import qualatra.ui2.MatrixEditor;
import qualatra.ui2.Point;
import qualatra.ui2.ViewFactory;
import qualatra.calc.view.CalculatorView;
import qualatra.grid.MatrixViewListener;
import qualatra.result2.Result;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.graphing.CalculatorSettings;
import qualatra.token2.Token;
import qualatra.token.NumberToken;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.calcbutton.CommandAutofitTextView;
import free.scientific.calculator.t36.ti36.pro.view.display.SelectableDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.viewgroup.ScrollUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Display view for the matrices. Has built-in support for scroll focus and titles.
 */
public class MatrixTableLayout extends TableLayout
        implements View.OnClickListener, MatrixViewListener, MatrixEditor {
    /**
     * Cell views indexed [row][column], mirroring the model's cell array; stays null until a
     * matrix is set, and many methods treat null as nothing being displayed.
     */
    public SelectableDisplayView[][] cells;
    /**
     * Model behind the view; edits are written here first and the cell views are patched
     * afterwards.
     */
    public CellMatrix matrixData;
    public CalculatorSettings settings;
    public OnCellClickListener cellClickListener;
    public IconProvider iconProvider;
    /**
     * Optional; while it is null, selecting a cell does not scroll.
     */
    public ScrollController scrollView;

    // Layout params for the title row
    public final TableLayout.LayoutParams cellLayoutParams = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

    // Cell indexes to seek quickly in onClick listener
    public final HashMap<View, Point> cellIndex = new HashMap<>();
    /**
     * Weak references, so setCellTextSize skips titles that return null.
     */
    public final ArrayList<WeakReference<CommandAutofitTextView>> titleCells = new ArrayList<>();

    // Horizontal divider width
    public int dividerWidth;

    // Column flags
    public int columnWidth = -1;
    /**
     * Titles are rendered only when showTitles is true and this list is non-empty; replacing it
     * through setColumnTitles rebuilds an existing matrix.
     */
    public List<CharSequence> columnTitles = new ArrayList<>();
    public boolean showTitles = true;

    /**
     * Number of child views placed before the first matrix row, recomputed by addTitleRows and
     * buildCells on every rebuild. Example: with titles and a non-empty matrix it is 4 (spacer,
     * title row, spacer, spacer), so matrix row 1 sits at child 6.
     */
    public int headerCount = 0;
    /**
     * Currently selected cell as (row, column), or null when nothing is selected; selectCell only
     * ever sets it to an in-bounds position.
     */
    public Point selectedIndex = null;

    /**
     * Both constructors delegate to init, which reads the XML attributes when they are present.
     */
    public MatrixTableLayout(Context context) {
        super(context);
        init(context, null);
    }

    public MatrixTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Create a matrix with given dimension.
     * If dimension is 0x0, then it will not create a matrix.
     * The dimension x and y should be positive if will create a new matrix.
     */
    public final void init(Context context, AttributeSet attrs) {
        // Created before anything else because title and cell building read the word size from
        // these settings.
        settings = new CalculatorSettings(context);

        // Defaults
        int matrixWidth = -1;
        int matrixHeight = -1;

        // Without attributes, dividerWidth keeps its field default of 0 instead of the 1dp
        // fallback used here, and outside edit mode no matrix is built.
        if (attrs != null) {
            // Check attr width/height
            TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.MatrixTableLayout);
            matrixWidth = styled.getInt(R.styleable.MatrixTableLayout_matrixWidth, -1);
            matrixHeight = styled.getInt(R.styleable.MatrixTableLayout_matrixHeight, -1);
            columnWidth = styled.getDimensionPixelSize(R.styleable.MatrixTableLayout_columnWidth, -1);
            dividerWidth = styled.getDimensionPixelSize(R.styleable.MatrixTableLayout_dividerWidth, UiUtils.dpToPx(context, 1.0f));
            showTitles = styled.getBoolean(R.styleable.MatrixTableLayout_showTitles, true);
            styled.recycle();
        }

        // Layout-editor preview: falls back to a 1x3 matrix filled with a sample number and titles
        // Col0, Col1 and so on, so the view renders without real data. Titles are set while
        // matrixData is still null, so setColumnTitles does not rebuild and the single rebuild in
        // setMatrix picks them up.
        if (isInEditMode()) {
            matrixHeight = matrixHeight > 0 ? matrixHeight : 1;
            matrixWidth = matrixWidth > 0 ? matrixWidth : 3;
            CellMatrix matrixToken = MatrixFactory.createFilled(matrixHeight, matrixWidth);
            matrixToken.fillAll(new TermList(new Token[]{new NumberToken("123.41232")}));

            // Test the title
            List<CharSequence> columnTitles = new ArrayList<>();
            for (int i = 0; i < matrixToken.width(); i++) {
                columnTitles.add("Col" + i);
            }
            setColumnTitles(columnTitles);
            setMatrix(MatrixFactory.wrapValue(matrixToken));

            // Select first cell
            setSelected(0, 0);
        } else if (matrixHeight > 0 && matrixWidth > 0) {
            // Reached only when both attribute dimensions are positive; otherwise cells stays null
            // until setMatrix is called.
            CellMatrix matrixToken = MatrixFactory.createFilled(matrixHeight, matrixWidth);
            matrixToken.resetAll();
            setMatrix(MatrixFactory.wrapValue(matrixToken));
        }
    }

    /**
     * Moves forward in row-major order with wrap-around, starting at (0,0) when nothing is
     * selected. Example on a 2x3 matrix: (0,2) goes to (1,0), and (1,2) wraps back to (0,0).
     */
    @Override
    public void selectNextCell() {
        if (isMatrixEmpty()) {
            return;
        }
        if (selectedIndex == null) {
            setSelected(0, 0);
            return;
        }
        int x = selectedIndex.x;
        int y = selectedIndex.y + 1;
        if (y >= getColSize()) {
            y = 0;
            x++;
            if (x >= getRowSize()) {
                x = 0;
            }
        }
        setSelected(x, y);
    }

    /**
     * Delegates to selectNextCell, so the selection advances rather than being removed.
     */
    @Override
    public void clearSelection2() {
        selectNextCell();
    }

    /**
     * Jumps to the bottom row while keeping the current column, or to (0,0) when nothing is
     * selected.
     */
    @Override
    public void selectLastRow() {
        if (isMatrixEmpty()) {
            return;
        }
        if (selectedIndex == null) {
            setSelected(0, 0);
        } else {
            setSelected(getRowSize() - 1, selectedIndex.y);
        }
    }

    /**
     * Moves down one row in the same column; from the last row it wraps to row 0 without changing
     * column.
     */
    @Override
    public void selectCellBelow() {
        if (isMatrixEmpty()) {
            return;
        }
        if (selectedIndex == null) {
            setSelected(0, 0);
        } else {
            int x = selectedIndex.x + 1;
            int y = selectedIndex.y;
            if (x >= getRowSize()) {
                x = 0;
            }

            setSelected(x, y);
        }
    }

    /**
     * Adds a view at the end of table row
     */
    public final void addColumnDivider(TableRow tableRow, int width) {
        // The divider is a placeholder view with the requested width and the full row height.
        TableRow.LayoutParams verticalLayoutParams = new TableRow.LayoutParams(width, LayoutParams.MATCH_PARENT);
        tableRow.addView(ViewFactory.createPlaceholder(getContext()), verticalLayoutParams);
    }

    /**
     * Steps backward in row-major order with wrap-around, starting at the last cell when nothing
     * is selected. Example on 2x3: (1,0) goes to (0,2), and (0,0) wraps to (1,2).
     */
    @Override
    public void selectPreviousCell() {
        if (isMatrixEmpty()) {
            return;
        }
        if (selectedIndex == null) {
            setSelected(getRowSize() - 1, getColSize() - 1);
        } else {
            int x = selectedIndex.x;
            int y = selectedIndex.y - 1;
            if (y < 0) {
                y = getColSize() - 1;
                x--;
                if (x < 0) {
                    x = getRowSize() - 1;
                }
            }
            setSelected(x, y);
        }
    }

    /**
     * getRowSize returns -1 when cells is null, so this is false in that case as well as for zero
     * rows or columns.
     */
    @Override
    public boolean hasCells() {
        return getRowSize() > 0 && getColSize() > 0;
    }

    /**
     * Cells and titles are drawn at 70% of the requested size, e.g. 20 becomes 14; titles take the
     * value explicitly as pixels, and null cells are skipped.
     */
    @Override
    public void setCellTextSize(int textSize) {
        float displayTextSize = textSize * 0.7f;
        if (cells != null) {
            for (SelectableDisplayView[] row : cells) {
                for (SelectableDisplayView cell : row) {
                    if (cell != null) {
                        cell.setTextSize(displayTextSize);
                    }
                }
            }
        }

        // Update title size
        for (WeakReference<CommandAutofitTextView> titleRef : titleCells) {
            AutofitTextView textView = titleRef.get();
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, displayTextSize);
            }
        }
    }

    /**
     * Drops any minimum height set on TableRow children, such as those from applyRowHeights or
     * addRowViews, and forces a new layout; the data and cell views are kept.
     */
    @Override
    public void clear() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TableRow) {
                child.setMinimumHeight(0);
            }
        }
        requestLayout();
        invalidate();
    }

    public CellMatrix getMatrixData() {
        return matrixData;
    }

    /**
     * Removes the row from the model first and then, if views exist, from the cells array and the
     * table. Example with 3 rows, removing row 1: rows 0 and 2 are copied into a 2-row array,
     * which closes the gap.
     */
    @Override
    @ScrollMode
    public void removeRow(int row) {
        if (matrixData == null) {
            return;
        }
        matrixData.removeRow(row);
        if (cells == null) {
            return;
        }

        // Update cells display
        SelectableDisplayView[][] resizedCells = new SelectableDisplayView[cells.length - 1][getColSize()];
        System.arraycopy(cells, 0, resizedCells, 0, row);
        System.arraycopy(cells, row + 1, resizedCells, row, cells.length - row - 1);
        cells = resizedCells;

        // Remove from table
        removeViewAt(getHeaderViewCount() + 2 * row + 1);
        // Must follow the spacer removal above: removing the row first would shift its spacer down
        // into this index, and the pair of calls would then remove the wrong views.
        removeViewAt(getHeaderViewCount() + 2 * row);

        // Rows after the removed one have moved up, so the click lookup is rebuilt from array
        // positions.
        refreshCellIndex();
    }

    /**
     * @return Header view count (Display this if there is a title for matrix)
     */
    private int getHeaderViewCount() {
        return headerCount;
    }

    @Override
    public void reset() {
        setSelected(false);
    }

    @Override
    public int getRowHeight(int row) {
        // Rows sit at even offsets after the header views; with headerCount 4, row 2 is child 8.
        // If that child does not exist, WRAP_CONTENT (-2) is returned instead of a pixel height.
        int index = (2 * row + getHeaderViewCount());
        if (getChildCount() > index) {
            return getChildAt(index).getHeight();
        }
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * @return size of cells column
     */
    public int getColSize() {
        // Taken from the first row, so all rows are treated as having that width; 0 when there are
        // no rows.
        return (cells == null || cells.length == 0) ? 0 : cells[0].length;
    }

    /**
     * @return number of rows in tabel
     */
    public int getRowSize() {
        // Returns -1, not 0, when cells is null.
        return cells == null ? -1 : cells.length;
    }

    public Point getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public CalculatorView getCell(int row, int col) {
        // No bounds check: a row or column outside the cells array throws
        // ArrayIndexOutOfBoundsException.
        return cells == null ? null : cells[row][col];
    }

    /**
     * Applies the provider's heights to the TableRow children, counting only TableRow children to
     * form the row index passed to the provider. A layout pass is requested only if some height
     * actually changed, and without a provider nothing changes.
     */
    @Override
    public void applyRowHeights() {
        boolean requireLayoutUpdate = false;
        int rowIndex = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TableRow) {
                if (iconProvider != null) {
                    Integer height = iconProvider.getRowHeight(rowIndex);
                    if (height != null && height != child.getMinimumHeight()) {
                        child.setMinimumHeight(height);
                        requireLayoutUpdate = true;
                    }
                }
                rowIndex++;
            }
        }
        if (requireLayoutUpdate) {
            requestLayout();
        }
    }

    /**
     * Inserts rowValues into the model as a new row at index row and builds matching views.
     * Example with 2 rows, inserting at 1: old row 0 stays at 0, old row 1 moves to 2, and slot 1
     * keeps the empty inner array allocated by new, which addRowViews then fills.
     */
    @Override
    @ScrollMode
    public void fillRow(int row, TermList[] rowValues) {
        if (matrixData == null) {
            return;
        }
        matrixData.insertRow(row, rowValues);

        // If no matrix view is displayed, don't add the row
        if (cells == null) {
            return;
        }

        // Update cells display
        SelectableDisplayView[][] resizedCells = new SelectableDisplayView[cells.length + 1][cells.length == 0 ? rowValues.length : getColSize()];
        System.arraycopy(cells, 0, resizedCells, 0, row);
        System.arraycopy(cells, row, resizedCells, row + 1, cells.length - row);
        cells = resizedCells;

        // Update table
        float displayTextSize = settings.getWordSize() * 0.7f;
        // Reads the model's cell array after the insert, so values[row] is the new row.
        addRowViews(row, (row * 2) + getHeaderViewCount(), cells, matrixData.getCellArray(), displayTextSize);

        // Cells after the insertion have moved down a row, so the click lookup is rebuilt.
        refreshCellIndex();
    }

    /**
     * Builds one TableRow for a matrix row: a divider, then each cell followed by a divider, so n
     * columns give 2n+1 children. Each cell is stored in cells, registered in cellIndex and tagged
     * as [row;col]; the row is inserted at childIndex and a 1dp spacer at childIndex+1.
     */
    @SuppressLint("InflateParams")
    public final void addRowViews(int rowIndex, int childIndex, SelectableDisplayView[][] cells,
                                  TermList[][] values, float displayTextSize) {
        // rowIndex is the matrix row and childIndex is the child index to insert at. An empty row
        // adds no views and no spacer.
        TermList[] columnValues = values[rowIndex];
        if (columnValues.length == 0) {
            return;
        }

        TableRow tableRow = newTableRow();
        addColumnDivider(tableRow, dividerWidth);

        if (iconProvider != null) {
            tableRow.setBackground(iconProvider.getDrawable(rowIndex));
        }

        for (int colIndex = 0; colIndex < columnValues.length; colIndex++) {
            TermList cellValue = columnValues[colIndex];

            // Create cell text view
            SelectableDisplayView cell = (SelectableDisplayView) LayoutInflater.from(getContext()).inflate(R.layout.v_cell_text, null);
            cell.setFocusable(true);
            cell.setClickable(true);
            cell.showExpression(cellValue);
            cell.setOnClickListener(this);
            cell.setTextSize(displayTextSize);
            tableRow.addView(cell, newCellLayoutParams());
            addColumnDivider(tableRow, dividerWidth);

            cells[rowIndex][colIndex] = cell;
            cellIndex.put(cell, new Point(rowIndex, colIndex));
            cell.setTag("[" + rowIndex + ";" + colIndex + "]");
        }
        TableLayout.LayoutParams tableRowLayoutParams = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Gives the row its provider height up front; applyRowHeights can change it later.
        if (iconProvider != null) {
            Integer rowHeight = iconProvider.getRowHeight(rowIndex);
            if (rowHeight != null) {
                tableRow.setMinimumHeight(rowHeight);
            }
        }

        addView(tableRow, childIndex, tableRowLayoutParams);

        // Add spacer after this row
        addSpacerRow(childIndex + 1, 1f);
    }

    /**
     * Converts dp to pixels using the screen density and truncates the result; 1dp is 2px at
     * density 2.0 and 1px at density 1.5.
     */
    public final void addSpacerRow(int childIndex, float heightInDp) {
        int actualHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightInDp, getResources().getDisplayMetrics());
        TableLayout.LayoutParams spacerLayoutParam = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, actualHeight);
        addView(ViewFactory.createPlaceholder(getContext()), childIndex, spacerLayoutParam);
    }

    /**
     * Uses the first row's length as the column count; true when cells is null, has no rows, or
     * has zero columns.
     */
    public final boolean isMatrixEmpty() {
        return cells == null || cells.length <= 0 || cells[0].length <= 0;
    }

    /**
     * Allocates cells from the array's dimensions and lays out each row at child 2*i +
     * headerCount. A leading spacer, counted in headerCount, is added only when there is at least
     * one row and one column, and zero-column rows add no views, so an empty matrix adds nothing.
     */
    public final void buildCells(TermList[][] values) {
        int rc = values.length;
        int cc = values.length > 0 ? values[0].length : 0;
        float displayTextSize = settings.getWordSize() * 0.7f;
        cells = new SelectableDisplayView[rc][cc];

        if (rc > 0 && cc > 0) {
            addSpacerRow(headerCount, 1f);
            headerCount++;
        }

        for (int i = 0; i < rc; i++) {
            addRowViews(i, (i * 2) + getHeaderViewCount(), cells, values, displayTextSize);
        }
    }

    /**
     * Moves up one row in the same column, wrapping from row 0 to the last row.
     */
    @Override
    public void selectCellAbove() {
        if (isMatrixEmpty()) {
            return;
        }
        if (selectedIndex == null) {
            setSelected(0, 0);
        } else {
            int x = selectedIndex.x - 1;
            int y = selectedIndex.y;

            if (x < 0) {
                x = getRowSize() - 1;
            }
            setSelected(x, y);
        }
    }

    /**
     * Rebuilds every child from scratch and drops the selection. Titles must be added before
     * cells, because buildCells places rows after the headerCount that addTitleRows sets.
     */
    public final void resetMatrix(TermList[][] values) {
        // First clear all data
        removeAllViews();
        cellIndex.clear();
        titleCells.clear();
        selectedIndex = null;

        addTitleRows();
        buildCells(values);
        requestLayout();
        invalidate();
    }

    /**
     * Maps the clicked view back to its position through cellIndex; views not in the map are
     * ignored, and the selection is reported as user-initiated.
     */
    @Override
    public void onClick(View v) {
        if (v instanceof SelectableDisplayView) {
            SelectableDisplayView calculatorCell = (SelectableDisplayView) v;
            Point index = cellIndex.get(calculatorCell);
            if (index != null) {
                selectCell(index.x, index.y, true);
            }
        }
    }

    /**
     * columnWidth is in pixels; any value of 0 or less falls back to equal weights.
     */
    public final TableRow.LayoutParams newCellLayoutParams() {
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Weight and width should not be used together, so weight is default, and
        // width is optional
        if (columnWidth > 0) {
            layoutParams.width = columnWidth;
        } else {
            layoutParams.weight = 1;
        }
        return layoutParams;
    }

    /**
     * Resets headerCount and, when titles are shown, adds a spacer, the title row and another
     * spacer as the first three children, leaving headerCount at 3. resetMatrix calls it right
     * after removeAllViews; the title row is appended, so it lands at index 1 only in an empty
     * layout.
     */
    @SuppressLint("InflateParams")
    public final void addTitleRows() {
        // Reset the header count
        headerCount = 0;
        float displayTextSize = settings.getWordSize() * 0.7f;

        if (showTitles && !columnTitles.isEmpty()) {
            // Create and add titles (if showTitles is set)
            titleCells.clear();

            // First row for titles
            addSpacerRow(0, 1f);
            headerCount++;

            TableRow tableRow = newTableRow();
            addColumnDivider(tableRow, dividerWidth);
            for (CharSequence title : columnTitles) {
                CommandAutofitTextView tvRow = (CommandAutofitTextView) LayoutInflater.from(getContext()).inflate(R.layout.v_matrix_title, null);
                tvRow.setText(title);
                tvRow.setTextSize(TypedValue.COMPLEX_UNIT_PX, displayTextSize);
                tableRow.addView(tvRow, newCellLayoutParams());
                addColumnDivider(tableRow, dividerWidth);
                titleCells.add(new WeakReference<>(tvRow));
            }
            addView(tableRow, cellLayoutParams);

            // Add spacer after this row
            addSpacerRow(++headerCount, 1f);
            headerCount++;
        }

    }

    public final TableRow newTableRow() {
        TableRow tableRow = new TableRow(getContext());
        TableRow.LayoutParams tableRowLayoutParams = new TableRow.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tableRow.setLayoutParams(tableRowLayoutParams);
        return tableRow;
    }

    /**
     * Does nothing until setScrollView has supplied a controller.
     */
    public final void scrollToView(final View view) {
        if (scrollView != null) {
            ScrollUtils.scrollToViewWhenReady(scrollView, view);
        }
    }

    /**
     * With a matrix set, this rebuilds the whole table and clears the selection; otherwise the
     * titles are used at the next setMatrix.
     */
    public void setColumnTitles(List<CharSequence> columnTitles) {
        this.columnTitles = columnTitles;

        // Refresh
        if (matrixData != null) {
            resetMatrix(matrixData.getCellArray());
        }
    }

    /**
     * Only an actual change reapplies layout params to the cell views.
     */
    public void setColumnWidth(int width) {
        boolean requireLayoutUpdate = columnWidth != width;
        columnWidth = width;
        if (requireLayoutUpdate) {
            reapplyCellLayoutParams();
        }
    }

    /**
     * The provider is consulted for backgrounds and heights when rows are built and in
     * applyRowHeights; setting it does not update rows already shown.
     */
    public void setDelegate(IconProvider delegate) {
        this.iconProvider = delegate;
    }

    /**
     * Used only when rows are built, so existing dividers keep their width until the next rebuild.
     */
    public void setHorizontalDividerWidth(int horizontalDividerWidth) {
        this.dividerWidth = horizontalDividerWidth;
    }

    @Override
    public void setMatrix(AbstractMatrixToken value) {
        setMatrix(value.getValue());
    }

    /**
     * matrixData must not be null, since its cell array is read at once; the rebuild clears the
     * selection.
     */
    @Override
    public void setMatrix(CellMatrix matrixData) {
        this.matrixData = matrixData;
        resetMatrix(matrixData.getCellArray());
    }

    public void setOnCellClickListener(OnCellClickListener cellClickListener) {
        this.cellClickListener = cellClickListener;
    }

    public void setScrollView(ScrollController scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * Programmatic selection: the listener receives fromUserAction false.
     */
    @Override
    public void setSelected(int x, int y) {
        selectCell(x, y, false);
    }

    /**
     * true keeps an existing selection, or selects (0,0) when there are cells. false, or true with
     * no cells, passes (-1,-1), which selectCell treats as out of bounds and clears the selection.
     */
    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            // Keep an existing selection
            if (selectedIndex != null) {
                return;
            }
            if (getRowSize() > 0 && getColSize() > 0) {
                setSelected(0, 0);
                return;
            }
        }
        setSelected(-1, -1);
    }

    /**
     * Writes the result's expression to the model and its terms to the cell view at (selectedX
     * row, selectedY column), without bounds checks; does nothing until both cells and matrixData
     * exist. With scrollToView set, the cell is also selected, which scrolls to it and notifies
     * the listener.
     */
    @Override
    @ScrollMode
    public void setValueAt(int selectedX, int selectedY,
                           Result term, boolean scrollToView) {
        if (cells != null && matrixData != null) {
            matrixData.setCell(selectedX, selectedY, term.getExpression());

            SelectableDisplayView calculatorCell = cells[selectedX][selectedY];
            calculatorCell.showExpression(term.getTerms());
            calculatorCell.requestLayout();

            if (scrollToView) {
                setSelected(selectedX, selectedY);
            }
            requestLayout();
            invalidate();
        }
    }

    /**
     * Clears the old cell's highlight only if its position still fits the current size, which it
     * may not after removeRow. An in-bounds target becomes selected and focused, the listener gets
     * the model value, and the cell is scrolled into view; any out-of-bounds target such as
     * (-1,-1) just clears the selection.
     */
    public final void selectCell(int x, int y, boolean fromUserAction) {
        if (cells == null || matrixData == null) {
            return;
        }
        if (selectedIndex != null && selectedIndex.x < getRowSize() && selectedIndex.y < getColSize()) {
            cells[selectedIndex.x][selectedIndex.y].setSelected(false);
        }
        if (x < 0 || x >= getRowSize() || y < 0 || y >= getColSize()) {
            // If out of bounds, deselect all
            selectedIndex = null;
        } else {
            selectedIndex = new Point(x, y);
            SelectableDisplayView calculatorCell = cells[x][y];
            calculatorCell.setSelected(true);
            calculatorCell.setFocusable(true);
            calculatorCell.setFocusableInTouchMode(true);
            calculatorCell.requestFocus();
            TermList value = matrixData.getCell(x, y);
            if (cellClickListener != null) {
                cellClickListener.onCellClick(this, calculatorCell, value, selectedIndex, fromUserAction);
            }
            scrollToView(calculatorCell);
        }
    }

    /**
     * Reapplies the cell layout params to all cells.
     */
    public final void reapplyCellLayoutParams() {
        if (cells == null) {
            return;
        }
        for (SelectableDisplayView[] viewCells : cells) {
            for (View v : viewCells) {
                if (v != null) {
                    // Each cell gets its own params instance from newCellLayoutParams.
                    v.setLayoutParams(newCellLayoutParams());
                }
            }
        }
    }

    /**
     * Refresh the index of the cells. Used for map lookup when a click event is occured.
     */
    public final void refreshCellIndex() {
        // Positions come from the array indexes, so the map stays correct after rows shift.
        cellIndex.clear();
        if (cells != null) {
            for (int x = 0; x < getRowSize(); x++) {
                for (int y = 0; y < getColSize(); y++) {
                    cellIndex.put(cells[x][y], new Point(x, y));
                }
            }
        }
    }

    /**
     * Moves to row 0 of the current column, or to (0,0) when nothing is selected.
     */
    @Override
    public void confirmEdit() {
        if (isMatrixEmpty()) {
            return;
        }
        if (selectedIndex == null) {
            setSelected(0, 0);
        } else {
            int x = 0;
            int y = selectedIndex.y;
            setSelected(x, y);
        }
    }

    /**
     * Callback on cell click
     */
    public interface OnCellClickListener {
        /**
         * Callback method when a cell is clicked. (programmatically or user clicks)
         */
        void onCellClick(MatrixTableLayout tableLayout, CalculatorView view, TermList value, Point selected, boolean fromUserAction);
    }
}
