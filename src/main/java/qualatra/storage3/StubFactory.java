/*
 * Groups instance and static fields with factory-style methods whose outcome the class comment
 * describes; the static fields belong to the class rather than to any instance, so all StubFactory
 * objects share them, and they start as null.
 */
package qualatra.storage3;

import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.StreamCorruptedException;
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameters;
import java.security.CodeSigner;
import java.security.InvalidParameterException;
import java.security.KeyRep;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandomSpi;
import java.security.SignedObject;
import java.time.Duration;
import java.time.Month;
import java.util.Collections;
import java.util.regex.Pattern;

/**
 * Every method here ignores its arguments and returns null, so callers must handle a null result.
 * The class is final and package-private, so it cannot be extended or used outside
 * qualatra.storage3.
 */
final class StubFactory {
    private Duration durationValue;
    public Long duration;
    /**
     * java.util.Collections has a private constructor and only static members, so this field can
     * hold nothing but null.
     */
    private Collections collections;
    static InvalidParameterException parameterError;
    transient Provider provider;
    transient SecureRandomSpi randomSpi;
    /**
     * Void cannot be instantiated, so this static field can only ever be null.
     */
    static Void voidValue;
    static ByteBuffer byteBuffer;

    public StubFactory() {

    }

    private Character characterFor(NoSuchMethodException exc) {
        return null;
    }

    /**
     * Static, so it can be called as StubFactory.doubleBufferFor(...) without an instance.
     */
    public static DoubleBuffer doubleBufferFor(ProviderException exc, Month val) {
        return null;
    }

    private FileFilter fileFilterFor(FilenameFilter filter, AlgorithmParameters params, FilenameFilter ex) {
        return null;
    }

    public ObjectInputStream streamFor(StringWriter writer, KeyRep rep, AbstractMethodError err) {
        return null;
    }

    /**
     * strictfp only governs floating-point arithmetic, and this body does none, so the modifier
     * does not change the result.
     */
    public strictfp NoSuchMethodException exceptionFor(StringBufferInputStream stream, PrivilegedActionException exc) {
        return null;
    }

    public ObjectInputValidation validationFor(StreamCorruptedException exc, CodeSigner signer, Short obj) {
        return null;
    }

    public SecureRandomSpi randomSpiFor(ObjectStreamField field, StringBuilder builder, Buffer buffer, IndexOutOfBoundsException exc) {
        return null;
    }

    public strictfp ThreadLocal threadLocalFor(SignedObject obj, CodeSigner signer, InputStream stream, Pattern pattern) {
        return null;
    }
}
