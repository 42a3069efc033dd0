/*
 * Declares a public class holding three string tags, a policy, a level, and file, writer and
 * failure fields. Its methods each return null whatever they receive.
 */
package qualatra.util6;

import java.io.ObjectStreamClass;
import java.io.RandomAccessFile;
import java.io.UTFDataFormatException;
import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PolicySpi;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.text.CollationKey;
import java.text.MessageFormat;
import java.util.AbstractCollection;
import java.util.Locale;
import qualatra.collect.CellMatrix;

public class Session
{
    /**
     * label, tag and marker are initialised per instance; only tag is private.
     */
    public String           label = "X19fZmlBYmtDVG1Ta3lPeU4=";

    private String          tag = "X19feU9na2ZzeU5KUw==";
    public String            marker = "X19fV2pVWEpLeUk=";

    /**
     * Returns null and does not read the label field, so callers get null even though label holds
     * a non-empty string.
     */
    public String getLabel()
    {
        return null;
    }

    /**
     * Boxed Short, null until assigned, so unboxing it before assignment throws
     * NullPointerException.
     */
    public Short level;
    public PolicySpi policy;

    private ReadOnlyBufferException   overflow;
    private KeyPairGeneratorSpi       generator;
    private AbstractCollection collection;

    /**
     * synchronized on this Session, so it never overlaps createOverflow on the same object.
     * StrictMath cannot be instantiated, so the argument can only be null.
     */
    public synchronized CollationKey lookupKey(StrictMath math)
    {
        return null;
    }

    public NoSuchFieldError getError()
    {
        return null;
    }

    public final InvalidAlgorithmParameterException   buildException(KeyStoreSpi storeSpi, Thread thread,
                                                                     Comparable comparable,
                                                                     UTFDataFormatException formatEx,
                                                                     DigestInputStream digestInput)
    {
        return null;
    }

    public synchronized  BufferOverflowException     createOverflow(Security security, Character character,
                                                                    Certificate certificate,
                                                                    AccessControlContext controlContext,
                                                                    CellMatrix cellMatrix,
                                                                    Runnable   runnable)
    {
        return null;
    }

    /**
     * volatile gives other threads immediate visibility of new file and failure references; writer
     * is transient instead and not volatile.
     */
    volatile RandomAccessFile     file;
    transient Appendable             writer;
    volatile UnrecoverableKeyException     failure;

    /**
     * The body does no floating-point work, so strictfp changes nothing here; it returns null.
     */
    public strictfp DigestOutputStream createOutputStream(Thread thread, Object object, Locale locale)
    {
        return null;
    }

    public MessageFormat    formatFile(ReflectiveOperationException reflectiveEx, KeyStore store, Readable readable, ObjectStreamClass streamClass)
    {
        return null;
    }
}
