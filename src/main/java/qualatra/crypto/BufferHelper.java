/*
 * Defines a package-private final helper holding buffer, stream, key and error fields, plus
 * factory-style methods that each return null and ignore their arguments. None of its methods
 * reads or writes a field, so instances share no state through them. Only the two string labels
 * get values, which are fixed literals set at construction. The single static method,
 * createParams, needs no instance and likewise returns null.
 */
package qualatra.crypto;

import qualatra.calc.ui.Resolver;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.Flushable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.PipedInputStream;
import java.io.PipedReader;
import java.io.PushbackReader;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.SignedObject;
import java.text.AttributedCharacterIterator;
import java.text.CollationKey;
import java.util.AbstractQueue;
import java.util.regex.Pattern;

final class BufferHelper {
    protected CollationKey collationKey;
    protected BigDecimal decimalJ;
    private ObjectStreamException streamError;
    protected Buffer bufferE;
    volatile SignedObject signedObject;
    private InvalidObjectException pushError;
    /**
     * Public, so code anywhere can replace this buffer reference directly. The field starts as
     * null.
     */
    public LongBuffer longBuffer;
    protected Flushable flushable;
    protected ProcessBuilder processBuilder;
    /**
     * A raw AbstractQueue, so nothing checks the element type at compile time.
     */
    private AbstractQueue queue;
    private NotSerializableException serialError;
    private String labelL = "X19fUlVYZUVQWUttRWhBeEo=";
    protected String labelM = "X19fVkRrbG5DSnk=";

    /**
     * Static, so it can be called on the class without building a BufferHelper. Both arguments are
     * ignored.
     */
    public static Resolver createParams(CharArrayReader name, InstantiationError value) {
        return null;
    }

    /**
     * Returns null instead of an exception object, so a caller that throws the result gets a
     * NullPointerException at the throw.
     */
    public InterruptedIOException createInterruptedError(InputStreamReader oos, Byte wrapper, IntBuffer time, Writer voidObj) {
        return null;
    }

    private CharArrayWriter getCharArrayWriter() {
        return null;
    }

    public Pattern createPattern(Throwable s, IllegalThreadStateException key, PushbackReader arg, KeyPair name, EOFException msg, InputStream out) {
        return null;
    }

    /**
     * The input string is not examined, so an empty or null string gives the same null result as
     * any other value.
     */
    public PipedInputStream createPipedInput(AttributedCharacterIterator in, RuntimeException time, BufferedInputStream connection, String input, KeyFactory error) {
        return null;
    }

    /**
     * The body is empty, so construction only runs the field initializers for the two labels.
     */
    public BufferHelper() {
    }

    public ReadOnlyBufferException getReadOnlyError() {
        return null;
    }

    /**
     * The error is returned rather than thrown, and its value is null.
     */
    public NoSuchFieldError createFieldError(EOFException msg, PipedReader reader) {
        return null;
    }

    private ByteBuffer getByteBuffer() {
        return null;
    }

}
