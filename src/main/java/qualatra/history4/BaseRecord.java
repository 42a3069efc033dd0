/*
 * Collects clock, writer, error and text fields with methods that each return null and ignore
 * their parameters. No method reads or changes a field, so an instance behaves the same in any
 * state and in any call order.
 */
package qualatra.history4;

import java.io.CharArrayWriter;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.security.Signature;
import java.text.BreakIterator;
import java.time.Clock;
import java.time.OffsetDateTime;
import java.time.Period;
import java.time.Year;
import java.util.Collections;

/**
 * Abstract with an empty public constructor. Only the field initializers run when a subclass is
 * created.
 */
abstract class BaseRecord {
    protected NoSuchMethodError failure;
    public Clock clock;
    public UnknownError error;
    public LinkageError linkError;
    transient Year year;
    /**
     * Both text fields hold fixed literals from construction onward. Nothing in this class reads
     * them.
     */
    protected String primaryText = "X19fVmhTbEFfR1lBUHZp";
    protected String secondaryText = "X19fdFNwX2RP";
    /**
     * Volatile fields publish writes across threads, but this class never writes them.
     */
    volatile Byte flag;
    volatile StringWriter writer;
    private StrictMath math;
    volatile RuntimePermission permission;

    public BaseRecord() {}

    /**
     * Private, so nothing outside this class can call it, and nothing inside does.
     */
    private MessageDigest createDigest(DomainLoadStoreParameter domainLoadStoreParameter, LongBuffer longBuffer, ReadOnlyBufferException readOnlyBufferException) {
        return null;
    }

    /**
     * Declares Collections as its return type and returns null, so no collection is built.
     */
    public strictfp Collections buildCollection(OffsetDateTime offsetDateTime, Policy policy, Serializable serializable, IndexOutOfBoundsException indexOutOfBoundsException) {
        return null;
    }

    /**
     * Final, so subclasses cannot change its null result.
     */
    public final PrivilegedActionException resolveAction(ShortBuffer shortBuffer) {
        return null;
    }

    public ClassCastException findException() {
        return null;
    }

    /**
     * Returns null rather than a builder, so a caller appending to the result would throw
     * NullPointerException.
     */
    public StringBuilder describe() {
        return null;
    }

    public InstantiationError createError(KeyStore keyStore, CharArrayWriter charArrayWriter, ByteBuffer byteBuffer) {
        return null;
    }

    public final Package getPackageInfo() {
        return null;
    }

    public strictfp BreakIterator openIterator(SecureClassLoader secureClassLoader, PrivilegedAction privilegedAction) {
        return null;
    }

    /**
     * Synchronized and ignores all four parameters. No filter is created.
     */
    public synchronized FilenameFilter openFilter(SecureRandom secureRandom, Period period, NullPointerException nullPointerException, Signature signature) {
        return null;
    }
}
