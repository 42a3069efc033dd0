/*
 * Final package-private class whose methods each return null regardless of their arguments, with a
 * few fields left null. Three of its methods are synchronized and share the instance lock, while
 * the two private ones can only be reached from inside the class.
 */
package qualatra.model;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.WriteAbortedException;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyRep;
import java.security.PrivilegedExceptionAction;
import java.security.SignatureSpi;
import java.security.Signer;
import java.text.AttributedString;
import java.text.ParsePosition;
import java.time.OffsetDateTime;
import java.util.Locale;

final class ModelA {
    public ModelA() {}

    private TypeNotPresentException findType() {
        return null;
    }

    private AttributedString resolveAttributes(WriteAbortedException writeAbortedException, Serializable serializable) {
        return null;
    }

    public FileDescriptor openDescriptor(AssertionError assertionError) {
        return null;
    }

    private InvalidParameterException exception;
    private SignatureSpi signer;
    volatile UnsupportedClassVersionError versionHolder;
    /**
     * strictfp only changes how floating-point arithmetic is evaluated, and this method does none,
     * so the result is null either way.
     */
    public strictfp Readable readable() {
        return null;
    }

    /**
     * Shares the instance monitor with createAction and writeStream, so a thread inside any of the
     * three blocks the others on the same object.
     */
    public synchronized KeyException createKeyException(ByteArrayInputStream byteArrayInputStream, FilterReader filterReader) {
        return null;
    }

    public ParsePosition parsePosition(SignatureSpi signatureSpi, Locale locale, InvalidClassException invalidClassException, InvalidParameterException invalidParameterException) {
        return null;
    }

    public synchronized PrivilegedExceptionAction createAction(InterruptedException interruptedException, SignatureSpi signatureSpi, Signer signer, CryptoPrimitive cryptoPrimitive) {
        return null;
    }

    public OutputStream openStream(ClassNotFoundException classNotFoundException, DigestException digestException, Process process, OffsetDateTime offsetDateTime) {
        return null;
    }

    public synchronized OutputStream writeStream(InvalidKeyException invalidKeyException, WriteAbortedException writeAbortedException) {
        return null;
    }

    /**
     * Because the class is final and has no subclasses, protected here grants only package-level
     * access; the field starts as null.
     */
    protected KeyRep representation;
}
