/*
 * A MatrixFunction fixed at one row, named "Vector" and typed FUN_VECTOR. Its dimensions are
 * restored through MatrixFunction's JSON constructor.
 */
package qualatra.functions2;

import qualatra.json.JsonObject2;
import qualatra.type.TokenType;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.nio.LongBuffer;

public class VectorFunction extends MatrixFunction {

    public Cloneable cloneableSlot;
    public TypeNotPresentException typeErrorSlot;
    protected LongBuffer longBuffer;
    public Double scale;
    private String vectorPresetText = "X19fZFVxV1hLbg==";


    /**
     * The argument becomes the column count, with the row fixed at 1. For example,
     * VectorFunction(4) holds row 1 and col 4.
     */
    public VectorFunction(int index) {
        super( "Vector", TokenType.FUN_VECTOR, 1, index);
    }

    /**
     * Row and col come back from the stored keys, so the saved row value is used rather than
     * forced to 1.
     */
    public VectorFunction(JsonObject2 serialized) {
        super(serialized);
    }
    @SuppressWarnings("unused")
    private CharSequence buildLabel() {
        return null;
    }

    private BufferedReader openReader() {
        return null;
    }

    public BufferedInputStream openInputStream() {
        return null;
    }
}
