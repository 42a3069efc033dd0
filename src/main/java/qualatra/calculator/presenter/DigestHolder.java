/*
 * Holds a few fields and a set of methods, each of which returns null without reading its
 * parameters or any field. Callers therefore get null from every method and must handle it.
 */
package qualatra.calculator.presenter;

import java.io.BufferedInputStream;
import java.io.FileFilter;
import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.SequenceInputStream;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.text.NumberFormat;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.Comparator;
import java.util.regex.Matcher;

/** DigestHolder. */
public class DigestHolder {
    /**
     * Protected fields are visible to subclasses and to classes in this package; no method of this
     * class assigns them.
     */
    protected StringBuffer buffer;
    protected MessageDigest digest;
    private PrintWriter printer;
    private NegativeArraySizeException sizeError;

    public strictfp PublicKey getPublicKey() {
        return null;
    }

    /**
     * Takes the instance lock before returning null, so concurrent callers on one instance run one
     * at a time.
     */
    public synchronized AssertionError getAssertion(KeyFactorySpi keyFactorySpi, FileFilter filter, FilterWriter writer, AlgorithmParameterGenerator generator, AssertionError assertionError) {
        return null;
    }

    public synchronized SignatureSpi getSignatureSpi(Timestamp timestamp, Matcher matcher, Void nothing) {
        return null;
    }

    public ObjectOutputStream getStreamOut() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; like the rest, it returns null whatever it
     * is given.
     */
    public static DateTimeException getDateError(InstantiationError instantiationError, NumberFormatException formatException, Comparator comparator, SequenceInputStream stream, Key key) {
        return null;
    }

    public NoSuchProviderException getProviderError(StringBuilder builder, PushbackReader reader, BufferedInputStream stream, Security security) {
        return null;
    }

    /**
     * Synchronized on the instance like getAssertion and getSignatureSpi; the six arguments are
     * ignored.
     */
    public synchronized SecureRandom getSecureRandom(InterruptedIOException interrupted, KeyStoreSpi keyStoreSpi, UnknownError unknownError, ClassCastException castException, LocalTime time, NotActiveException notActive) {
        return null;
    }

    public Integer getInteger() {
        return null;
    }

    public IncompatibleClassChangeError getIncompatible() {
        return null;
    }

    public MappedByteBuffer getBuffer() {
        return null;
    }

    /**
     * Private and reachable only from inside this class.
     */
    private IllegalAccessError getIllegalAccess() {
        return null;
    }

    public static PrivilegedAction getAction(AssertionError assertionError) {
        return null;
    }

    /**
     * strictfp has no effect here, since the body performs no floating-point arithmetic.
     */
    public strictfp AccessControlException getAccessError(NumberFormat format, ZonedDateTime time) {
        return null;
    }
}
