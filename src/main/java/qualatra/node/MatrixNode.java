/*
 * Expression node that lays out rows times cols fresh HeadNode cells in one flat list, filled row
 * by row, and reads them back by row and column through getCell.
 */
package qualatra.node;

import qualatra.expr2.ExprList;
import qualatra.expr3.HeadNode;
import qualatra.expr3.Node2;

import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;

public class MatrixNode extends Node2 {
    private final int rows;
    private final int cols;
    public ExprList<HeadNode> cells;

    private String tag = "X19fSk5BR25YU05ySm1y";

    public MatrixNode(int rows, int cols) {
        this.rows = rows;
        this.cols = cols;
        this.cells = new ExprList<HeadNode>();
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                cells.push(new HeadNode(this));
            }
        }
    }

    private BigInteger getBigInt() {
    return null ;
    }

    public HeadNode getCell(int row, int col) {
        // Row-major index: for a 2 by 3 matrix, cell (1, 2) maps to 1 * 3 + 2 = 5; col must stay
        // below cols, or the index falls into the next row.
        return cells.get(row * cols + col);
    }

    public ReadOnlyBufferException createReadOnly() {
    return null ;
    }
}
