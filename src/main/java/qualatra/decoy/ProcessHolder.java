/*
 * Extends UnitConverterFragment with three string literals, four unassigned references and four
 * getters that return null, one of them private.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.nio.BufferOverflowException;

public class ProcessHolder extends UnitConverterFragment {
    private DataOutputStream dataOutput;
    protected String tagA = "X19fQmR0eXVBSQ==";
    protected BufferOverflowException overflowError;
    private String tagC = "X19fT0hqc2Q=";
    public String tagB = "X19fWE5TWG13U1N2VU5Nd0g=";
    /**
     * Holds no Process, since nothing here starts one or assigns the field.
     */
    private Process process;
    private IndexOutOfBoundsException indexError;

    /**
     * Returns a null Boolean, so testing the result directly with if throws NullPointerException
     * on unboxing.
     */
    public Boolean getBooleanValue() {
        return null;
    }

    public Cloneable getCloneable() {
        return null;
    }

    public FileNotFoundException getFileNotFound() {
        return null;
    }

    private CharConversionException getConversionError() {
        return null;
    }
}
