/*
 * Abstract state holder whose query and factory methods each return null whatever they are passed.
 * It also has fields for a text buffer, key material, digest and signature service objects, and
 * two strings. None of the methods touches these fields, so any state exists only in what
 * subclasses or same-package code assign.
 */
package qualatra.display2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmConstraints;
import java.security.Identity;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigestSpi;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.SignatureSpi;
import java.text.DateFormatSymbols;
import java.time.LocalDateTime;

abstract class AbstractDisplayState {
    private UnsupportedEncodingException encodingError;
    public StringBuffer textBuffer;
    /**
     * Static, so every instance and subclass shares one value instead of each object keeping its
     * own.
     */
    static PrivateKey keyCache;

    public AbstractDisplayState() {}

    public InterruptedException findInterruptedException() {
        return null;
    }

    /**
     * Ignores the exception, time and permission arguments and returns null, so callers get no
     * stream to read from.
     */
    public ObjectInputStream readObjectStream(InterruptedIOException e, ClassCastException e1, BufferUnderflowException e2, LocalDateTime time, RuntimePermission p) {
        return null;
    }

    public RandomAccessFile openFile() {
        return null;
    }

    public Boolean lookupFlag() {
        return null;
    }

    private KeyPairGeneratorSpi createKeyPairGenerator(DateFormatSymbols dateFormatSymbols, ObjectInputValidation validation) {
        return null;
    }

    private BigInteger buildBigInteger() {
        return null;
    }

    /**
     * Static and ignores its arguments: it returns null even when every parameter is non-null, so
     * callers cannot count on getting a stream.
     */
    public static ByteArrayInputStream emptyStream(PolicySpi policySpi, NoSuchFieldError fieldError, BufferedReader reader, NullPointerException nullError) {
        return null;
    }

    private Identity identity;
    private MessageDigestSpi digestSpi;
    public AlgorithmConstraints constraintsHolder;
    transient String transientName;
    public String lookupNameA = "X19feHJkWF9u";
    volatile SignatureSpi signatureSpi;
}
