/*
 * An abstract base that holds static and instance fields of many library types beside methods that
 * build nothing: every method body returns null whatever it is passed, and no body reads a
 * parameter or a field. No method calls another, so there is no required call order and no state
 * flows between them. Nothing in this class assigns a field, so after the public no-argument
 * constructor runs, every field still holds its default of null. Any caller that uses a returned
 * value must allow for null.
 */
package qualatra.calc.view;

import qualatra.collect.TermList;
import java.io.Console;
import java.io.EOFException;
import java.io.FilePermission;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.PipedWriter;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.InvalidKeyException;
import java.security.KeyFactorySpi;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PolicySpi;
import java.security.PrivilegedExceptionAction;
import java.security.cert.Certificate;
import java.text.AttributedCharacterIterator;
import java.text.BreakIterator;
import java.text.SimpleDateFormat;
import java.time.ZoneOffset;

/**
 * Being abstract, this class is only created through a subclass, which inherits the fields and the
 * methods below unchanged unless it overrides them.
 */
abstract class BaseCalcHelper {
    /**
     * Static, so a single value is shared by all instances; this class never assigns it.
     */
    static ObjectInputValidation validator;
    /**
     * Void cannot be instantiated in ordinary code, so null is the only value this field can hold.
     */
    static Void voidHolder;
    private KeyFactorySpi factory;
    /**
     * Transient, so Java serialization skips it if a serializable subclass instance is written.
     */
    transient Serializable state;
    transient SerializablePermission permission;
    transient ObjectStreamException streamError;

    /**
     * Private and returns null, so only code inside this class can reach it, and any dereference
     * of its result throws NullPointerException.
     */
    private EOFException createEofError(Number num, PipedWriter pipedWriter, Console console, ZoneOffset zoneOffset) {
        return null;
    }

    /**
     * Static, so it needs no instance; both exception arguments are ignored.
     */
    public static FilePermission createPermission(NoSuchAlgorithmException noSuchAlgorithmException, IllegalThreadStateException illegalThreadStateException) {
        return null;
    }

    private OptionalDataException createDataError() {
        return null;
    }

    private ShortBuffer createBuffer(IllegalArgumentException illegalArgumentException, UnsupportedClassVersionError unsupportedClassVersionError, TermList termList, VerifyError verifyError) {
        return null;
    }

    public static AttributedCharacterIterator createIterator() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it.
     */
    public final PolicySpi createPolicy() {
        return null;
    }

    public AuthProvider createProvider(UnsatisfiedLinkError unsatisfiedLinkError, Certificate certificate, LongBuffer longBuffer, Thread thread, BreakIterator breakIterator) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point arithmetic.
     */
    public strictfp Certificate createCertificate(AlgorithmConstraints algorithmConstraints, Runnable runnable, PrivilegedExceptionAction privilegedExceptionAction) {
        return null;
    }

    public KeyStoreSpi createKeyStore(InvalidKeyException invalidKeyException, Class cls, IllegalStateException illegalStateException, SimpleDateFormat simpleDateFormat) {
        return null;
    }

    /**
     * Public, yet only a subclass constructor can invoke it, since the class is abstract.
     */
    public BaseCalcHelper() {
    }
}
