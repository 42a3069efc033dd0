/*
 * Declares a base with fields and methods that are independent of one another: no method reads or
 * writes a field or calls another method, so there is no data path between them and no required
 * call order. Its state mixes one static field shared by every subclass instance with per-instance
 * fields of differing visibility and modifiers, and its methods mix static, synchronized, strictfp
 * and final forms.
 */
package qualatra.coords;

import qualatra.calc.ui.FormatDialog;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.IOError;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamField;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.Permissions;
import java.security.Policy;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.PublicKey;
import java.security.SignatureSpi;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.DateTimeException;
import java.time.Month;
import java.time.YearMonth;
import java.util.AbstractCollection;
import java.util.Collections;

/**
 * Package-private and abstract, so only subclasses in qualatra.coords can extend it. Every method
 * returns null and ignores its arguments, and every field starts null.
 */
abstract class AbstractStubs {
    /**
     * Static, so one value is shared by all instances of every subclass and by static code such as
     * createConstants.
     */
    static BufferedWriter sharedWriter;
    /**
     * Volatile, so a write from one thread is seen by later reads in other threads without
     * locking.
     */
    volatile NoSuchFieldException pendingField;
    /**
     * Transient, so default Java serialization of a Serializable subclass would skip this field.
     */
    transient GuardedObject guard;
    protected DataInput input;
    /**
     * Private fields here are reachable only inside this class, so subclasses cannot read them
     * directly.
     */
    private UnrecoverableKeyException keyError;
    private DecimalFormatSymbols symbols;
    protected Month month;
    protected IllegalAccessError accessError;
    private DateTimeException dateError;

    /**
     * Although public, this constructor can only run as the super constructor of a subclass, since
     * the class is abstract.
     */
    public AbstractStubs() {
    }

    private ObjectOutputStream buildStream(DomainLoadStoreParameter domainLoadStoreParameter, YearMonth yearMonth, LineNumberReader lineNumberReader, KeyStoreException ignoredKeyException, Collections ignored) {
        return null;
    }

    private Throwable resolveThrowable(AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, MessageDigestSpi messageDigestSpi, Appendable appendable) {
        return null;
    }

    /**
     * Static, so it is callable as AbstractStubs.createConstants without an instance, but only
     * from inside the package.
     */
    public static ObjectStreamConstants createConstants(SecurityException securityException, PrivilegedActionException privilegedActionException, ObjectStreamConstants objectStreamConstants, BufferedWriter bufferedWriter, Thread thread, SignatureSpi signatureSpi) {
        return null;
    }

    /**
     * Synchronized on the instance, so it cannot run at the same time as another synchronized
     * instance method on the same object; it is the only such method in this class.
     */
    public synchronized AlgorithmParameterGeneratorSpi selectGenerator(StreamCorruptedException streamCorruptedException, Float ignoredFloat, BasicPermission ignoredPerm, DecimalFormatSymbols decimalFormatSymbolsArg, PushbackInputStream pushbackInputStream, PublicKey publicKey) {
        return null;
    }

    public Principal resolvePrincipal(InvalidAlgorithmParameterException invalidAlgorithmParameterException, Policy policy, AbstractMethodError abstractMethodError, DecimalFormat decimalFormat) {
        return null;
    }

    /**
     * strictfp fixes IEEE floating-point rules for the body, which has no floating-point
     * arithmetic.
     */
    public strictfp StringReader newReader(InvalidKeyException invalidKeyException, AbstractCollection abstractCollection, RandomAccessFile randomAccessFile, Permissions permissions) {
        return null;
    }

    public strictfp StreamTokenizer createTokenizer(ByteArrayInputStream byteArrayInputStream) {
        return null;
    }

    /**
     * Final, so subclasses keep this null-returning body and cannot override it; the same holds
     * for currentSecurityManager.
     */
    public final ObjectStreamField describeField(FormatDialog formatDialog, IOError iOError, System system) {
        return null;
    }

    public final SecurityManager currentSecurityManager(NullPointerException ignoredNpe) {
        return null;
    }
}
