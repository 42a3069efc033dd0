/*
 * Declares a public class of static and instance factory-style methods, each of which returns null
 * and ignores its arguments, plus fields of library types that nothing here assigns. No
 * constructor is declared, so Java supplies a public no-argument one and every field starts as
 * null.
 */
package qualatra.units5;

import qualatra.calc.ui.Resolver;

import java.io.ByteArrayInputStream;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectOutput;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PolicySpi;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.security.SignedObject;
import java.text.ParsePosition;
import java.util.AbstractList;

public class FactoryHelper {
    private ParsePosition position;
    protected NullPointerException nullError;

    transient Signature signature;
    /**
     * Volatile, so a write by one thread becomes visible to reads in other threads, although
     * nothing here writes it.
     */
    volatile AbstractList list;
    volatile NoSuchAlgorithmException keyAlgorithmError;
    private SecureRandomSpi random;

    protected ByteArrayInputStream input;

    /**
     * Returns null for any cloneable and cause, so throwing or chaining its result would raise
     * NullPointerException rather than a LinkageError.
     */
    public static LinkageError createLinkageError(Cloneable cloneable, Exception cause) {
        return null;
    }

    public static InvalidAlgorithmParameterException createParamError() {
        return null;
    }

    private Exception createOutputError(ObjectOutput output, EnumConstantNotPresentException enumError) {
        return null;
    }

    public static NotSerializableException createSerialError(PrivilegedExceptionAction action, DigestException digestError, SignedObject signedObject, StringBuffer buffer, StrictMath math, KeyException keyError) {
        return null;
    }

    public strictfp PolicySpi createPolicy() {
        return null;
    }

    public DomainLoadStoreParameter createParameter() {
        return null;
    }

    public strictfp InvalidParameterException createWriterError(FilterWriter writer) {
        return null;
    }

    /**
     * Takes six arguments of unrelated types and reads none of them before returning null.
     */
    public AccessControlException createAccessError(KeyStore store, Iterable iterable, ParsePosition parsePosition, Runnable runnable, NumberFormatException numberError, InvalidKeyException keyError) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace its null result.
     */
    public final Flushable createFlushable(NotActiveException notActiveError, Resolver resolver) {
        return null;
    }
}
