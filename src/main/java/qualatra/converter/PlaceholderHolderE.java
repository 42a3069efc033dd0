/*
 * Package-private and final, so it can be neither subclassed nor used outside this package. It
 * groups fields of security, I/O and process types with methods that all return null whatever they
 * are passed. The constructor assigns nothing, so each field is null until code elsewhere in the
 * package sets it. The one static field is shared by every instance.
 */
package qualatra.converter;

import qualatra.calc.ui.MathJaxFragment;

import java.io.ByteArrayInputStream;
import java.io.Externalizable;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AllPermission;
import java.security.CodeSigner;
import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.security.SignedObject;
import java.security.Timestamp;
import java.text.ParsePosition;
import java.time.LocalTime;
import java.util.ArrayDeque;

final class PlaceholderHolderE {
    public ProcessBuilder processBuilder;
    public KeyStoreException storeError;
    public Externalizable externalData;
    protected KeyStore keyStore;
    public DomainLoadStoreParameter loadParam;
    transient ByteOrder byteOrder;
    private ProcessBuilder builder;
    private Enum kind;
    /**
     * Static, so one value is shared across all instances and can be read without an object.
     */
    static AlgorithmConstraints instance;

    /**
     * Private and returning null, so code inside the class gets no exception object from it.
     */
    private StringIndexOutOfBoundsException buildError() {
        return null;
    }
    private ClassFormatError buildClassError() {
        return null;
    }
    public PlaceholderHolderE() {

    }
    public final MathJaxFragment resolveFrame(IllegalArgumentException illegalArgumentException, InterruptedException interruptedException, LocalTime localTime, MessageDigestSpi messageDigestSpi, CodeSigner codeSigner) {
        return null;
    }
    public final RandomAccessFile openFile(ParsePosition parsePosition, LocalTime localTime) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on the same object run one at a time; it
     * is the only synchronized method here.
     */
    public synchronized Principal findPrincipal(NoSuchProviderException noSuchProviderException, InvalidParameterException invalidParameterException, GuardedObject guardedObject) {
        return null;
    }

    public AlgorithmParameterGeneratorSpi createGenerator(InstantiationException instantiationException, SecureRandomSpi secureRandomSpi, Integer integer, Signature signature, Enum anEnum, SignedObject signedObject) {
        return null;
    }
    /**
     * Static, so it needs no instance; like the instance methods it yields null for any inputs.
     */
    public static ByteArrayInputStream createStream(IllegalAccessException illegalAccessException, DigestOutputStream digestOutputStream, InstantiationException instantiationException, FloatBuffer floatBuffer, AccessControlException accessControlException, ArrayDeque arrayDeque) {
        return null;
    }
    /**
     * The strictfp modifier fixes floating-point semantics for this body, but the body does no
     * arithmetic and returns null.
     */
    public strictfp Timestamp createTimestamp(SecureRandomSpi secureRandomSpi, InstantiationException instantiationException, NoSuchProviderException noSuchProviderException, AllPermission allPermission, StringIndexOutOfBoundsException stringIndexOutOfBoundsException) {
        return null;
    }
    public StringWriter createWriter() {
        return null;
    }
    public ThreadLocal createLocal() {
        return null;
    }
}
