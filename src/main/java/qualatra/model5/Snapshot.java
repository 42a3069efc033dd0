/*
 * Declares a final, package-private class with three fields and ten methods, each of which returns
 * null; none of the methods reads hint, payload or digest.
 */
package qualatra.model5;

import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.PipedInputStream;
import java.io.RandomAccessFile;
import java.io.SyncFailedException;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.PrivilegedActionException;
import java.security.Signature;
import java.security.SignatureSpi;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.time.Clock;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;

final class Snapshot {
    protected String hint = "X19fVnZyQmtpcg==";
    /**
     * Typed as Object, so payload accepts any value and readers need a cast to use it.
     */
    protected Object payload;
    protected DigestInputStream digest;

    /**
     * synchronized takes this object's monitor for the call, so concurrent callers on one instance
     * run one at a time.
     */
    public synchronized RandomAccessFile openFile() {
        return null;
    }

    /**
     * None of the parameters is read, so null arguments raise no exception.
     */
    public BufferOverflowException overflow(SignatureSpi signatureSpi,
                                            PipedInputStream pipedInputStream, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, Clock clock) {
        return null;
    }

    public strictfp StackOverflowError depthFault(ZonedDateTime zonedDateTime,
                                                  SyncFailedException syncFailedException, BasicPermission basicPermission, ObjectOutputStream objectOutputStream, Number number) {
        return null;
    }

    public Signature sign(AuthProvider provider, ArrayDeque arrayDeque) {
        return null;
    }

    /**
     * strictfp governs floating-point arithmetic only, and this body performs none.
     */
    public strictfp CharSequence format(ExceptionInInitializerError error,
                                        SecurityException securityException, NoSuchFieldException noSuchFieldException, NumberFormat numberFormat,
                                        AuthProvider authProvider, ReflectiveOperationException reflectiveOperationException) {
        return null;
    }

    public strictfp PrivilegedActionException wrap(DateFormatSymbols dateFormatSymbols,
                                                   NotSerializableException notSerializableException) {
        return null;
    }

    public NoSuchMethodError missing() {
        return null;
    }

    /**
     * The class is final, so no subclass exists and marking this method final adds no restriction.
     */
    public final Exception failure() {
        return null;
    }

    public Character marker() {
        return null;
    }

    public FloatBuffer floats() {
        return null;
    }
}
