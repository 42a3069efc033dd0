/*
 * Public class with thirteen fields of assorted exception, buffer and text types and four methods
 * that each return null; no method reads a field.
 */
package qualatra.ads;

import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.io.WriteAbortedException;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.text.ChoiceFormat;

public class StreamHolder {
    volatile Error error;
    /**
     * Static, so it is shared across instances, and it stays null because nothing here assigns it.
     */
    static IllegalThreadStateException state;
    protected String label = "";
    public ArrayIndexOutOfBoundsException arrayError;
    protected WriteAbortedException abortedWrite;
    protected TypeNotPresentException notPresent;
    private ChoiceFormat format;
    private IllegalAccessException accessError;
    private CharBuffer chars;
    public StreamTokenizer tokenizer;
    protected BufferUnderflowException underflow;
    private ShortBuffer shorts;
    public ExceptionInInitializerError initError;

    /**
     * Returns a raw Iterable that is null, so a for-each loop over the result throws
     * NullPointerException.
     */
    private Iterable items() {
        return null;
    }

    public StackOverflowError overflow() {
        return null;
    }

    public PrintWriter writer() {
        return null;
    }

    /**
     * Returns null typed as NullPointerException; throwing that result also raises a
     * NullPointerException.
     */
    public NullPointerException nullError() {
        return null;
    }
}
