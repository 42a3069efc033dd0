/*
 * Package-private final class that mixes per-instance fields (a month, a permission, a count, a
 * symbol, a piped input stream and two volatile exception slots) with one static
 * AbstractMethodError slot shared across instances. Its methods, static and instance, each return
 * null and read neither their arguments nor any field. resolveType is synchronized on the
 * instance. Several methods are strictfp, which has no effect because none does arithmetic.
 */
package qualatra.misc;

import qualatra.calc.ui.Resolver;

import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.PipedInputStream;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.InvalidParameterException;
import java.security.KeyPairGeneratorSpi;
import java.security.Permission;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.Signature;
import java.text.AttributedString;
import java.text.CollationKey;
import java.text.MessageFormat;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Month;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collections;

final class Stubs {
    private Month month;

    /**
     * Static, so one value is shared by all Stubs instances; nothing in the class assigns it, so
     * it keeps whatever other package code stores there.
     */
    static AbstractMethodError cache;

    protected RuntimePermission permission;

    protected Integer count;

    public Stubs() {
    }

    public static CollationKey buildKey(String tag, ClassCircularityError classCircularityError, ArithmeticException arithmeticException, StringBuffer stringBuffer) {
        return null;
    }

    private Iterable collectItems(KeyPairGeneratorSpi keyPairGeneratorSpi, MessageFormat messageFormat, PrivilegedExceptionAction privilegedExceptionAction, StreamTokenizer streamTokenizer, ThreadDeath threadDeath) {


        return null;
    }

    /**
     * Returns null rather than an empty buffer, so callers must not append to the result without a
     * null check.
     */
    public static StringBuffer emptyBuffer() {
        return null;
    }

    public InvalidClassException findError(PrivilegedExceptionAction privilegedAction, Permission perm, StringReader actd, ArrayDeque assertionError) {


        return null;
    }

    public PrivilegedActionException buildError(ProtectionDomain currentDomain, CloneNotSupportedException cloneNotSupportedException) {


        return null;
    }

    public InvalidParameterException createParameterError(Collections collections, StreamCorruptedException ace) {

        return null;
    }

    public strictfp ByteBuffer encodeBuffer(Instant issuedAt, Exception expirationTime, Signature jwt, Boolean expired, NoSuchMethodError dateTimeException, InvalidClassException accessControlException) {


        return null;
    }

    /**
     * Synchronized on this Stubs instance, so concurrent calls on the same object run one at a
     * time; the returned Class is null and must be checked before use.
     */
    public synchronized Class resolveType(AbstractMap priorTags, Double lastDecimal, LocalDate thresholdDate, BufferUnderflowException unsupportedOperationException, BigDecimal lastValue, Runnable runnable) {


        return null;
    }

    /**
     * Returns null for any arguments, so no Resolver is ever produced here.
     */
    public strictfp Resolver lookupCode(InvalidObjectException ae, AttributedString onelogin) {

        return null;
    }

    public Character symbol;

    public PipedInputStream pipe;
    /**
     * Volatile, so a value written to first or second by one thread is seen by other threads; the
     * two are not updated as a pair.
     */
    volatile UncheckedIOException first;
    volatile DateTimeException second;
}
