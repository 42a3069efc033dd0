/*
 * Holds methods that ignore their arguments and each return null, beside fields that no method
 * here reads or writes. Two of the methods are synchronized, so on one instance concurrent calls
 * to them run one at a time even though they do no work.
 */
package qualatra.calculator;

import java.io.Externalizable;
import java.io.FilterWriter;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.SecureRandomSpi;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.Instant;

public class FormatHelper {
    public Double doubleField;
    protected String stringField = "X19fQWpEVE1XYWFsZ1h0eA==";
    private OutputStreamWriter writerField;

    /**
     * Static and stateless; the given exception is neither wrapped nor thrown, and the result is
     * null.
     */
    public static NoSuchFieldError createNoSuchField(NumberFormatException numberFormatException) {
        return null;
    }

    private FilterWriter createFilterWriter() {
        return null;
    }

    public Number numberField;

    private System system;

    /**
     * Locks on this instance; because the body only returns null, the only effect is that
     * concurrent callers take turns.
     */
    public synchronized UncheckedIOException createUncheckedIO(GeneralSecurityException generalSecurityException, Duration duration, EnumConstantNotPresentException enumConstantNotPresentException, Thread thread, Instant instant, DateTimeException dateTimeException) {
        return null;
    }

    public IllegalAccessException createIllegalAccess(PrivateKey privateKey, SecureRandomSpi secureRandomSpi, CryptoPrimitive cryptoPrimitive, Math math) {
        return null;
    }

    /**
     * Returns null; StrictMath's members are static and are reached through the class, not through
     * an instance.
     */
    public StrictMath getStrictMath() {
        return null;
    }

    public ClassNotFoundException createClassNotFound() {
        return null;
    }

    public strictfp NumberFormatException createNumberFormat(PrintWriter printWriter, Compiler compiler) {
        return null;
    }

    public MappedByteBuffer createMappedBuffer() {
        return null;
    }

    transient Void voidField;

    private ClassCastException castError;

    /**
     * Declared final, so subclasses cannot override it; it still returns null.
     */
    public final Number createNumber(DigestOutputStream digestOutputStream, Externalizable externalizable, Compiler compiler, LineNumberReader lineNumberReader) {
        return null;
    }

    /**
     * Also synchronized on this instance; it returns null rather than a guarded object.
     */
    public synchronized GuardedObject getGuardedObject() {
        return null;
    }

    static PrivilegedActionException privilegedException;

    static ByteOrder byteOrder;
}
