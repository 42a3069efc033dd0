/*
 * Contract for an editor of a grid of calculator cells: a matrix is loaded through either
 * setMatrix overload, then cells are read, selected, filled, set or removed by row and column
 * index.
 */
package qualatra.ui2;

import qualatra.calc.view.CalculatorView;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.result2.Result;
import qualatra.view2.ScrollMode;

public interface MatrixEditor {
    /**
     * Overloaded with the AbstractMatrixToken version: the argument's static type picks which one
     * runs, so passing a bare null needs a cast to compile.
     */
    void setMatrix(CellMatrix matrix);
    void setMatrix(AbstractMatrixToken matrix);
    void clear();
    void applyRowHeights();
    void reset();
    CalculatorView getCell(int row, int col);
    boolean hasCells();
    void setCellTextSize(int textSize);

    void setSelected(int row, int col);

    @ScrollMode
    void fillRow(int row, TermList[] rows);

    int getRowHeight(int row);

    @ScrollMode
    void setValueAt(int row, int col, Result value, boolean dryRun);

    @ScrollMode
    void removeRow(int row);
}
