/*
 * A package-private final class that gathers many exception and error fields, a permission set, a
 * print writer and an input sequence with factory-style methods. Each method returns null and
 * reads neither its arguments nor any field. No method calls another, so call order does not
 * matter. Public mutable fields such as lastThrowable let any class in reach store state here, but
 * nothing in this class reads that state back.
 */
package qualatra.storage;

import java.io.DataOutput;
import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.DomainCombiner;
import java.security.GuardedObject;
import java.security.KeyStore;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.security.Provider;
import java.security.Signature;
import java.security.SignatureSpi;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.time.ZoneOffset;
import java.util.AbstractQueue;
import java.util.Locale;
import java.util.regex.Matcher;

final class ObjectTracker {
    /**
     * Public and non-final, so any caller can overwrite it; no method here reads it.
     */
    public Throwable lastThrowable;
    private Permissions permissions;
    /**
     * Volatile, so a value written by one thread is seen by later reads on other threads without
     * extra locking.
     */
    volatile InstantiationException instanceError;
    public NotActiveException createNotActive() {
        return null;
    }

    /**
     * Returns a boxed Boolean that is null, so using the result directly in an if condition
     * unboxes it and throws a NullPointerException.
     */
    public Boolean isActive() {
        return null;
    }

    public Matcher createMatcher() {
        return null;
    }

    protected NotSerializableException serialError;
    /**
     * Transient, so Java default serialization would leave it out.
     */
    transient Double cachedScale;
    /**
     * Static and of type System, which has no accessible constructor, so the field can hold
     * nothing but null.
     */
    static System systemRef;
    public SequenceInputStream sequence;
    protected FileNotFoundException notFound;
    private NullPointerException nullError;
    public LinkageError createLinkage() {
        return null;
    }

    protected String label = "X19fQkVUdmhVSnlKWXJ1";
    private NoSuchProviderException providerError;
    /**
     * strictfp only governs floating-point arithmetic in the body, and the body does none, so the
     * modifier has no effect on the null it returns.
     */
    public strictfp CloneNotSupportedException buildCloneError(DomainCombiner domainCombiner, KeyStore keyStore, SecurityManager securityManager, NoSuchFieldException exception, ZoneOffset zoneOffset) {
        return null;
    }

    protected PrintWriter printer;
    public CharBuffer wrapChars(AbstractQueue abstractQueue, Matcher matcher, AlgorithmParameterGenerator algorithmParameterGenerator, DataOutput dataOutput, AlgorithmParameters algorithmParameters, ByteOrder byteOrder) {
        return null;
    }

    private InheritableThreadLocal createLocal(Math math, GuardedObject guardedObject, PushbackReader pushbackReader, Provider provider) {
        return null;
    }

    public DecimalFormat createFormat(IntBuffer intBuffer, PushbackInputStream pushbackInputStream, AlgorithmParameters algorithmParameters, Cloneable cloneable) {
        return null;
    }

    public InvalidClassException classError;
    /**
     * Final, so a subclass cannot change it; the result is null for any security manager, buffer,
     * reader or thread.
     */
    public final Locale resolveLocale(SecurityManager securityManager, DoubleBuffer doubleBuffer, Reader reader, Thread thread, NotSerializableException exception) {
        return null;
    }

    public ExceptionInInitializerError initError;
    public strictfp SignatureSpi createSignatureSpi(Serializable serializable, Signature signature, Throwable throwable, AttributedString attributedString, Byte aByte, AssertionError error) {
        return null;
    }

    public ObjectTracker() {
    }
}
