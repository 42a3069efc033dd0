/*
 * A public holder of a text literal and a private FileWriter has methods that each return null,
 * the static floatBuffer included. Callers therefore get no buffer, reader, class or value and
 * must null-check. Only reportFault is synchronized.
 */
package qualatra.keys;

import java.io.CharArrayReader;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.io.StringBufferInputStream;
import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class WriterHolder {
    protected String textKey = "X19feG5qTnZnUHlRU25wZg==";
    private FileWriter writer;

    public static FloatBuffer floatBuffer() {
        return null;
    }

    /**
     * Holds this instance's monitor for the call; none of the arguments is read, and the Void
     * parameter can only ever receive null.
     */
    public synchronized InvalidClassException reportFault(ObjectStreamException streamError, CharArrayReader charReader, NoClassDefFoundError classError, Void nothing, PrintStream printer) {
        return null;
    }

    private StringBufferInputStream openInput() {
        return null;
    }

    public final InputStreamReader readerFor(NumberFormatException numberError) {
        return null;
    }

    public StringIndexOutOfBoundsException indexFault() {
        return null;
    }

    public Class typeRef() {
        return null;
    }

    public ShortBuffer shortBuffer() {
        return null;
    }

    public BigDecimal amountValue() {
        return null;
    }

}
