/*
 * Declares a package-private final class with eleven fields and ten methods that each return null
 * without reading their arguments or fields. Three strings get fixed literals when an instance is
 * constructed. Three volatile exception fields give cross-thread visibility, and the static
 * offsetDateTime is shared by all instances. No method calls another, so call order is irrelevant.
 */
package qualatra.units3;

import qualatra.calc.ui.FormatDialog;

import java.io.DataOutput;
import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectStreamConstants;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.StringBufferInputStream;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.security.DigestOutputStream;
import java.security.KeyStore;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.text.CollationKey;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Locale;

final class Session {
    /**
     * Volatile, so a reference stored by one thread is visible to later reads in other threads.
     */
    volatile Error error;
    volatile NegativeArraySizeException negativeArraySizeException;
    volatile PrivilegedActionException privilegedActionException;
    protected SignatureSpi signatureSpi;
    protected String theta = "X19fT2RXalhkYlhSSHJQcU4=";
    private String tab = "X19fVGRfZmNwSw==";
    public String alpha = "X19fWXJGanVxWHRMVw==";
    public FormatDialog root;
    /**
     * Static and shared across instances.
     */
    static OffsetDateTime offsetDateTime;
    transient RandomAccessFile threads;
    protected ClassFormatError throwable;

    public Session() {
    }

    /**
     * Static, taking a Locale it does not read. It always returns null.
     */
    public static StringBufferInputStream push(Locale locale) {
        return null;
    }

    private ProcessBuilder processBuilder() {
        return null;
    }

    /**
     * Private. The StrictMath parameter can only receive null, since StrictMath has a private
     * constructor.
     */
    private ObjectStreamConstants objectStreamConstants(AbstractMap map, SignatureSpi spi, Compiler compiler, StrictMath math) {
        return null;
    }

    /**
     * Returns an exception object rather than throwing it. Throwing that null result raises a
     * NullPointerException.
     */
    public BufferUnderflowException put() {
        return null;
    }

    public strictfp UnsupportedEncodingException unsupportedEncodingException(KeyStore store, DigestOutputStream stream, NoSuchProviderException e, FilterReader reader, DataOutput output, RuntimePermission permission) {
        return null;
    }

    public strictfp Reader reader(WriteAbortedException e, UnknownError e1, InvalidMarkException e2, FilterReader reader, PrivateKey key, ClassCircularityError e3) {
        return null;
    }

    public NullPointerException nullPointerException() {
        return null;
    }

    public InvalidObjectException that() {
        return null;
    }

    /**
     * Synchronized on the instance. Math has a private constructor, so the math argument can only
     * be null.
     */
    public synchronized AbstractCollection collection(CollationKey key, Math math, Instant instant) {
        return null;
    }

    public strictfp IllegalStateException illegalStateException(SecurityPermission permission, ProtectionDomain domain, ObjectInput input) {
        return null;
    }
}
