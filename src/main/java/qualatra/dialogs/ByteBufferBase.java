/*
 * Package-private abstract base holding a BigDecimal amount, two encoded text strings, and stream
 * and error fields. Every method, including the public allocateBuffer, returns null, and the
 * constructor does nothing.
 */
package qualatra.dialogs;

import java.io.FileInputStream;
import java.io.FilterWriter;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;

abstract class ByteBufferBase {
    private String encodedTextA = "X19fa3lqRFc=";
    protected BigDecimal amount;
    private SequenceInputStream sequence;
    public String encodedTextB = "X19fVHVBU0hXZXln";

    public ByteBufferBase() {}

    public ByteBuffer allocateBuffer() { return null; }
    private FileInputStream openInput() { return null; }
    private ClassCastException castError;
    private FilterWriter createFilterWriter() { return null; }
    private RuntimeException createError() { return null; }
}
