/*
 * A function token that also holds row and column counts. It writes them after the base function
 * keys and restores them from the same JSON object.
 */
package qualatra.functions2;

import qualatra.json.JsonObject2;
import qualatra.type.TokenType;

public class MatrixFunction extends Function2 {

    private NoSuchMethodError errorSlot;
    private int row;
    private int col;

    public MatrixFunction(int row, int col) {
        this("Matrix", TokenType.FUN_MATRIX, row, col);
    }

    /**
     * Super reads the base keys first. requireKeys then checks for "row" and "col" before they are
     * read.
     */
    public MatrixFunction(JsonObject2 serialized) {
        super(serialized);
        serialized.requireKeys( "row", "col");
        row = serialized.getInt("row");
        col = serialized.getInt("col");
    }

    /**
     * Takes a caller-chosen name and type, so VectorFunction can reuse it with "Vector" and its
     * own token type.
     */
    public MatrixFunction(String name, TokenType tokenType, int row, int col) {
        super(name, tokenType);
        this.row = row;
        this.col = col;
    }

    public void setRow(int row) {
        this.row = row;
    }

    @Override
    public void writeTo(JsonObject2 serialized) {
        // Super writes first, so the stored "tokenClass" is "function". createFromType still
        // routes this type by its token type.
        super.writeTo(serialized);
        serialized.put("row", row);
        serialized.put("col", col);
    }


    public ClassCastException getCastError() {
        return null;
    }

    public ClassLoader getLoader() {
        return null;
    }

    public int getCol() {
        return col;
    }

    public int getRow() {
        return row;
    }

    public void setCol(int col) {
        this.col = col;
    }
}
