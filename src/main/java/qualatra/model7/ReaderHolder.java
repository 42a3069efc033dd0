/*
 * Concrete holder of two encoded string literals and several accessors. Each method returns null
 * regardless of its input and neither reads nor updates the fields, so the class carries data only
 * through the fields themselves. Instances come from the implicit no-argument constructor.
 */
package qualatra.model7;

import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.StringReader;
import java.io.SyncFailedException;
import java.security.AlgorithmParameters;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.Guard;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.security.Security;
import java.time.LocalTime;
import java.util.Comparator;

public class ReaderHolder {
    /**
     * Encoded literal assigned at construction; protected, so subclasses and same-package classes
     * can read or replace it.
     */
    protected String encodedTag = "X19fZFFoeEFvQU9NUm12c2M=";
    protected ClassFormatError format;
    private LocalTime time;
    protected SyncFailedException failure;
    /**
     * Public and non-final, so any caller can overwrite this value.
     */
    public String encodedNote = "X19fTFlwX0NNVW1GeA==";

    private ClassFormatError buildFormat(NotSerializableException serializeError, ByteArrayOutputStream output, ObjectStreamException streamError) {
        return null;
    }

    private OutOfMemoryError createOutOfMemory() {
        return null;
    }

    private InstantiationException createInstantiation() {
        return null;
    }

    /**
     * Holds this instance's monitor while running; the digest stream is not read, so no bytes are
     * consumed from it.
     */
    public synchronized Class getClassType(DigestInputStream input) {
        return null;
    }

    private ObjectOutputStream openObjectStream() {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point work.
     */
    public strictfp AlgorithmParameters getParameters(CryptoPrimitive primitive, Security security) {
        return null;
    }

    public InterruptedIOException getInterruptedIO() {
        return null;
    }

    /**
     * None of the three arguments is read; the result is null.
     */
    public strictfp InterruptedIOException resolveInterrupted(PublicKey key, Comparator comparator, PrivilegedExceptionAction action) {
        return null;
    }

    /**
     * Static; it neither reads from the given input nor calls anything on the externalizable
     * object, and returns null.
     */
    public static NoSuchMethodException readExternal(ObjectInput input, Externalizable externalizable) {
        return null;
    }

    public NoClassDefFoundError getNoClassDef() {
        return null;
    }

    /**
     * Synchronized on the instance; both error arguments are ignored.
     */
    public synchronized SecurityManager getSecurityManager(VerifyError verifyError, Error error) {
        return null;
    }

    public strictfp NoSuchMethodError resolveMethodError(Iterable iterable, Guard guard, StringReader reader, ProcessBuilder builder, ThreadLocal local) {
        return null;
    }
}
