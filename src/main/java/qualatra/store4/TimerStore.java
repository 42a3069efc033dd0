/*
 * Final class with math, text and time fields and eight methods that mostly return exception or
 * time types, each returning null. Two methods are static, two take the instance lock and one is
 * final. None reads a field or an argument, so every call gives the same result and calls may come
 * in any order.
 */
package qualatra.store4;

import java.io.Console;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.OptionalDataException;
import java.io.PipedWriter;
import java.io.PushbackInputStream;
import java.io.SerializablePermission;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.time.Duration;
import java.time.Month;
import java.time.OffsetDateTime;
import java.util.Collections;

final class TimerStore {
    public TimerStore() {
    }
    /**
     * Static; it accepts six arguments, any of which may be null, and returns null, so throwing
     * the result would raise NullPointerException instead of a ReflectiveOperationException.
     */
    public static ReflectiveOperationException reflectiveError(UTFDataFormatException utfDataFormatException, FilterOutputStream filterOutputStream, ShortBuffer shortBuffer, Short shortValue, PushbackInputStream pushbackInputStream, ReadOnlyBufferException readOnlyBufferException) {
        return null;
    }
    protected MathContext mathContext;
    protected BreakIterator breakIterator;
    /**
     * Synchronized, so concurrent calls on one store run one after another; an
     * InterruptedException passed in is neither rethrown nor used to restore the thread's
     * interrupt status.
     */
    public synchronized PrivilegedActionException privilegedError(InterruptedException interruptedException, Appendable appendable, Void voidValue) {
        return null;
    }
    /**
     * Volatile, so an exception stored by one thread is visible to reads on other threads.
     */
    volatile InstantiationException instantiationError;
    public synchronized ClassNotFoundException classNotFound(InvalidMarkException invalidMarkException, KeyPairGenerator keyPairGenerator, RuntimePermission runtimePermission) {
        return null;
    }
    public SyncFailedException syncError(ByteBuffer byteBuffer, PermissionCollection permissionCollection, CloneNotSupportedException cloneNotSupportedException, OptionalDataException optionalDataException) {
        return null;
    }
    transient NegativeArraySizeException sizeError;
    /**
     * The Collections argument can only ever be null, because that class has no public
     * constructor.
     */
    public InvalidMarkException markError(IndexOutOfBoundsException indexOutOfBoundsException, AlgorithmParameters algorithmParameters, OptionalDataException optionalDataException, Collections collections) {
        return null;
    }
    protected FileInputStream fileStream;
    public PipedWriter writer;
    /**
     * Returns a null Integer for any console, including the null that System.console() gives when
     * no terminal is attached; unboxing the result throws NullPointerException.
     */
    public Integer integerFor(Console console) {
        return null;
    }
    public static Month monthFor(Thread thread, Policy policy, PKCS12Attribute attribute) {
        return null;
    }
    /**
     * Final, so a subclass cannot supply a real duration; the Runnable argument is never run.
     */
    public final Duration durationFor(SerializablePermission serializablePermission, Runnable runnable, Permission permission, InvalidKeyException invalidKeyException) {
        return null;
    }
    protected OffsetDateTime offsetTime;
    private CollationElementIterator elementIterator;
}
