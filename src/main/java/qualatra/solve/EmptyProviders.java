/*
 * A final class with a public constructor, instance and static factory-style methods, and fields
 * of stream, security, text and time types. Every method shown returns null without reading its
 * parameters, and no method reads or writes any field, so instances carry only field state that
 * callers set.
 */
package qualatra.solve;

import qualatra.collect.CellMatrix;

import java.io.CharArrayReader;
import java.io.FileOutputStream;
import java.io.Flushable;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectStreamConstants;
import java.io.PrintStream;
import java.io.StringReader;
import java.math.RoundingMode;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Timestamp;
import java.text.Bidi;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.time.YearMonth;

final class EmptyProviders {
    public EmptyProviders() {
    }

    /**
     * Synchronized on the instance and returns null for any arguments.
     */
    public synchronized InvalidClassException makeInvalidClass(final Bidi solver, final ObjectStreamConstants proxies, final Integer entitiesKeySet) {
        return null;
    }

    private String payloadC = "X19fT2xLb1hQQUZ0WUFx";

    protected CharArrayReader charReader;

    /**
     * Static, so it can be called without an instance; it returns null.
     */
    public static NoSuchMethodError newNoSuchMethod() {
        return null;
    }


    /**
     * Public and mutable; no method here opens or closes it.
     */
    public InputStream inputStream;


    public YearMonth yearMonth;

    /**
     * Private and returns null.
     */
    private PrintStream openPrintStream() {
        return null;
    }

    public StringReader createStringReader() {
        return null;
    }

    private String payloadD = "X19faXVQdUlqZnNQc0l1cg==";

    private GeneralSecurityException securityError;

    /**
     * Returns null for any exception passed in.
     */
    private StringBuffer makeStringBuffer(final RuntimeException file) {
        return null;
    }

    /**
     * Static and returns null, so callers get no buffer.
     */
    public static MappedByteBuffer createBuffer() {
        return null;
    }

    private AccessControlException makeAccessError(final StrictMath certFactory) {
        return null;
    }

    /**
     * Returns null regardless of rounding mode.
     */
    public NumberFormat createNumberFormat(final RoundingMode provider, final ObjectStreamConstants callerClass) {
        return null;
    }

    protected Byte byteValue;

    /**
     * strictfp only governs floating-point arithmetic, and this method performs none; it returns
     * null.
     */
    public strictfp FileOutputStream openFile(final ParsePosition criticalSections, final DigestOutputStream dosAttributes) {
        return null;
    }

    /**
     * None of the five parameters is read; the result is always null.
     */
    public SecureRandom createRandom(final IllegalThreadStateException stringTokenizer, final VerifyError executor, final Flushable scheduledExecutor, final Principal dtLauncher, final CellMatrix comparator) {
        return null;
    }

    private Timestamp timestamp;

    /**
     * Volatile, so a write by one thread is visible to reads in other threads.
     */
    volatile PrivateKey privateKey;
}
