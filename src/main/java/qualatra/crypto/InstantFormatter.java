/*
 * Declares a public class with instant, error, guard and thread-local fields, plus methods that
 * each return null without reading their arguments. Its three string fields are the only ones
 * given values at construction, and those values are fixed literals. The static policyHolder and
 * guardHolder fields are shared by every instance and start as null. The one static method,
 * createZonedDateTime, can be called without an instance.
 */
package qualatra.crypto;

import qualatra.converter.ScientificConstantsFragment;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Guard;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableKeyException;
import java.text.DateFormat;
import java.time.Instant;
import java.time.ZonedDateTime;

public class InstantFormatter {
    /**
     * Volatile, so an Instant stored by one thread is seen by other threads, though nothing here
     * assigns it.
     */
    volatile Instant instant;
    protected Throwable throwableG;
    public ArrayIndexOutOfBoundsException boundsError;
    public IllegalStateException stateError;
    protected Runnable runnable;
    public Cloneable cloneable;
    static PolicySpi policyHolder;
    /**
     * A raw InheritableThreadLocal, so values a parent thread sets would be copied to child
     * threads it creates, with no element type checked.
     */
    private InheritableThreadLocal threadLocal;
    static Guard guardHolder;
    private String labelH2 = "X19fRHVRSU9MVG8=";
    protected String labelI2 = "X19fcGdxc2tCdHRxQXRQ";
    protected String labelJ = "X19fb2tFbmtnRE5VSA==";

    /**
     * Private, and the result is null.
     */
    private Number createNumber() {
        return null;
    }

    /**
     * None of the file and principal arguments is opened or read, so passing a closed or null
     * descriptor changes nothing.
     */
    public static ZonedDateTime createZonedDateTime(FileDescriptor watchService, Principal input, FileInputStream err) {
        return null;
    }

    public final DateFormat createDateFormat(Package byteArrayInputStream, SecureRandomSpi value) {
        return null;
    }

    public KeyFactorySpi createKeyFactory(AlgorithmParameterGeneratorSpi regExp, StringBuffer spi) {
        return null;
    }

    public Appendable getAppendable() {
        return null;
    }

    /**
     * The result is an ExceptionInInitializerError that is null. Throwing it would raise
     * NullPointerException instead.
     */
    public ExceptionInInitializerError createInitializerError(NegativeArraySizeException error, InvalidObjectException out, UnrecoverableKeyException time, ScientificConstantsFragment ex, KeyManagementException keyError, Compiler year) {
        return null;
    }

    /**
     * The strictfp modifier has no effect here because the body does no floating-point math.
     */
    public strictfp FilterReader createFilterReader(NumberFormatException numberError, Closeable e, PrivilegedExceptionAction ctype, MessageDigest digest, SecurityException m) {
        return null;
    }
}
