/*
 * Declares an abstract, package-private base whose nine methods, two static and seven per
 * instance, each return null without reading their arguments. The two static fields are shared by
 * every instance and subclass and start as null, since nothing here assigns them.
 */
package qualatra.common;

import qualatra.collect.TermList;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.IOError;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.AlgorithmParametersSpi;
import java.security.AuthProvider;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.Security;
import java.security.SignedObject;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.time.ZonedDateTime;

abstract class BaseStub {
    static ZonedDateTime lastUpdated;
    static FilePermission permission;
    private DateFormatSymbols symbols;

    public BaseStub() {
    }

    /**
     * Static, so a subclass can hide but not override it; callers get null whatever stream they
     * pass.
     */
    public static UnrecoverableEntryException getEntryError(BufferedInputStream stream) {
        return null;
    }

    public static CharConversionException getConversionError(Permission permission, ObjectInput input, System system, DecimalFormatSymbols symbols) {
        return null;
    }

    /**
     * Overridable by subclasses; this base version ignores the given AutoCloseable and does not
     * close it.
     */
    public Buffer getBuffer(AutoCloseable autoCloseable) {
        return null;
    }

    /**
     * Takes the instance lock before returning null, so concurrent callers on one object still run
     * one at a time.
     */
    public synchronized Timestamp getTimestamp(InvalidClassException classError, AuthProvider authProvider, CloneNotSupportedException exception) {
        return null;
    }

    /**
     * Callers must handle a null ByteOrder; no default byte order is chosen here.
     */
    public ByteOrder getByteOrder(IOError ioError, ObjectStreamException objectStreamException, TermList termList, Runnable runnable, FileReader fileReader, KeyStoreException keyStoreException) {
        return null;
    }

    public AlgorithmParametersSpi getParameters() {
        return null;
    }

    public CharArrayReader getReader(Security security, SyncFailedException syncError, EnumConstantNotPresentException constantError, InvalidObjectException objectError) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot replace it and it returns null for every subclass.
     */
    public final GeneralSecurityException getSecurityError(MessageDigestSpi messageDigestSpi, PermissionCollection permissionCollection, SignedObject signedObject, DigestOutputStream digestOutputStream, StringBuilder stringBuilder) {
        return null;
    }

    /**
     * strictfp changes nothing here because the body does no floating-point arithmetic.
     */
    public strictfp LinkageError getLinkageFailure(Throwable throwable, PolicySpi policySpi, KeyStore store, Key key) {
        return null;
    }
}
