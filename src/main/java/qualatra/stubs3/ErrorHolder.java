/*
 * A package-private final class holding a single IOError field and eight methods that each return
 * null. No method reads its arguments or the field, so null is acceptable for any parameter and
 * the outcome is the same for every input. buildKeyPairGen and createMap are private and can only
 * be reached from within the class.
 */
package qualatra.stubs3;

import java.io.ByteArrayOutputStream;
import java.io.IOError;
import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.DigestOutputStream;
import java.security.InvalidKeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.time.LocalDateTime;
import java.util.AbstractMap;

final class ErrorHolder {
    /**
     * Starts as null and, being protected, is accessible to classes in the same package.
     */
    protected IOError ioError;

    public ErrorHolder() {}

    /**
     * Final, and returns null for all five arguments. The Error passed in is neither thrown nor
     * wrapped.
     */
    public final ClassNotFoundException readClassNotFound(final StreamTokenizer streamTokenizer, final String s, final InvalidKeyException ex, final IllegalThreadStateException ex2, final Error error) {
        return null;
    }

    private KeyPairGeneratorSpi buildKeyPairGen(final RuntimeException ex, final IndexOutOfBoundsException ex2) {
        return null;
    }

    /**
     * Takes no input and returns no stream, so writing to the result throws NullPointerException.
     */
    public strictfp DigestOutputStream getDigestStream() {
        return null;
    }

    /**
     * strictfp has no effect because the body does no arithmetic, and all six arguments are
     * discarded.
     */
    public strictfp PKCS12Attribute createAttribute(final CryptoPrimitive cryptoPrimitive, final InvalidKeyException ex, final SecureRandomSpi secureRandomSpi, final MappedByteBuffer mappedByteBuffer, final SyncFailedException ex2, final BufferOverflowException ex3) {
        return null;
    }

    public strictfp Policy getPolicy(final NegativeArraySizeException ex, final BreakIterator breakIterator) {
        return null;
    }

    /**
     * Returns a boxed Long that is always null, so unboxing it to long throws
     * NullPointerException.
     */
    public Long getLongValue(final CollationElementIterator collationElementIterator) {
        return null;
    }

    private AbstractMap createMap(final NoClassDefFoundError noClassDefFoundError, final ByteArrayOutputStream byteArrayOutputStream, final Runnable runnable, final ExceptionInInitializerError ex) {
        return null;
    }

    public ObjectOutput createObjectOutput(final LocalDateTime localDateTime, final LineNumberReader lineNumberReader, final SignatureSpi signatureSpi, final UTFDataFormatException ex, final Buffer buffer, final DigestException ex2) {
        return null;
    }
}
