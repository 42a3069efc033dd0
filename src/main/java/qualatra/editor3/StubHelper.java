/*
 * Declares eight private and public methods that each return null without using their parameters.
 * The class has no fields, so calls share no state and can be made in any order.
 */
package qualatra.editor3;

import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.OptionalDataException;
import java.io.PrintWriter;
import java.io.StreamCorruptedException;
import java.nio.InvalidMarkException;
import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.Policy;
import java.security.SecureRandomSpi;
import java.text.MessageFormat;

public class StubHelper {
    private InvalidClassException buildException(StreamCorruptedException e, Runtime cause) {
        return null;
    }

    private SecureRandomSpi resolveRandom(PrintWriter out, GeneralSecurityException err) {
        return null;
    }

    public strictfp InvalidClassException selectPrimitive(CryptoPrimitive type, Policy policy, OptionalDataException e, Byte b, InvalidMarkException ex, SecurityException se) {
        return null;
    }

    /**
     * synchronized takes this instance's monitor even though no state is touched.
     */
    public synchronized InstantiationException fetchError() {
        return null;
    }

    public final StackTraceElement findFrame(DigestOutputStream digestStream, MessageFormat text) {
        return null;
    }

    public final NotActiveException getNotActive() {
        return null;
    }

    /**
     * Boxed null: unboxing the result to short, or getFloat's result to float, throws
     * NullPointerException.
     */
    public Short getShort() {
        return null;
    }

    public Float getFloat() {
        return null;
    }
}
