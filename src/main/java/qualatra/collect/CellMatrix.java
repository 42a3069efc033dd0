/*
 * Holds a rectangular grid of TermList cells, each a list of tokens. It can be built from sizes,
 * number arrays or a JSON map, and it can be read, filled, resized, compared and serialized. The
 * grid is one outer array of row arrays, and width is read from row 0, so the code treats rows as
 * equal length. Some methods edit the TermList objects in place (fillEmpty, resetAll,
 * fillByPosition), while others swap cell references or the outer array. So which objects a matrix
 * shares after assignFrom, copyFrom, clone or transpose decides what later edits reach. writeTo
 * emits the same row/col/value map that the JSON constructor reads back.
 */
package qualatra.collect;

import qualatra.json.JsonObject2;
import qualatra.errors.ParseException;
import qualatra.json.JsonFormatException;
import qualatra.json.TokenDecoder;
import qualatra.json.TokenEncoder;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.token2.Token;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class CellMatrix implements Serializable, Cloneable, Comparable<CellMatrix> {
    /**
     * Outer array of rows, where cells[r][c] is the token list at row r, column c. Several methods
     * replace it whole or share it with another matrix.
     */
    private TermList[][] cells;

    /**
     * Creates a rowCount by columnCount grid in which each cell is its own new empty TermList, so
     * in-place edits to one cell never touch another.
     */
    public CellMatrix(int rowCount, int columnCount) {
        cells = new TermList[rowCount][columnCount];
        for (int i = 0; i < rowCount; i++) {
            for (int r = 0; r < columnCount; r++) {
                cells[i][r] = new TermList();
            }
        }
    }

    /**
     * Rebuilds a matrix from the map written by writeTo: integers row and col, plus a list value
     * of row lists whose entries are token maps decoded by TokenDecoder. Only the first row lists,
     * and the first col entries of each, are read. A row that is not a list, or a cell that is not
     * a JsonObject2, raises JsonFormatException carrying the whole map.
     */
    public CellMatrix(JsonObject2 map) {
        map.requireKeys("row","col","value");
        int row = map.getInt("row");
        int col = map.getInt("col");
        List<?> array = map.getList("value");
        TermList[][] cells = new TermList[row][col];

        for (int i = 0; i < row; i++) {

            Object o = array.get(i);
            if (o instanceof List<?>) {
                List<?> rowList = (List<?>) o;

                for (int j = 0; j < col; j++) {
                    Object cell = rowList.get(j);
                    if (cell instanceof JsonObject2) {
                        cells[i][j] = TokenDecoder.parseTokenList((JsonObject2) cell);
                    } else {
                        throw new JsonFormatException(map);
                    }
                }
            } else {
                throw new JsonFormatException(map);
            }
        }
        this.cells = cells;
    }

    /**
     * Wraps each number in a one-token TermList. The column count is taken from value[0], so the
     * input is read as rectangular.
     */
    public CellMatrix(double[][] value) {
        cells = new TermList[value.length][value[0].length];
        for (int i = 0; i < value.length; i++) {
            for (int j = 0; j < value[0].length; j++) {
                cells[i][j] = new TermList(new NumberToken(value[i][j]));
            }
        }
    }

    public CellMatrix(int[][] value) {
        // An empty outer array yields a 0 by 0 matrix instead of reading value[0].
        if (value.length == 0) {
            this.cells = new TermList[0][0];
        } else {
            cells = new TermList[value.length][value[0].length];
            for (int i = 0; i < value.length; i++) {
                for (int j = 0; j < value[0].length; j++) {
                    cells[i][j] = new TermList(new NumberToken( value[i][j]));
                }
            }
        }
    }

    /**
     * With copy true only the outer array is cloned, and row arrays and TermList cells stay shared
     * with the caller. So setCell on either side is seen by both, while row or column inserts and
     * removals here are not.
     */
    public CellMatrix(TermList[][] cells, boolean copy) {
        this.cells = copy ? cells.clone() : cells;
    }

    /**
     * Returns the live array, not a copy, so writes through it change this matrix.
     */
    public TermList[][] getCells() {
        return cells;
    }

    public int rowCount() {
        return cells.length;
    }

    /**
     * Stores a clone of the outer array, so later row swaps in the caller's array don't reach this
     * matrix, though the row arrays themselves stay shared.
     */
    public void setCells(TermList[][] cells) {
        this.cells = cells.clone();
    }

    public void setCell(int rowIndex, int columnIndex, TermList cell) {
        cells[rowIndex][columnIndex] = cell;
    }

    /**
     * Matrices of different size are ordered by row count, then column count. Equal sizes compare cell by cell in
     * row order, and the first non-zero difference is returned.
     */
    @Override
    public int compareTo(CellMatrix o) {
        if (o == this) return 0;
        // When sizes differ, for example 2x5 against 3x1, the heights 2 and 3 decide and the
        // result is negative whatever the widths.
        if (!o.getSize().equals(getSize())) {
            if (height() != o.height()) return Integer.compare(height(), o.height());
            return Integer.compare(width(), o.width());
        }
        for (int i = 0; i < height(); i++) {
            for (int j = 0; j < width(); j++) {
                // Cells compare by TermList.compareTo: the shorter token list comes first, then
                // tokens are compared one by one.
                int dif = getCell(i, j).compareTo(o.getCell(i, j));
                if (dif != 0) {
                    return dif;
                }
            }
        }
        return 0;
    }

    public int height() {
        // Row count taken from getDimensions, the same value as rowCount().
        return getDimensions()[0];
    }

    /**
     * Each cell gets its own deep copy of value, so cells don't share one list and later edits
     * stay local.
     */
    public void fillAll(TermList value) {
        for (int i = 0; i < height(); i++) {
            for (int j = 0; j < width(); j++) {
                cells[i][j] = value.deepCopy();
            }
        }
    }

    /**
     * Only empty cells change, and they are filled in place through replaceWithAll. Any other
     * holder of the same TermList object, such as a transposed matrix, sees the new tokens.
     */
    public void fillEmpty(TermList value) {
        for (TermList[] rowCells : cells) {

            for (TermList cell : rowCells) {
                if (cell.isEmpty()) {
                    cell.replaceWithAll(value.deepCopy());
                }
            }
        }
    }

    public void setCellFromList(int rowIndex, int columnIndex, List<Token> tokens) {
        cells[rowIndex][columnIndex] = new TermList(tokens);
    }

    /**
     * get row count and first row length
     *
     * @return [rows,columns]
     */
    public int[] getDimensions() {
        // With no rows the size is 0 by 0. Otherwise, three rows whose first row has 4 cells give
        // [3, 4], whatever the lengths of later rows.
        int rowCount = rowCount();
        if (rowCount > 0) {
            return new int[]{rowCount, getRow(0).length};
        } else {
            return new int[]{0, 0};
        }
    }

    /**
     * Walks rows top to bottom and columns left to right, stopping at the first cell the predicate
     * accepts. An empty matrix gives false.
     */
    public boolean anyMatch(Predicate<TermList> predicate) {
        for (int i = 0; i < height(); i++) {
            for (int j = 0; j < width(); j++) {
                TermList cell = getCell(i, j);
                if (predicate.test(cell)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shares the source's outer array rather than copying it, so setCell and column inserts or
     * removals on either matrix show in both until one replaces its array. A null source leaves
     * this matrix unchanged.
     */
    public void assignFrom(CellMatrix arrayExpression) {
        if (arrayExpression == null) {
            return;
        }
        this.cells = arrayExpression.cells;
    }

    /**
     * Writes row and col, then value as a list of rows, each a list of per-cell token maps filled
     * by TokenEncoder. The JSON constructor reads this layout back.
     */
    public void writeTo(JsonObject2 map) {
        map.put("row", height());
        map.put("col", width());

        List<List<JsonObject2>> value = new ArrayList<>();

        for (int i = 0; i < height(); i++) {
            List<JsonObject2> rowList = new ArrayList<>();
            for (int j = 0; j < width(); j++) {
                JsonObject2 cellMap = new JsonObject2();
                TokenEncoder.encodeTokens(getCell(i, j), cellMap);
                rowList.add(cellMap);
            }
            value.add(rowList);
        }

        map.put("value",value);
    }

    /**
     * index may equal width() to append at the right. Each row array is replaced by one a slot
     * longer: row [a, b] with index 1 and column entry x becomes [a, x, b]. The outer array is
     * kept, so matrices sharing it see the change.
     */
    public void insertColumn(int index, TermList[] columnArray) {
        if (index < 0 || index > width()) {
            throw new IndexOutOfBoundsException("index=" + index + ";length=" + width());
        }
        if (columnArray.length != height()) {
            throw new IllegalArgumentException("columnArray.length=" + columnArray.length + ";rowCount=" + height());
        }
        for (int i = 0; i < cells.length; i++) {
            TermList[] row = this.cells[i];
            TermList[] newRow = new TermList[row.length + 1];
            System.arraycopy(row, 0, newRow, 0, index);
            newRow[index] = columnArray[i];
            System.arraycopy(row, index, newRow, index + 1, row.length - index);
            this.cells[i] = newRow;
        }
    }

    public void assignCells(TermList[][] newCells) {
        this.cells = newCells;
    }

    /**
     * index is not checked and must lie in 0..rowCount(). The column count is width(), or
     * rowArray's length when the matrix has no rows. A longer rowArray is cut to that count, and a
     * shorter one makes arraycopy throw. The new row is a fresh array holding rowArray's own
     * TermList objects.
     */
    public void insertRow(int index, TermList[] rowArray) {
        int rowCount = cells.length + 1;
        int columnCount;
        if (cells.length == 0) {
            columnCount = rowArray.length;
        } else {
            columnCount = width();
        }
        // Rows of newCells are allocated at columnCount but then overwritten by the existing row
        // arrays, which keep their own lengths.
        TermList[][] newCells = new TermList[rowCount][columnCount];
        System.arraycopy(cells, 0, newCells, 0, index);
        System.arraycopy(cells, index, newCells, index + 1, cells.length - index);
        TermList[] newRow = new TermList[columnCount];
        System.arraycopy(rowArray, 0, newRow, 0, columnCount);
        newCells[index] = newRow;
        cells = newCells;
    }

    /**
     * The supplier is called once per empty cell, so each cell can get a distinct list. The tokens
     * go into the existing TermList in place.
     */
    public void fillEmptyBy(Supplier<TermList> termsSupplier) {
        for (TermList[] rowCells : cells) {

            for (TermList cell : rowCells) {
                if (cell.isEmpty()) {
                    cell.replaceWithAll(termsSupplier.get());
                }
            }
        }
    }

    /**
     * Every cell, empty or not, is reduced in place to the single token from
     * TokenFactory.digit0().
     */
    public void resetAll() {
        for (TermList[] rowCells : cells) {

            for (TermList cell : rowCells) {
                cell.replaceWith(TokenFactory.digit0());
            }
        }
    }

    /**
     * index must be in 0..width()-1. Each row is rebuilt one slot shorter: [a, x, b] with index 1
     * becomes [a, b].
     */
    public void removeColumn(int index) {
        if (index < 0 || index >= width()) {
            throw new IndexOutOfBoundsException("index=" + index + ";length=" + width());
        }
        for (int i = 0; i < cells.length; i++) {
            TermList[] row = this.cells[i];
            TermList[] newRow = new TermList[row.length - 1];
            System.arraycopy(row, 0, newRow, 0, index);
            System.arraycopy(row, index + 1, newRow, index, row.length - index - 1);
            this.cells[i] = newRow;
        }
    }

    public void forEachCell(Consumer<TermList> consumer) {
        for (int i = 0; i < height(); i++) {
            for (int j = 0; j < width(); j++) {
                TermList cell = getCell(i, j);
                consumer.accept(cell);
            }
        }
    }

    /**
     * Builds a new outer array without the row at index; index is not checked. Placeholder rows
     * sized width() are replaced by the copied row arrays, and matrices sharing the old outer
     * array keep the removed row.
     */
    public void removeRow(int index) {
        TermList[][] newCells = new TermList[cells.length - 1][width()];
        System.arraycopy(cells, 0, newCells, 0, index);
        System.arraycopy(cells, index + 1, newCells, index, cells.length - index - 1);
        cells = newCells;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CellMatrix)) return false;
        CellMatrix array = (CellMatrix) o;

        // Deep equality compares row lengths and each TermList by element equality, and hashCode
        // matches it through deepHashCode.
        return Arrays.deepEquals(getCellArray(), array.getCellArray());
    }

    /**
     * Calls generator with each (row, column) in row order and copies the returned tokens into the
     * existing cell. The TermList objects stay in place and the generated list is not stored.
     */
    public void fillByPosition(BiFunction<Integer, Integer, TermList> generator) {
        for (int r = 0; r < cells.length; r++) {
            TermList[] row = this.cells[r];

            for (int c = 0; c < row.length; c++) {
                TermList cell = row[c];
                TermList generated = generator.apply(r, c);
                cell.replaceWithAll(generated);
            }
        }
    }

    /**
     * Columns are adjusted first: when the width changes, every row is rebuilt at columnCount. Old
     * cells are kept where j is below the old row length, and new empty TermLists fill the rest.
     * Rows are then appended empty at the bottom or removed from the bottom. A 2 by 2 matrix
     * resized to 3 by 4 has both rows gain two empty cells, then gets one row of four empty cells
     * appended.
     */
    public void resize(int rowCount, int columnCount) {
        int oldRowCount = height();
        int oldColumnCount = width();

        if (oldColumnCount != columnCount) {
            for (int i = 0; i < oldRowCount; i++) {
                TermList[] oldRow = cells[i];
                cells[i] = new TermList[columnCount];
                for (int j = 0; j < columnCount; j++) {
                    if (j >= oldRow.length) {
                        cells[i][j] = new TermList();
                    } else {
                        cells[i][j] = oldRow[j];
                    }
                }
            }
        }

        // Column changes never alter the row count, so this equals oldRowCount, and the loop below
        // adds rowCount - oldRowCount rows.
        int newRowCount = height();
        if (rowCount > newRowCount) {
            for (int i = 1; i <= rowCount - oldRowCount; i++) {
                TermList[] newRow = new TermList[columnCount];
                for (int r = 0; r < columnCount; r++) {
                    newRow[r] = TermList.empty();
                }
                // Appending at height() keeps existing rows in order. On a matrix with no rows,
                // insertRow takes the width from newRow.
                insertRow(height(), newRow);
            }
        } else if (rowCount < oldRowCount) {
            while (height() > rowCount) {
                removeRow(height() - 1);
            }
        }
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(getCellArray());
    }

    public TermList getCell(int rowIndex, int columnIndex) {
        return cells[rowIndex][columnIndex];
    }

    public TermList[] getRow(int rowIndex) {
        return cells[rowIndex];
    }

    public Size getSize() {
        // A fresh Size on each call; compareTo relies on its value equality.
        return new Size(height(), width());
    }

    @Override
    public CellMatrix clone() {
        // A shallow copy: the clone shares this matrix's outer array, so cell and column edits
        // through either object reach both. The class implements Cloneable, so the catch is not
        // expected to run.
        try {
            return (CellMatrix) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new ParseException(e);
        }
    }

    public TermList[][] getCellArray() {
        // Same live array as getCells; equals and hashCode read through it.
        return cells;
    }

    public CellMatrix deepCopy() {
        // Starts from a fresh grid of empty cells and replaces each with a deep copy of the
        // matching cell, so nothing is shared with this matrix.
        int thisHeight = height();
        int thisWidth = width();
        CellMatrix array = new CellMatrix(thisHeight, thisWidth);
        for (int i = 0; i < thisHeight; i++) {
            for (int j = 0; j < thisWidth; j++) {
                array.setCell(i, j, getCell(i, j).deepCopy());
            }
        }
        return array;
    }

    @Override
    public String toString() {
        return "ArrayExpression{" +
                "array=" + Arrays.deepToString(cells) +
                '}';
    }

    public void setCellCopy(int rowIndex, int columnIndex, TermList value) {
        // Stores a deep copy, so later edits to value don't reach the matrix.
        cells[rowIndex][columnIndex] = value.deepCopy();
    }

    /**
     * Clones only the outer array, so rows and cells stay shared with source. setCell on one is
     * seen by the other, while row or column inserts and removals are not. A null source is
     * ignored.
     */
    public void copyFrom(CellMatrix source) {
        if (source == null) {
            return;
        }
        this.cells = source.cells.clone();
    }

    public int width() {
        // Length of row 0, or 0 when there are no rows.
        return getDimensions()[1];
    }

    /**
     * The result holds the same TermList objects, moved from (i, j) to (j, i), so a 2 by 3 matrix
     * gives a 3 by 2 one. In-place cell edits such as fillEmpty show in both matrices, while
     * setCell does not.
     */
    public CellMatrix transpose() {
        int thisHeight = height();
        int thisWidth = width();
        CellMatrix array = new CellMatrix(thisWidth, thisHeight);
        for (int i = 0; i < thisHeight; i++) {
            for (int j = 0; j < thisWidth; j++) {
                array.setCell(j, i, getCell(i, j));
            }
        }
        return array;
    }

    /**
     * Immutable row and column count with value equality, used to compare matrix shapes.
     */
    public static class Size {
        private final int rows;
        private final int cols;

        public Size(int rows, int cols) {
            this.rows = rows;
            this.cols = cols;
        }

        public int getCols() {
            return cols;
        }

        public int getRows() {
            return rows;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Size)) return false;
            Size size = (Size) o;
            if (rows != size.rows) return false;
            return cols == size.cols;
        }

        @Override
        public int hashCode() {
            // Combines the counts as 31 * rows + cols, so 2 by 3 gives 65.
            int result = rows;
            result = 31 * result + cols;
            return result;
        }
    }

    /** Another name of {@link #deepCopy()}. */
    public CellMatrix copy() {
        return deepCopy();
    }

    /** Another name of {@link #fillEmpty}. */
    public void fillEmptyCells(TermList value) {
        fillEmpty(value);
    }

    /** Another name of {@link #forEachCell}. */
    public void forEachElement(Consumer<TermList> consumer) {
        forEachCell(consumer);
    }

    public TermList getElement(int rowIndex, int columnIndex) {
        // Alias of getCell, returning the stored cell rather than a copy.
        return getCell(rowIndex, columnIndex);
    }

    public void setElement(int rowIndex, int columnIndex, TermList cell) {
        // Alias of setCell, storing the given list itself.
        setCell(rowIndex, columnIndex, cell);
    }

    /** The terms of a row, such as the coefficients a solver reads from row 0. */
    public TermList[] insertTerms(int rowIndex) {
        // Returns the live row array, so writes to it change the matrix.
        return getRow(rowIndex);
    }
}
