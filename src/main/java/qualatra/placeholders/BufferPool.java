/*
 * Holds fields of unrelated library types and two factory-style methods that each return null on
 * every call. The class is abstract, so it is only reached through a subclass instance, and
 * neither method touches the fields.
 */
package qualatra.placeholders;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.FilterWriter;
import java.io.InputStream;
import java.math.MathContext;
import java.nio.MappedByteBuffer;
import java.text.Bidi;
import java.text.ChoiceFormat;

abstract class BufferPool {
    public UnsupportedOperationException unsupportedError;
    private CharArrayWriter charWriter;
    transient InputStream inputStream;
    private StringIndexOutOfBoundsException indexError;
    private Closeable closeable;
    protected Bidi bidi;
    volatile Runnable runnable;
    private String text = "X19fYmlFcHBNc0NqTXdJ";
    private ChoiceFormat choiceFormat;
    private MathContext mathContext;

    public BufferPool() {}

    /**
     * Returns null every time, so reading from the result throws NullPointerException.
     */
    public MappedByteBuffer createMappedBuffer() {
        return null;
    }

    public FilterWriter createFilterWriter() {
        return null;
    }
}
