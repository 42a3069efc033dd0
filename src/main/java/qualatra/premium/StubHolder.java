/*
 * Public holder with a protected Runnable and a static Bidi shared by all instances. Its methods,
 * private, public and static alike, each return null and ignore every argument. No method reads or
 * writes either field, so nothing is shared between calls and they may run in any order. Callers
 * must be ready for null from each public method.
 */
package qualatra.premium;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.PushbackInputStream;
import java.io.SerializablePermission;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.CodeSource;
import java.security.DigestOutputStream;
import java.security.Identity;
import java.security.IdentityScope;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.Policy;
import java.security.PolicySpi;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.text.Bidi;
import java.text.DecimalFormat;
import java.time.Clock;
import java.time.Year;
import java.util.Comparator;

public class StubHolder {
    /**
     * Protected, so subclasses and classes in this package can set or read it.
     */
    protected Runnable task;
    /**
     * Static, so one value is shared by every StubHolder instance.
     */
    static Bidi bidi;

    /**
     * Private; only this class can call it, and it returns null.
     */
    private IllegalAccessError createAccessError(Byte paramByte, SecureRandom paramSecureRandom, IntBuffer paramIntBuffer, ClassNotFoundException paramClassNotFoundException, File paramFile, Comparator paramComparator) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; both arguments are ignored.
     */
    public static PolicySpi getPolicySpi(NoSuchFieldError paramNoSuchFieldError, Identity paramIdentity) {
        return null;
    }

    /**
     * Returns null rather than a File, so calling exists or getPath on the result throws
     * NullPointerException.
     */
    public static File getFile() {
        return null;
    }

    private ExceptionInInitializerError createInitializerError(FilterInputStream paramFilterInputStream, SerializablePermission paramSerializablePermission, DigestOutputStream paramDigestOutputStream, IdentityScope paramIdentityScope) {
        return null;
    }

    private PrivilegedExceptionAction createPrivilegedAction(MappedByteBuffer paramMappedByteBuffer, KeyStoreException paramKeyStoreException, InvalidAlgorithmParameterException paramInvalidAlgorithmParameterException, NoSuchFieldException paramNoSuchFieldException, Clock paramClock) {
        return null;
    }

    private ObjectStreamField getStreamField(DecimalFormat paramDecimalFormat) {
        return null;
    }

    private StreamTokenizer createTokenizer(InvalidAlgorithmParameterException paramInvalidAlgorithmParameterException, Policy paramPolicy, SyncFailedException paramSyncFailedException, KeyStoreException paramKeyStoreException, NoSuchFieldError paramNoSuchFieldError, ByteArrayOutputStream paramByteArrayOutputStream) {
        return null;
    }

    /**
     * Neither stream is read, so no bytes are consumed and null is returned.
     */
    public strictfp Enum readEnum(PushbackInputStream paramPushbackInputStream, ObjectInputStream paramObjectInputStream) {
        return null;
    }

    /**
     * Returns null, so throwing the result raises NullPointerException.
     */
    public strictfp UnsatisfiedLinkError createLinkError(CodeSource paramCodeSource, Year paramYear) {
        return null;
    }
}
