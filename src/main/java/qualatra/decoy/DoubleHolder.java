/*
 * Extends UnitConverterFragment with two string literals, four unassigned fields and four getters,
 * all returning null. getIllegalArgument returns null rather than throwing, so calling it raises
 * nothing.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.FileReader;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.ByteOrder;

public class DoubleHolder extends UnitConverterFragment {
    protected String labelA = "X19fTXlDTURQY3FpSnQ=";
    private String labelB = "X19fT09ieGRXU3FIWVdjc3M=";
    protected PrintWriter printWriter;

    /**
     * Returns a null Double, so unboxing the result into a double throws NullPointerException.
     */
    public Double getDoubleValue() {
        return null;
    }

    protected BigDecimal decimal;
    protected ExceptionInInitializerError initError;

    public FileReader getFileReader() {
        return null;
    }

    private ByteOrder getByteOrder() {
        return null;
    }

    public IllegalArgumentException getIllegalArgument() {
        return null;
    }

    private LinkageError linkageError;
}
