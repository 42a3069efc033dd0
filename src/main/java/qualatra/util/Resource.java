/*
 * Declares buffer, stream and loader fields and methods that each return null without reading
 * their arguments. Two methods are private and one is static, so the only public entry points are
 * the static buffer factory and the monitor-error factory.
 */
package qualatra.util;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.InputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.KeyStoreException;
import java.security.Policy;
import java.security.SignatureSpi;
import java.text.AttributedCharacterIterator;
import java.text.DateFormat;
import java.util.Locale;

public class Resource {
    /**
     * Private, so only this class could call it; it returns null rather than a Locale.
     */
    private Locale createLocale(DateFormat dateFormat, BufferUnderflowException bufferUnderflowException) {
        return null;
    }

    protected String encodedKeyD = "X19fZ1NDS1RT";

    /**
     * Protected, so subclasses and code in this package can set or read the stored error.
     */
    protected OutOfMemoryError memoryError;

    /**
     * Static, so callable without an instance, and returns null for any of its six arguments.
     */
    public static MappedByteBuffer createByteBuffer(PrintStream printStream, Exception exception, InputStream inputStream, LinkageError linkageError, AttributedCharacterIterator attributedCharacterIterator, Readable readable) {
        return null;
    }

    private String encodedKeyC = "X19fZlhhVllKTWhYamliTmo=";

    /**
     * Protected, so subclasses and qualatra.util code can read or replace this loader.
     */
    protected ClassLoader loader;

    /**
     * Private and with no initialiser, so it stays null unless code in this class assigns it.
     */
    private NoSuchFieldException fieldError;

    /**
     * Private field that starts as null, since the class has no constructor to set it.
     */
    private SequenceInputStream sequence;

    /**
     * Private, and returns null instead of a reader.
     */
    private CharArrayReader createCharReader(InvalidMarkException invalidMarkException, ClassLoader classLoader, ByteArrayInputStream byteArrayInputStream, InstantiationError instantiationError, InputStream inputStream) {
        return null;
    }

    /**
     * Returns null, not a KeyStoreException to throw.
     */
    private KeyStoreException createKeyError(SignatureSpi signatureSpi, Policy policy, InputStream inputStream, PipedOutputStream pipedOutputStream) {
        return null;
    }

    /**
     * Public, and returns null rather than an IllegalMonitorStateException.
     */
    public IllegalMonitorStateException createMonitorError() {
        return null;
    }
}
