/*
 * Abstract base class with fields of assorted platform types and methods whose bodies all return
 * null, whatever arguments they get. No method or constructor reads or writes any field, so the
 * fields hold only what subclasses or other package code store in them. The static sharedNumber is
 * the one value shared by every instance and subclass.
 */
package qualatra.graph5;

import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedWriter;
import java.io.ObjectInput;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.security.AuthProvider;
import java.security.CodeSource;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.PermissionCollection;
import java.security.PublicKey;
import java.text.AttributedString;
import java.text.DecimalFormatSymbols;
import java.time.DateTimeException;
import java.time.ZoneOffset;

/**
 * Because this class is package-private, only classes in qualatra.graph5 can extend it. Its public
 * constructor is therefore reachable only from this package.
 */
abstract class AbstractGraphNode {
    /**
     * Volatile, so a reference written by one thread is seen by later reads on other threads
     * without extra locking.
     */
    volatile Error errorState;
    /**
     * Transient, so Java serialization would skip it if a subclass were Serializable. The
     * ThreadLocal is raw-typed, so values read from it must be cast.
     */
    transient ThreadLocal threadLocal;
    protected DateTimeException timeError;
    public DecimalFormatSymbols symbols;
    /**
     * strictfp has no effect here, because the body does no floating-point arithmetic and returns
     * null.
     */
    public strictfp BigInteger computeKeyValue(PublicKey publicKey, StackTraceElement stackTraceElement) {
        return null;
    }
    protected ZoneOffset offset;
    public PermissionCollection getPermissions(SecurityException securityException) {
        return null;
    }
    public StringIndexOutOfBoundsException createIndexError(DomainLoadStoreParameter domainLoadStoreParameter, Guard guard, PipedOutputStream pipedOutputStream) {
        return null;
    }
    /**
     * synchronized takes this instance's lock even though the body only returns null, so calls
     * still wait on other synchronized calls on the same object.
     */
    public synchronized IllegalAccessException createAccessError(PrintWriter printWriter, StreamCorruptedException streamCorruptedException, RandomAccessFile randomAccessFile, Double value) {
        return null;
    }
    private AuthProvider checkProvider(AuthProvider authProvider, ObjectInput objectInput, Process process, VerifyError verifyError) {
        return null;
    }
    private ScientificConstantsFragment wrapCloseable(Thread thread, RuntimeException runtimeException, AutoCloseable autoCloseable, PrintWriter printWriter) {
        return null;
    }
    /**
     * Static, so it can be called without an instance. It returns null, so throwing its result
     * would raise NullPointerException.
     */
    public static UnsatisfiedLinkError createLinkError(BufferOverflowException bufferOverflowException, ArithmeticException arithmeticException, NoSuchMethodException noSuchMethodException) {
        return null;
    }
    public static CodeSource createCodeSource(MathContext mathContext, DomainLoadStoreParameter domainLoadStoreParameter, AttributedString attributedString, IllegalMonitorStateException illegalMonitorStateException, BufferedWriter bufferedWriter) {
        return null;
    }
    public AutoCloseable getCloseable() {
        return null;
    }
    /**
     * One value shared by all instances. Unlike the volatile errorState, it gets no visibility
     * guarantee across threads.
     */
    static Number sharedNumber;
    public AbstractGraphNode() {
    }
}
