/*
 * Declares a final package-private class with an input-stream source, a volatile piped sink, a
 * preset key name and four accessors. Each accessor returns null without touching these fields.
 */
package qualatra.data2;

import java.io.ByteArrayOutputStream;
import java.io.PipedOutputStream;
import java.io.StringBufferInputStream;

final class Channel {
    private StringBufferInputStream source;

    public Channel() {}

    private ByteArrayOutputStream createBuffer() {
        return null;
    }
    public StringIndexOutOfBoundsException getIndexError(){
        return null;
    }

    public Runtime getRuntime() {
        return null;
    }

    public OutOfMemoryError getMemoryError() {
        return null;
    }

    volatile PipedOutputStream sink;
    protected String keyName = "X19fQl9IaHBLSw==";
}
