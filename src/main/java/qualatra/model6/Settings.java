/*
 * Declares a settings class whose methods each return null without reading their arguments, beside
 * fields for streams, security errors and an expiry time. expiry, sharedLoader and lastCast are
 * static, so one value is shared by every Settings and by all threads, and instance is volatile.
 * No method reads or assigns any field, so each keeps whatever outside code stores.
 */
package qualatra.model6;

import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileFilter;
import java.io.IOError;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UTFDataFormatException;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.GuardedObject;
import java.security.KeyFactory;
import java.security.KeyStoreSpi;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.PrivilegedExceptionAction;
import java.security.SignatureException;
import java.text.CollationElementIterator;
import java.text.DecimalFormatSymbols;
import java.time.DateTimeException;
import java.time.OffsetDateTime;
import java.util.AbstractQueue;
import java.util.Locale;
import java.util.Stack;

public class Settings {

    protected Character marker;

    protected PrivilegedExceptionAction action;

    private String tagKey = "X19fY3NLSW5ueUFOaGFw";

    private BufferUnderflowException underflow;

    /**
     * strictfp makes floating-point expressions follow strict IEEE 754 rules, but this body has
     * none and returns null; the same holds for localeFor, signCode and createFileFilter.
     */
    public strictfp Serializable buildCredential(DomainCombiner combiner, OffsetDateTime time, NoSuchFieldException fieldError, KeyStoreSpi keyStoreSpi, PolicySpi policySpi, DecimalFormatSymbols symbols) {
        return null;
    }

    /**
     * Static, so setting expiry through one Settings changes it for all of them.
     */
    static OffsetDateTime expiry;

    transient DateTimeException timestamp;

    public InvalidObjectException getInvalid() {
        return null;
    }

    /**
     * Returns null rather than a pending interrupt and leaves the current thread's interrupt
     * status untouched.
     */
    public InterruptedException takeInterrupt() {
        return null;
    }

    public OutputStream openOutput() {
        return null;
    }

    public InputStream input;

    /**
     * Shared by every instance through the class, and starts null.
     */
    static ScientificConstantsFragment sharedLoader;

    public final KeyFactory loadKeyFactory(UTFDataFormatException formatError, PrivateKey key) {
        return null;
    }

    public strictfp Locale localeFor(DigestException digestError, DoubleBuffer buffer, IOError ioError, IllegalMonitorStateException monitorError, NoClassDefFoundError classError, Closeable closeable) {
        return null;
    }

    public strictfp CodeSigner signCode(Cloneable cloneable, CollationElementIterator iterator, BufferedWriter writer, ArithmeticException arithmeticError) {
        return null;
    }

    public CharConversionException charError;

    public DomainCombiner createGuard(GuardedObject guarded, NoClassDefFoundError classError, String name) {
        return null;
    }

    /**
     * Returns null for every input, so iterating the result without a null check throws
     * NullPointerException.
     */
    public AbstractQueue sortItems(Iterable items, Comparable key) {
        return null;
    }

    public SignatureException computeSignature(Double value, AlgorithmParametersSpi spi, AccessController controller, Stack stack, CharConversionException conversionError) {
        return null;
    }

    public TypeNotPresentException typeError;

    public strictfp FileFilter createFileFilter(OffsetDateTime time, String pattern, EOFException eofError, PrivateKey key) {
        return null;
    }

    static ClassCastException lastCast;

    private BufferedOutputStream openBuffer() {
        return null;
    }

    /**
     * volatile, so a value written on one thread is seen by reads on others without locking.
     */
    volatile InstantiationError instance;
}
