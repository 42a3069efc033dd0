/*
 * Public holder of stream, buffer, text and rounding-mode fields with accessors that each return
 * null; DEBUG is a constant false shared by every user of the class.
 */
package qualatra.util3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

public class ResourceHolder {

    protected String encodedString = "X19fWU9Zdmw=";
    protected ByteArrayInputStream input;
    public CharBuffer charBuffer;
    private CharSequence text;
    protected RoundingMode rounding;
    public static final boolean DEBUG = false;

    public ArrayIndexOutOfBoundsException getIndexError() { return null; }
    public ByteArrayOutputStream getOutputStream() { return null; }
    /**
     * Returns a null Double, so unboxing the result throws NullPointerException.
     */
    public Double getDoubleValue() { return null; }
    public ByteBuffer getBuffer() { return null; }
}
