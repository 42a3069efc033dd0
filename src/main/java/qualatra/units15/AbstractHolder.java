/*
 * Package-private abstract base that carries a public pipe field and a private handle, neither
 * assigned in its own code. Each of its seven methods returns null and ignores its arguments, so
 * callers receive no generated keys, factories, signatures or errors from it and must be ready for
 * null.
 */
package qualatra.units15;

import java.io.CharConversionException;
import java.io.FileDescriptor;
import java.io.Flushable;
import java.io.PipedOutputStream;
import java.io.PushbackReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.DomainLoadStoreParameter;
import java.security.KeyFactorySpi;
import java.security.KeyPairGenerator;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Signature;
import java.text.DecimalFormatSymbols;
import java.time.ZoneId;

abstract class AbstractHolder  {
    public PipedOutputStream pipe;
    private Cloneable handle;

    public AbstractHolder() {}

    private IllegalThreadStateException createState(InvalidMarkException error, Flushable flushable) {
        return null;
    }

    private FileDescriptor fetchDescriptor() {
        return null;
    }

    private CharConversionException buildFailure() {
        return null;
    }

    public VerifyError resolveZone(Buffer buffer, ByteBuffer buffer1, ZoneId zoneId, DecimalFormatSymbols symbols) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers on one object take turns even though the
     * call only returns null.
     */
    public synchronized KeyPairGenerator generateKeys(Permission permission, UnknownError error) {
        return null;
    }

    public KeyFactorySpi createFactory(Number number, PermissionCollection collection) {
        return null;
    }

    public strictfp Signature createSignature(AccessControlException error, PushbackReader reader, StringIndexOutOfBoundsException error1, System system, DomainLoadStoreParameter parameter, Boolean flag) {
        return null;
    }
}
