/*
 * Declares a package-private final class holding several error objects, a reader, a signature and
 * two fixed string labels, plus four methods that each return null. wrapStream is the only
 * synchronized method. The static cache field is shared by every instance and starts as null.
 */
package qualatra.stream;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.InvalidClassException;
import java.io.PipedOutputStream;
import java.io.UncheckedIOException;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.Signature;
import java.time.LocalTime;

final class ErrorCache {
    protected LocalTime localTime;
    protected CharConversionException conversionError;

    public InvalidClassException classError;
    /**
     * Holds a ThreadDeath reference as plain data. Nothing here throws it.
     */
    public ThreadDeath deathMarker;
    static UncheckedIOException cache;
    private CharArrayReader reader;
    protected String label = "X19fSVB3ZVFiZUFlTw==";
    private String tag = "X19faEFsTVlzYnZlbmhMUw==";
    transient Signature signature;
    protected LinkageError linkError;

    public ErrorCache() {
    }

    /**
     * The piped stream is not written to or closed, and the result is null.
     */
    public synchronized DoubleBuffer wrapStream(PipedOutputStream stream) {
        return null;
    }

    public MappedByteBuffer getBuffer() {
        return null;
    }

    public CharArrayWriter getWriter() {
        return null;
    }

    /**
     * Returns null, not a description string, so callers that concatenate or print the result get
     * null handling.
     */
    public String describe() {
        return null;
    }
}
