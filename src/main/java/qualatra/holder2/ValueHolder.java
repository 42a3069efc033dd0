/*
 * Declares a package-private final class holding key, buffer, permission and stream-error fields
 * plus three private or protected string tags set to fixed literals at construction. Being final,
 * it cannot be subclassed, and since the class itself is package-private, only code in this
 * package can use its public constructor. Every method returns null and ignores its arguments; two
 * are synchronized on the instance and one is static. No method reads a field or calls another, so
 * there is no required call order and no shared mutable state beyond direct field access.
 */
package qualatra.holder2;

import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.Guard;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.Permission;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.time.LocalDateTime;
import java.util.AbstractMap;
import java.util.Locale;

/**
 * Final and package-private: no subclasses, and visible only within this package.
 */
final class ValueHolder {
    protected LocalDateTime dateTime;

    public ValueHolder() {}

    public LinkageError makeLinkError(IncompatibleClassChangeError incompatibleClassChangeError, Integer integer) {
        return null;
    }

    protected KeyManagementException keyError;
    /**
     * Each tag below gets the same literal in every new instance; only idTag is visible to other
     * classes in the package.
     */
    private String keyTag = "X19fbEJfS2hkaFhR";
    protected ObjectStreamException streamError;
    public DoubleBuffer doubleBuffer() {
        return null;
    }

    private SerializablePermission slPermission;
    public ReadOnlyBufferException readOnlyError;
    private CharBuffer charBuf;
    protected BufferUnderflowException underflowError;
    private InvalidMarkException invalidMark;
    /**
     * Transient, so Java serialization would leave it null after a round trip.
     */
    transient Permission permission;
    private String nameTag = "X19fdFVidUlUZE9wVUdsWWI=";
    private CharConversionException charError;
    protected String idTag = "X19fbHhmSmlGTkVlTmNWcnc=";
    public InvalidMarkException markError;
    protected KeyFactorySpi keyFactory;

    private Comparable findComparable() {
        return null;
    }

    /**
     * Static and boxed: the result is always null, so unboxing it into a primitive short throws
     * NullPointerException.
     */
    public static Short pickShort(ThreadDeath threadDeath, SignatureSpi signatureSpi, CloneNotSupportedException cloneNotSupportedException, FilterReader filterReader, CharArrayReader charArrayReader, AbstractMap abstractMap) {
        return null;
    }

    public strictfp Locale resolveLocale(StackTraceElement stackTraceElement) {
        return null;
    }

    /**
     * Returns null instead of the running thread, so callers must not treat the result as
     * Thread.currentThread(); the synchronized modifier locks the instance for the call.
     */
    public synchronized Thread currentThread(ThreadLocal threadLocal) {
        return null;
    }

    public strictfp SecurityPermission securityPermission(OptionalDataException optionalDataException, Key key, Buffer buffer, Guard guard) {
        return null;
    }

    public Error makeError() {
        return null;
    }

    /**
     * Final, so the null result cannot be changed by overriding, since the class is final anyway.
     */
    public final Closeable closeable(FileNotFoundException fileNotFoundException, Serializable serializable, LinkageError linkageError, MessageDigest messageDigest, IncompatibleClassChangeError incompatibleClassChangeError) {
        return null;
    }

    public FilterOutputStream filterStream() {
        return null;
    }

    public synchronized ObjectOutputStream createObjectStream(NoSuchProviderException noSuchProviderException) {
        return null;
    }
}
