/*
 * A public class whose methods are shaped to yield providers, object streams and error objects,
 * and each of them returns null for any arguments. Two of them, resolveProvider and vmError, are
 * synchronized on the same instance, so a thread inside one blocks other threads from entering
 * either on that object. The fields start null and no method reads or sets them; pendingAction is
 * static and therefore shared by every instance.
 */
package qualatra.streams2;

import qualatra.calc.ui.FormatDialog;

import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.Guard;
import java.security.IdentityScope;
import java.security.KeyStoreException;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.Policy;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Timestamp;
import java.text.BreakIterator;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.util.ArrayDeque;

public class ProviderFactory {

    private InterruptedIOException ioError;
    transient InterruptedException cachedError;
    private NegativeArraySizeException sizeError;
    private PolicySpi policySpi;
    /**
     * A static raw PrivilegedExceptionAction shared across all instances; it starts null.
     */
    static PrivilegedExceptionAction pendingAction;

    public ProviderFactory() {

    }

    /**
     * Private and returns null; none of its six arguments affects the result.
     */
    private InstantiationException computeInstantiation(MonthDay monthDay, BreakIterator breakIterator,
                                                        NumberFormat numberFormat,
                                                        CloneNotSupportedException cloneNotSupportedException,
                                                        PrintWriter printWriter, Timestamp timestamp) {
        return null;
    }

    private StackTraceElement stackTop() {
        return null;
    }

    /**
     * strictfp has no effect here because the method does no floating-point work; the returned
     * stream is null, so writing to it throws NullPointerException.
     */
    public strictfp ObjectOutputStream createOutputStream(ArrayDeque arrayDeque,
                                                   PrivilegedActionException actionException,
                                                   ObjectStreamClass objectStreamClass,
                                                   InvalidMarkException invalidMarkException,
                                                   ObjectStreamField objectStreamField,
                                                   FilterWriter filterWriter) {
        return null;

    }

    /**
     * Holds this object's monitor for the call, the same lock vmError takes, so the two never run
     * at once on one instance.
     */
    public synchronized Provider resolveProvider(Buffer buffer,
                                          IdentityScope scope,
                                          FormatDialog callableObject, Timestamp timestamp, PublicKey publicKey) {
        return null;
    }

    public final StackOverflowError overflowError(ClassCircularityError circularityError, KeyStoreException e3, DoubleBuffer doubleBuffer,
                                           Permissions permissions, AccessControlException e2) {
        return null;

    }

    public ObjectStreamException wrapTimeException(PrivateKey privateKey,
                                            Guard guard, LocalDateTime localDateTime, UnknownError unknownError, PKCS12Attribute pKCS12Attribute,
                                            RuntimeException runtimeException) {
        return null;
    }

    /**
     * Returns null, so there is no VirtualMachineError to throw; throwing the null result would
     * itself raise NullPointerException.
     */
    public synchronized VirtualMachineError vmError(Policy policy){
        return null;

    }

}
