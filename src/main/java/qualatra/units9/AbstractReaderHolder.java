/*
 * Abstract holder of reader, stream and security-related fields plus static and instance methods,
 * every one of which returns null without reading its parameters. Only subclass instances can
 * exist. The empty constructor assigns nothing, so every field starts at null until a subclass or
 * other code sets it. clock is static and therefore shared across all subclasses and instances.
 */
package qualatra.units9;

import java.io.CharArrayReader;
import java.io.Console;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.OptionalDataException;
import java.io.PipedOutputStream;
import java.io.Serializable;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.IdentityScope;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.security.SignatureException;
import java.security.Signer;
import java.text.CollationKey;
import java.text.Collator;
import java.text.DecimalFormat;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;
import java.util.Locale;

abstract class AbstractReaderHolder {
    static Clock clock;
    /**
     * volatile makes writes to this field, and to the other two volatile readers, visible to
     * threads that read them afterward, without locking.
     */
    volatile CharArrayReader charReader;
    public FilterInputStream inputFilter;
    volatile FilterReader filterReader;
    volatile DigestInputStream digestInput;

    public CryptoPrimitive primitive;
    private OffsetTime offsetTime;
    private UTFDataFormatException formatError;

    public AbstractReaderHolder() {}

    /**
     * Static, so it can be called without an instance; all five arguments are ignored and the
     * result is null.
     */
    public static PipedOutputStream createPipe(ExceptionInInitializerError initError, Permission permission, String text, SignatureException signatureError, KeyPairGeneratorSpi generator) {
        return null;
    }

    /**
     * Synchronized on the instance, like openFilterReader, while the static methods take no lock.
     * The collection argument is not passed back; the result is null.
     */
    public synchronized PermissionCollection resolvePermissions(Provider provider, StringBuilder builder, IllegalThreadStateException threadError, PermissionCollection collection) {
        return null;
    }

    public static ArrayStoreException storeError(AbstractCollection collection, DecimalFormat format, Serializable serializable, IllegalStateException stateError) {
        return null;
    }

    public CollationKey collationKey() {
        return null;
    }

    public Duration computeDuration(IdentityScope scope, Permission permission, IllegalThreadStateException threadError, ZonedDateTime time, Locale locale) {
        return null;
    }

    public static FilterInputStream createInputFilter(SecurityException securityError, BigInteger integer, Appendable target, ObjectInput input, LocalTime time, ThreadLocal local) {
        return null;
    }

    public strictfp ThreadLocal threadLocalFor(KeyStore store, Collator collator) {
        return null;
    }

    public InputStreamReader openReader(ClassLoader loader, FilterWriter writer, InstantiationError instantiationError, BigInteger integer, OptionalDataException dataError) {
        return null;
    }

    public synchronized FilterReader openFilterReader(ReflectiveOperationException reflectionError, PrivilegedExceptionAction action, Signer signer, Console console) {
        return null;
    }
}
