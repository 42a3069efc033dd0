/*
 * Groups security, buffer and time signatures in one public class whose methods, static or
 * instance, all return null without reading their arguments or any field. The two static methods,
 * createParamException and buildPackage, and the static filePermission field can be used without
 * an instance. filePermission is shared by all instances and starts out null. The private
 * getLocalTime and readPermission can only be called from inside the class.
 */
package qualatra.placeholders;

import qualatra.calc.ui.FormatDialog;

import java.io.FilePermission;
import java.io.ObjectInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Permission;
import java.security.Policy;
import java.security.PolicySpi;
import java.security.SignatureSpi;
import java.security.cert.Certificate;
import java.text.DecimalFormatSymbols;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.AbstractQueue;

public class ConnectionPolicy {
    private Runtime runtime;
    /**
     * Shared across every instance. Inside readPermission, the parameter of the same name shadows
     * it.
     */
    static FilePermission filePermission;
    protected DecimalFormatSymbols symbols;
    protected NoSuchMethodError methodError;
    protected ReflectiveOperationException reflectiveError;
    transient InvalidKeyException invalidKey;
    private PolicySpi policySpi;
    /**
     * Volatile, so a write by one thread is seen by later reads on other threads. It stays null
     * until something assigns it.
     */
    volatile FormatDialog keyHolder;

    public static InvalidAlgorithmParameterException createParamException() {
        return null;
    }

    /**
     * All four parameters are ignored, including a Boolean that may itself be null, and the result
     * is null.
     */
    public static Package buildPackage(final AuthProvider authProvider, final ShortBuffer shortBuffer, final Boolean b, final SignatureSpi signatureSpi) {
        return null;
    }

    public strictfp Exception createException(final StackOverflowError stackOverflowError, final ObjectInputStream objectInputStream) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it and every call on any subclass still
     * returns null.
     */
    public final MappedByteBuffer mapBuffer(final DomainLoadStoreParameter domainLoadStoreParameter, final Policy policy, final IllegalAccessError illegalAccessError) {
        return null;
    }

    public AbstractQueue createQueue(final Cloneable cloneable, final Permission permission, final Integer n) {
        return null;
    }

    public AbstractMethodError createMethodError(final Certificate certificate) {
        return null;
    }

    private LocalTime getLocalTime(final Void void1, final ZoneId zoneId, final StringWriter stringWriter) {
        return null;
    }

    /**
     * The parameter shadows the static field of the same name, so filePermission in this body
     * refers to the argument.
     */
    private StringReader readPermission(final FilePermission filePermission) {
        return null;
    }

    public AlgorithmConstraints getConstraints() {
        return null;
    }
}
