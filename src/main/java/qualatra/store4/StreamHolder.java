/*
 * Public holder of an object input stream, a writer and a zoned time, with factory-like methods
 * that return null. No method reads the fields or its arguments, so an objectInput set by a caller
 * changes no result.
 */
package qualatra.store4;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.SyncFailedException;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;
import java.security.InvalidParameterException;
import java.time.Duration;
import java.time.Instant;
import java.time.Month;
import java.time.ZonedDateTime;

public class StreamHolder {
    public StreamHolder() {
    }
    private ClassFormatError formatError;
    public ObjectInputStream objectInput;
    /**
     * strictfp has no effect because no floating-point arithmetic runs; it returns null rather
     * than a BigInteger, so chaining arithmetic on the result throws NullPointerException.
     */
    public strictfp BigInteger bigIntegerFor(InputStream inputStream, Instant instant, PipedInputStream pipedInputStream, Error error) {
        return null;
    }
    private String encodedText = "X19fVlFBbnJz";
    /**
     * Static, and returns a null Byte whatever month or duration is passed; unboxing it throws
     * NullPointerException.
     */
    public static Byte byteFor(Month month, Duration duration, SecurityManager securityManager, WriteAbortedException writeAbortedException) {
        return null;
    }
    public strictfp InvalidParameterException paramError() {
        return null;
    }
    public final ShortBuffer shortBufferFor(PrintStream printStream, IncompatibleClassChangeError incompatibleClassChangeError) {
        return null;
    }
    protected OutputStreamWriter streamWriter;
    transient ZonedDateTime zonedTime;
    public BufferUnderflowException underflowError() {
        return null;
    }
    protected String encodedData = "X19fSFZ4TkxvUWtEYlh4";
    /**
     * Final, so every subclass gets this null result; throwing the returned value would raise
     * NullPointerException rather than SyncFailedException.
     */
    public final SyncFailedException syncError() {
        return null;
    }
}
