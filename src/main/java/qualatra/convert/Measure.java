/*
 * Holds typed fields and a group of lookup-style methods. Every method ignores its arguments and
 * returns null, and none reads or writes the fields, so callers must handle a null result. Only
 * keyH and timestamp are public. The other fields are reachable only through package, protected or
 * private access, and they keep whatever value other code assigns.
 */
package qualatra.convert;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.ObjectInputValidation;
import java.io.PipedReader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.Identity;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.KeyFactorySpi;
import java.security.Permission;
import java.security.Permissions;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.Signature;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.time.Clock;
import java.time.Month;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.time.ZoneId;

public class Measure {

    /**
     * Public and not final, so any code can replace this string, and each Measure holds its own
     * reference.
     */
    public String keyH = "X19fZ0ZuVHdUS21yaXJUag==";

    public OffsetTime timestamp;
    /**
     * Static, so a single value is shared by every Measure instance.
     */
    static UncheckedIOException sharedError;
    /**
     * Transient leaves this field out of default Java serialization.
     */
    transient BasicPermission permission;
    protected KeyFactorySpi factory;
    protected Flushable flusher;

    /**
     * Volatile, so a write by one thread is visible to later reads in other threads without
     * locking.
     */
    volatile ReadOnlyBufferException bufferError;
    protected Writer writer;

    private IllegalStateException stateError;

    /**
     * Ignores all three arguments and returns null.
     */
    private MonthDay monthDayOf(
            final FileNotFoundException father,
            final FilterWriter mother, final BigInteger age) {
        return null;
    }

    /**
     * Synchronized on the Measure instance, so calls to this method and to groupFor on the same
     * object run one at a time.
     */
    public synchronized DoubleBuffer bufferFor(final IdentityScope path) {
        return null;
    }

    /**
     * strictfp fixes floating-point semantics for the body, but no arithmetic runs before the null
     * return.
     */
    public strictfp ObjectInputValidation validationFor(
            final CodeSource defaultData,
            final ZoneId path,
            final DateFormat dataStack,
            final System deviceUse) {
        return null;
    }

    public strictfp PrivilegedExceptionAction actionFor(
            final EOFException companyName,
            final ProtectionDomain domainSet,
            final Permissions userSids,
            final BufferedInputStream acl,
            final Identity objectGUID,
            final Month deviceUse) {
        return null;
    }

    /**
     * Final, so subclasses cannot override this null result.
     */
    public final DomainCombiner combinerFor(final BufferedOutputStream numDomains,
                                            final Byte gpIds,
                                            final Clock lastDate,
                                            final UnsupportedClassVersionError ageRange) {
        return null;
    }

    public PipedReader readerFor(final ThreadDeath autoRead,
                                 final ProcessBuilder desktop,
                                 final ExceptionInInitializerError av) {
        return null;
    }

    /**
     * Holds the instance monitor for the call even though none of the six arguments is read.
     */
    public synchronized ThreadGroup groupFor(final ChoiceFormat accUnavailable,
                                             final Signature sas,
                                             final InvalidKeyException inactive,
                                             final Permission audio,
                                             final NumberFormat guest,
                                             final AbstractMethodError headless) {
        return null;
    }
}
