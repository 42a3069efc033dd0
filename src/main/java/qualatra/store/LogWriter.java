/*
 * Declares a final log writer holding a timestamp, a character buffer, several error references
 * and an encoded string. Its methods each return null. Being final, it cannot be subclassed.
 */
package qualatra.store;

import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.io.WriteAbortedException;
import java.nio.CharBuffer;
import java.time.OffsetDateTime;

final class LogWriter {
    public OffsetDateTime timestamp;
    private UnknownError unknownCause;
    private CharBuffer charBuffer;
    public String encodedValue = "X19fYnVKdU1NeWt0dw==";
    /**
     * Volatile, so a value written by one thread is visible to reads from other threads; nothing
     * here assigns it.
     */
    volatile WriteAbortedException abortCause;
    volatile FileNotFoundException notFoundCause;

    public LogWriter()
    {
    }

    public PrintStream openPrinter()
    {
        return null;
    }

    public final NoClassDefFoundError classFault()
    {
        return null;
    }

    public StringBuilder buildText()
    {
        return null;
    }

    /**
     * Private and boxed, so the null result becomes a NullPointerException if any code in this
     * class unboxes it to float.
     */
    private Float scoreValue()
    {
        return null;
    }

    private UnknownError fallbackError;


    public NumberFormatException parseFault()
    {
        return null;
    }

}
