/*
 * Abstract base that declares private, protected, package-level and volatile fields along with
 * methods that each return null. The three label strings are the only fields given initial values,
 * and subclasses inherit them.
 */
package qualatra.calc3;

import java.io.CharArrayWriter;
import java.io.FilterOutputStream;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.IdentityScope;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.SecureClassLoader;
import java.security.cert.Certificate;
import java.text.BreakIterator;
import java.time.DayOfWeek;
import java.time.ZoneId;

import qualatra.collect.CellMatrix;

abstract class IdentityHolderBase {
    private ByteBuffer byteBuffer;
    protected SecureClassLoader classLoader;

    public String labelL = "X19faFJCZ1ZQaA==";


    protected String labelM = "X19fZFVTRHhL";


    protected String labelN = "X19fVlVRWENYSA==";

    protected PipedOutputStream pipe;
    protected ByteOrder byteOrder;

    /**
     * volatile makes a write to this field visible to other threads without locking.
     */
    volatile Error pendingError;

    public Number getNumber()
    {
        return null;
    }

    private StreamCorruptedException buildCorruption(SecurityManager securityManager, NoClassDefFoundError noClassDefFoundError, NoSuchProviderException noSuchProviderException, BreakIterator breakIterator) {
        return null;
    }

    public ByteOrder getByteOrder() {
        return null;
    }

    /**
     * final, so subclasses cannot override it; both arguments are ignored and null is returned.
     */
    public final SecurityManager resolveManager(DomainCombiner domainCombiner, DayOfWeek dayOfWeek)
    {
        return null;
    }

    public final ZoneId resolveZone(RoundingMode roundingMode, UnsatisfiedLinkError unsatisfiedLinkError)
    {
        return null;
    }

    /**
     * Returns a boxed Boolean, and unboxing this null result would throw NullPointerException.
     */
    private Boolean flagValue() {
        return null;
    }

    private VirtualMachineError vmError() {
        return null;
    }

    public DigestOutputStream digestOutput;


    private System systemRef;
    private ClassLoader loader;
    volatile Certificate certificate;
    volatile IdentityScope identityScope;

    private CharSequence sequence;

    /**
     * synchronized holds this instance's lock while the method runs; the result is null.
     */
    public synchronized OutputStream openOutput(StringBuilder errorClass) {
        return null;
    }

    /**
     * Takes six arguments of unrelated types, ignores all of them and returns null.
     */
    public CellMatrix createResult(MessageDigest error1, StringIndexOutOfBoundsException error2, CharArrayWriter error3, FilterOutputStream error4, DomainCombiner error5, RandomAccessFile error6) {
        return null;
    }

    public IdentityHolderBase() {
    }

}
