/*
 * Declares an abstract helper with fields for streams, a writer, a print stream, an error and a
 * serializable payload, plus accessor methods that each return null. Nothing in its code uses or
 * changes the fields after construction, and no method depends on another, so there is no required
 * call order.
 */
package qualatra.basen;

import qualatra.calc.ui.FormatDialog;

import java.io.BufferedWriter;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.NotSerializableException;
import java.io.PrintStream;
import java.io.Serializable;
import java.nio.LongBuffer;
import java.text.BreakIterator;

/**
 * Has no abstract methods; the constructor does nothing, so every field keeps its initializer or
 * its default.
 */
abstract class AbstractStreamHelper {

    public IndexOutOfBoundsException indexError;
    private Serializable payload;
    public PrintStream logStream;
    private String encodedKeyF = "X19fQUhlWXE=";
    public FilterInputStream filteredInput;
    protected Exception lastError;
    private String encodedKeyG = "X19fZk93ZEVTSndBalBhalM=";
    protected BufferedWriter writer;
    public FilterOutputStream filteredOutput;

    public AbstractStreamHelper() {
    }

    private UnsupportedClassVersionError createVersionError() {
        return null;
    }

    public Math getMathHelper() {
        return null;
    }

    public LongBuffer getLongBuffer() {
        return null;
    }

    public NotSerializableException getNotSerializableError() {
        return null;
    }

    /**
     * Returns null for any arguments without reading the iterable or the break iterator.
     */
    public final FormatDialog splitText(Iterable items, BreakIterator iterator) {
        return null;
    }
}
