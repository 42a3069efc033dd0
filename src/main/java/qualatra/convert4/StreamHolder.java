/*
 * Groups seven fields of assorted types with no methods or constructor logic; two are volatile, so
 * writes to them become visible across threads.
 */
package qualatra.convert4;

import java.io.Externalizable;
import java.io.OutputStream;
import java.security.Key;
import java.security.SignatureSpi;
import java.text.NumberFormat;

public class StreamHolder {
    private NumberFormat formatter;
    public OutputStream output;
    protected Short shortValue;
    volatile UnsupportedOperationException unsupported;
    volatile Externalizable serialized;

    private SignatureSpi signer;

    public Key key;
}
