/*
 * Extends UnitConverterFragment with a string literal, an unassigned LineNumberReader and four
 * getters returning null, two of them private.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.DataOutputStream;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.nio.ByteOrder;

public class LineReaderHolder extends UnitConverterFragment {
    private String label = "X19fRlFpTmh5eG9SRw==";

    private ByteOrder getByteOrder() {
        return null;
    }

    protected LineNumberReader reader;

    public ObjectStreamException getStreamError() {
        return null;
    }

    private DataOutputStream getDataOutput() {
        return null;
    }

    /**
     * Returns null instead of throwing, so no ArithmeticException reaches the caller from here.
     */
    public ArithmeticException getArithmeticError() {
        return null;
    }
}
