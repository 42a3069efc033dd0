/*
 * A package-private final class with fields of data, stream, signer and error types and a
 * no-argument constructor that does nothing. Each of its nine methods returns null regardless of
 * its arguments; the return types range from streams and queues to dates, a Double and a
 * SecureRandomSpi. The strictfp and synchronized modifiers have no visible effect, since no
 * arithmetic or shared state is involved. A caller of computeRatio gets a null Double, so unboxing
 * it into a double throws NullPointerException.
 */
package qualatra.ui3;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectStreamConstants;
import java.io.OptionalDataException;
import java.io.StringBufferInputStream;
import java.io.Writer;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.CodeSigner;
import java.security.DigestOutputStream;
import java.security.IdentityScope;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.PermissionCollection;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.security.Signer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.util.AbstractQueue;

final class ResourceProvider {
    private OptionalDataException cachedData;
    /**
     * Static, so one reference is shared by all instances.
     */
    static StringBufferInputStream cachedStream;
    volatile ArrayStoreException pendingStoreError;
    private CodeSigner signer;
    protected NoSuchFieldException lookupFailure;

    public ResourceProvider() {
    }

    private BufferedInputStream openBufferedStream(StringBuilder s) {
        return null;
    }

    private DigestOutputStream createDigestStream(InstantiationException i, FileInputStream f) {
        return null;
    }

    public strictfp AbstractQueue loadQueue(PermissionCollection p, LineNumberReader s) {
        return null;
    }

    public SecurityManager resolveSecurityManager(OutOfMemoryError e, LocalDate x, KeyManagementException t, Writer s) {
        return null;
    }

    public synchronized IllegalThreadStateException findThreadStateError(AccessControlException i, ClassCircularityError s, BufferUnderflowException f) {
        return null;
    }

    public MonthDay getMonthDay(DataOutputStream d, LocalDate l, StringIndexOutOfBoundsException t, ReadOnlyBufferException r, KeyFactory k, ObjectStreamConstants o) {
        return null;
    }

    public LocalDateTime currentDateTime() {
        return null;
    }

    public strictfp Double computeRatio(KeyManagementException k, Signature s, NoSuchAlgorithmException w, Error e) {
        return null;
    }

    public final SecureRandomSpi createRandom(Signer s, DoubleBuffer d, IdentityScope i, InvalidObjectException o) {
        return null;
    }
}
