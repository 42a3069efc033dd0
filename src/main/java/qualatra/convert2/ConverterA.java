/*
 * Declares one static and seven instance methods that each return null without reading their
 * arguments, plus a few fields that start as null. No member calls another, so there is no call
 * order or shared state to keep, and every result must be treated as null.
 */
package qualatra.convert2;

import qualatra.calc.ui.Resolver;

import java.io.Closeable;
import java.io.IOError;
import java.io.ObjectInputValidation;
import java.io.PushbackReader;
import java.io.SerializablePermission;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.security.AuthProvider;
import java.security.DomainLoadStoreParameter;
import java.security.KeyFactorySpi;
import java.security.ProtectionDomain;
import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.OffsetDateTime;
import java.time.Period;
import java.time.Year;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;

public class ConverterA {
    public static Closeable createCloseable(Enum anEnum, SecurityManager securityManager, ByteOrder byteOrder, ObjectInputValidation objectInputValidation) {
        return null;
    }

    public AbstractQueue createQueue(DecimalFormat decimalFormat, ProtectionDomain protectionDomain) {
        return null;
    }

    public Year createYear(SerializablePermission serializablePermission, OffsetDateTime offsetDateTime, StackOverflowError stackOverflowError) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on the same object run one at a time even
     * though each still returns null.
     */
    public synchronized PushbackReader createReader(NoClassDefFoundError noClassDefFoundError, BreakIterator breakIterator) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; the same holds for createParser below.
     */
    public final SerializablePermission createPermission(Thread thread, ZonedDateTime zonedDateTime) {
        return null;
    }

    /**
     * Boxed field that starts as null, so unboxing it before something assigns it throws
     * NullPointerException.
     */
    public Short shortValue;
    public final Resolver createParser(System system, Compiler compiler, KeyFactorySpi keyFactorySpi, Throwable throwable, ProtectionDomain protectionDomain, Cloneable cloneable) {
        return null;
    }

    public ProcessBuilder createBuilder(Period period, ClassNotFoundException classNotFoundException, OffsetDateTime offsetDateTime) {
        return null;
    }

    public UnsupportedEncodingException createEncodingException(IOError ioError, Resolver resolver, SecurityException securityException, AuthProvider authProvider, DomainLoadStoreParameter domainLoadStoreParameter, IllegalAccessException illegalAccessException) {
        return null;
    }

    /**
     * Protected fields here are reachable from subclasses and from other classes in this package.
     */
    protected BufferOverflowException bufferOverflow;
    protected AssertionError assertion;
    protected NumberFormat numberFormat;
    protected AbstractMethodError abstractError;
}
