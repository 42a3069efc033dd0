/*
 * Declares a package-private final class with twelve fields and nine methods that each return
 * null, ignoring their arguments. The single-type import of qualatra.calc.ui.Resolver shadows this
 * package's own Resolver, so both Resolver parameters below are the calc.ui type. Five static
 * fields are shared by every instance. The empty constructor leaves all fields null except text.
 */
package qualatra.stubs2;

import qualatra.calc.ui.Resolver;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.ObjectStreamException;
import java.io.PipedReader;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.GuardedObject;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureClassLoader;
import java.util.AbstractMap;

/**
 * Final, so no subclass can extend it, and package-private, so only this package can refer to it.
 */
final class Inspector {
    protected String text = "X19fRGVTT2FtRG9xTmxp";
    public StringBuffer mCur;
    public SecureClassLoader classLoader;
    private FilterInputStream filterInputStream;
    public ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException;
    static WriteAbortedException radius;
    static Closeable closeable;
    protected StringReader length;
    static BufferedOutputStream plugin;
    protected NoClassDefFoundError noClassDefFoundError;
    /**
     * Static and raw-typed, shared by every instance. It stays null until assigned.
     */
    static AbstractMap excludedMethods;
    static ReadOnlyBufferException startTime;

    public Inspector() {
    }

    /**
     * Static, taking two separate qualatra.calc.ui.Resolver arguments. Neither is read, and the
     * result is always null.
     */
    public static AssertionError assertionError(UncheckedIOException e, Resolver resolver, ObjectStreamException e1, Resolver otherResolver, PublicKey key, ReflectiveOperationException e2) {
        return null;
    }

    /**
     * Private, so callable only inside this class. The MathContext is not read.
     */
    private Provider provider(MathContext context) {
        return null;
    }

    /**
     * Returns null for any BigInteger, including null.
     */
    public String stringValue(BigInteger integer) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers on one object run it one at a time. It
     * returns null rather than the mCur field.
     */
    public synchronized StringBuffer stringBuffer() {
        return null;
    }

    public IndexOutOfBoundsException indexOutOfBoundsException() {
        return null;
    }

    public NoSuchFieldError noSuchFieldError() {
        return null;
    }

    public BigDecimal bigDecimal() {
        return null;
    }

    public IntBuffer intBuffer() {
        return null;
    }

    public final FilePermission filePermission(UnknownError e, ByteArrayOutputStream stream) {
        return null;
    }

    public final PrivateKey privateKey(GuardedObject object, PipedReader reader) {
        return null;
    }
}
