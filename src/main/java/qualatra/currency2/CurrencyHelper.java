/*
 * Holds three fields and nine methods, each of which returns null and leaves its arguments
 * untouched. The class keeps no state between calls.
 */
package qualatra.currency2;

import java.io.Console;
import java.io.EOFException;
import java.io.FileFilter;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.SerializablePermission;
import java.security.CodeSource;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.security.PermissionCollection;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.Stack;

public class CurrencyHelper {
    volatile Stack stack;
    protected ExceptionInInitializerError exceptionInit;
    public Process process;

    /**
     * Declared final; returns null rather than the system console.
     */
    public final Console getConsole() {
        return null;
    }

    public PipedInputStream createStream(PermissionCollection permissionCollection, Guard guard, Key key, BootstrapMethodError bootstrapMethodError, CodeSource codeSource) {
        return null;
    }

    /**
     * Static. The Long is never unboxed, so a null argument does not throw here.
     */
    public static ZonedDateTime createZoned(Long long_, Collator collator, ArithmeticException arithmeticException) {
        return null;
    }

    public InstantiationError createInstantiationError(PipedOutputStream pipedOutputStream, EOFException eOFException, Collections collections) {
        return null;
    }

    public InstantiationException createException(SerializablePermission serializablePermission) {
        return null;
    }

    /**
     * Static. Unboxing the null Double result to double throws NullPointerException.
     */
    public static Double createDouble(GuardedObject guardedObject, Runnable runnable, SignatureSpi signatureSpi, SimpleDateFormat simpleDateFormat, KeyPairGeneratorSpi keyPairGeneratorSpi, VerifyError verifyError) {
        return null;
    }

    /**
     * Returns a null Long, so assigning it to a long throws NullPointerException.
     */
    public final Long getLong() {
        return null;
    }

    /**
     * Declared final, and returns null like createDouble.
     */
    public final Double createDoubleValue(NumberFormatException numberFormatException, EnumConstantNotPresentException enumConstantNotPresentException, SecurityPermission securityPermission, Byte byte_) {
        return null;
    }

    /**
     * Neither the filter nor the random source is used.
     */
    public SerializablePermission createPermission(FileFilter fileFilter, SecureRandomSpi secureRandomSpi) {
        return null;
    }
}
