/*
 * Groups ten fields of assorted types with a synchronized openReader that returns null. The
 * constructor assigns nothing, so every field starts as null until outside code sets it.
 */
package qualatra.core;

import java.io.ObjectStreamConstants;
import java.io.PipedReader;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.math.RoundingMode;
import java.security.IdentityScope;
import java.security.KeyFactorySpi;

public class ReaderHolder {
    public ReaderHolder() {
    }
    protected StringBuilder builder;
    public RoundingMode roundingMode;
    protected ObjectStreamConstants constants;
    public ArrayIndexOutOfBoundsException indexError;
    public Error errorValue;
    protected KeyFactorySpi keyFactory;
    public UnsupportedEncodingException sourceError;
    transient ObjectStreamConstants pendingStream;
    protected MathContext mathContext;
    private IdentityScope identityScope;
    /**
     * Takes this instance's lock and returns null, so no reader is opened.
     */
    public synchronized PipedReader openReader() {
        return null;
    }
}
