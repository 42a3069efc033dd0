/*
 * Envelope is a package-private final class with a public no-argument constructor. Its instance
 * fields start null except tag, and its two static fields are shared across instances. Its static
 * and instance methods ignore their arguments and return null, and none of them reads or writes a
 * field. Constructing an Envelope therefore sets up nothing beyond the tag string.
 */
package qualatra.data;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.ObjectInput;
import java.io.ObjectStreamField;
import java.io.PushbackInputStream;
import java.io.SerializablePermission;
import java.security.DigestException;
import java.security.DomainLoadStoreParameter;
import java.security.KeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.security.PrivilegedActionException;
import java.security.Signature;
import java.security.Signer;
import java.text.ParsePosition;
import java.time.Month;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;

final class Envelope {
    transient Signature signature;
    transient NoClassDefFoundError classError;

    public InterruptedException interruption;
    private Cloneable cloneable;
    private Number number;
    private UnsupportedOperationException unsupported;
    protected Short marker;
    /**
     * Private and never read by any method in this class.
     */
    private String tag = "X19fTGVnZWQ=";
    private Permission permission;

    public Envelope() {
    }

    /**
     * Static, so it can be called without an Envelope; the queue it returns is null.
     */
    public static AbstractQueue createQueue(Signature signature, DigestException digestException, Month month, CharArrayWriter charArrayWriter, Byte byte_, IndexOutOfBoundsException indexOutOfBoundsException) {
        return null;
    }

    private NegativeArraySizeException sizeError() {
        return null;
    }

    private ThreadLocal createThreadLocal(ObjectInput objectInput, ObjectStreamField objectStreamField, KeyException keyException, ObjectStreamField objectStreamField1) {
        return null;
    }

    /**
     * StrictMath cannot be instantiated, so the first argument can only be null; the result is
     * null, not a Double score.
     */
    public static Double computeScore(StrictMath strictMath, ZonedDateTime zonedDateTime) {
        return null;
    }

    public ByteArrayInputStream openBytes() {
        return null;
    }

    /**
     * The exception argument is neither thrown nor wrapped; the call completes normally and
     * returns null.
     */
    public strictfp PushbackInputStream wrapStream(MessageDigestSpi messageDigestSpi, KeyPairGeneratorSpi keyPairGeneratorSpi, Exception exception) {
        return null;
    }

    public ParsePosition computePosition(Signer signer, PrivilegedActionException privilegedActionException, UnsatisfiedLinkError unsatisfiedLinkError, DomainLoadStoreParameter domainLoadStoreParameter) {
        return null;
    }

    /**
     * Static and package-private: one value is shared by every Envelope and can be set only from
     * qualatra.data. This class itself never assigns either field.
     */
    static SerializablePermission serialPermission;
    static Signer defaultSigner;

}
