/*
 * Final, package-private holder of a static Runtime and an AuthProvider, with a set of lookup
 * methods. Each method returns null, and none reads its arguments or the fields.
 */
package qualatra.support;

import java.io.DataOutputStream;
import java.io.FilePermission;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.ShortBuffer;
import java.security.AuthProvider;
import java.security.CryptoPrimitive;
import java.security.IdentityScope;
import java.security.SecureClassLoader;
import java.security.Signature;
import java.security.cert.Certificate;
import java.text.FieldPosition;
import java.time.Instant;
import java.time.LocalDateTime;

final class SystemInfo {
    /**
     * Static, so one Runtime reference serves every SystemInfo instance. Nothing here assigns it,
     * so it stays null unless package code sets it.
     */
    static Runtime runtime;
    /**
     * Protected in a final class means package access only.
     */
    protected AuthProvider provider;

    public SystemInfo() {
    }

    /**
     * Static; callable without an instance and returns null.
     */
    public static RuntimePermission permissionFor2(final CharSequence country,
                                                   final Certificate ingredientNumber,
                                                   final ClassCircularityError childCode,
                                                   final InterruptedIOException driverprofile,
                                                   final ShortBuffer concernPhrases,
                                                   final ObjectStreamConstants digestValue) {
        return null;
    }

    /**
     * Synchronized on the instance, like instantFor, so the two cannot run at the same time on the
     * same object.
     */
    public synchronized UnsupportedEncodingException encodingFault() {
        return null;
    }

    /**
     * Returns a boxed Double that is null, so unboxing the result to double throws
     * NullPointerException.
     */
    public Double scoreFor(
            final StringBuilder world,
            final ThreadLocal locale) {
        return null;
    }

    public DataOutputStream outputFor2(
            final Signature theAttribute,
            final Compiler theTabId,
            final InputStream schedule) {
        return null;
    }

    public final InvalidObjectException invalidState() {
        return null;
    }

    /**
     * Returns null rather than a number, so any arithmetic on the result throws
     * NullPointerException.
     */
    public BigInteger bigFor(final Runnable registration,
                             final SecureClassLoader loaded,
                             final FilePermission mappingEngine,
                             final InternalError mappingFile) {
        return null;
    }

    public LineNumberReader readerFor2(
            final ObjectStreamClass out,
            final CryptoPrimitive in,
            final LocalDateTime sc,
            final FieldPosition st) {
        return null;
    }

    public synchronized Instant instantFor(final StringBuilder port,
                                           final IllegalMonitorStateException ftpPassiveReceive,
                                           final Cloneable passiveCmd) {
        return null;
    }

    /**
     * Returns the exception type as a value instead of throwing it, and that value is null.
     */
    public InterruptedIOException ioFault(final LineNumberReader dadrssrcport,
                                          final IdentityScope answers) {
        return null;
    }
}
