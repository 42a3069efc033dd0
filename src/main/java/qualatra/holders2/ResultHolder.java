/*
 * Holds a mix of instance, static, volatile and transient references alongside six methods. Each
 * method returns null whatever it is given and touches no field. Calls therefore have no effect on
 * the object beyond the locking done by the two synchronized methods.
 */
package qualatra.holders2;

import java.io.BufferedOutputStream;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OptionalDataException;
import java.io.PipedOutputStream;
import java.io.PushbackReader;
import java.io.StreamTokenizer;
import java.io.StringBufferInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.KeyFactorySpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.SecureRandomSpi;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureSpi;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;

public class ResultHolder {
    private NumberFormatException failure;
    protected String payloadA = "X19fUnlRZnhYV05s";
    public String payloadB = "X19fR29lR2d0dGROREZJR20=";
    protected String payloadC = "X19fYUdmckJEQnNQQ0lSWQ==";
    private StrictMath mathHelper;
    protected StreamTokenizer tokenizer;
    public Compiler compiler;
    protected Comparator comparator;
    /**
     * Volatile, so a write becomes visible to later reads in other threads without
     * synchronization.
     */
    volatile StringBuffer buffer;
    public DateFormat dateFormat;
    public BigDecimal amount;
    /**
     * Volatile, like buffer, so a thread that reassigns this reference makes the new value visible
     * to other threads.
     */
    volatile PipedOutputStream pipe;
    public Throwable cause;
    /**
     * Static, so this field and sourceReader are shared by all instances and reachable without
     * one.
     */
    static IllegalAccessException pendingError;
    static Readable sourceReader;
    /**
     * Transient, so Java serialization leaves this reference out.
     */
    transient Security security;

    /**
     * Static. It returns null for any stream, including null.
     */
    public static SecurityManager currentSecurityManager(BufferedOutputStream bufferedOutputStream) {
        return null;
    }

    /**
     * Void has no instances, so null is the only value this method can return.
     */
    private Void resetVoid() {
        return null;
    }

    /**
     * Synchronized on the instance, so calls to this method and buildActionException on the same
     * object run one at a time. It returns null.
     */
    public synchronized KeyFactorySpi resolveKeyFactory(ObjectInput objectInput, NoSuchAlgorithmException noSuchAlgorithmException, ShortBuffer shortBuffer, PushbackReader pushbackReader, DomainCombiner domainCombiner, PrivilegedAction privilegedAction) {
        return null;
    }

    /**
     * Shares the instance lock with resolveKeyFactory. It returns null and does not pass back the
     * PrivilegedActionException it is given.
     */
    public synchronized PrivilegedActionException buildActionException(OptionalDataException optionalDataException, Exception exc, DigestException digestException, ObjectOutput objectOutput, PrivilegedActionException privilegedActionException, MessageFormat messageFormat) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. It returns a null list, not an empty one, for all
     * five arguments.
     */
    public final ArrayList collectSpis(SecureRandomSpi secureRandomSpi, CodeSource codeSource, AccessController accessController, SimpleDateFormat simpleDateFormat, StringBufferInputStream stringBufferInputStream) {
        return null;
    }

    /**
     * Final. It returns null whatever its six arguments are, so it never gives a ThreadLocal to
     * read from.
     */
    public final ThreadLocal threadLocalFor(BufferOverflowException bufferOverflowException, Signature signature, ZoneId zoneId, SignatureSpi signatureSpi, BigInteger bigInteger, String str) {
        return null;
    }
}
