/*
 * Commands for moving the cell selection in a matrix and for confirming an edit.
 */
package qualatra.grid;

public interface MatrixViewListener {
    void selectNextCell();

    void clearSelection2();

    void selectLastRow();

    void selectCellBelow();

    void selectPreviousCell();

    void selectCellAbove();

    void confirmEdit();
}
