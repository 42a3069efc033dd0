/*
 * Matrix token whose shape is fixed when it is built: the row and column counts come from the
 * first matrix or from JSON, are written back under fixedRow and fixedColumn, and setValue quietly
 * ignores any new matrix of a different shape. A bound of zero or less switches off the check for
 * that dimension.
 */
package qualatra.matrix;

import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.json.JsonObject2;

import java.io.ByteArrayInputStream;
import java.io.NotActiveException;
import java.io.StreamTokenizer;
import java.io.StringReader;

public class FixedSizeMatrixToken  extends MatrixToken {

    public static final String FIXED_ROW_KEY = "fixedRow";
    private static final String FIXED_COLUMN_KEY = "fixedColumn";
    private final int rowCount;
    private final int columnCount;
    protected NotActiveException notActive;
    protected StringReader reader;
    private StreamTokenizer tokenizer;
    protected ByteArrayInputStream byteInput;

    private static final String TOKEN_CLASS_NAME = "FixedSizeMatrixToken";

    public FixedSizeMatrixToken(CellMatrix matrix) {
        super(matrix);
        rowCount = matrix.height();
        columnCount = matrix.width();
    }

    public FixedSizeMatrixToken(JsonObject2 object) {
        super(object);
        // JSON without the fixed keys falls back to the size of the matrix just read by the
        // superclass.
        rowCount = object.has(FIXED_ROW_KEY) ?
                object.getInt(FIXED_ROW_KEY) : getValue().height();
        columnCount = object.has(FIXED_COLUMN_KEY) ?
                object.getInt(FIXED_COLUMN_KEY) : getValue().width();
    }

    public FixedSizeMatrixToken(TermList[][] data, boolean preformatWithDefaultSeparator) {
        super(data, preformatWithDefaultSeparator);

        rowCount = data.length;
        // With no rows there is no row 0 to measure, so -1 leaves the width unchecked in setValue.
        columnCount = rowCount > 0 ? data[0].length : -1;
    }

    @Override
    public void writeTo(JsonObject2 json) {
        super.writeTo(json);

        json.put(FIXED_ROW_KEY, rowCount);
        json.put(FIXED_COLUMN_KEY, columnCount);
    }

    @Override
    public void setValue(CellMatrix newMatrix) {
        // A mismatch returns without error and keeps the current cells; with a fixed 2x3 shape, a
        // 3x3 matrix is dropped.
        if (rowCount > 0  && newMatrix.height() != rowCount) {
            return;
        }
        if (columnCount > 0  && newMatrix.width() != columnCount) {
            return;
        }
        super.setValue(newMatrix);
    }
}
