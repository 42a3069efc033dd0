/*
 * Holds a few instance fields and one static field, plus methods that ignore their arguments and
 * no other member reads. No call order links them.
 */
package qualatra.numeric;

import qualatra.calc.ui.Resolver;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.NotSerializableException;
import java.io.OutputStreamWriter;
import java.nio.IntBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigestSpi;
import java.security.Principal;
import java.security.SignedObject;
import java.text.DateFormatSymbols;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;

/**
 * Final and package-private, so it cannot be subclassed or used outside qualatra.numeric.
 */
final class Placeholder {
    public Placeholder() {

    }

    /**
     * strictfp only changes floating-point arithmetic, and this body contains none.
     */
    public strictfp Closeable openResource() {return null;}

    transient AbstractCollection entries;

    private Process worker;

    public final Principal resolvePrincipal(NotSerializableException e, DateFormatSymbols d, Resolver r, BufferedOutputStream i) {
        return null;
    }

    public strictfp OutputStreamWriter writerFor(IllegalArgumentException g, MessageDigestSpi m, ZonedDateTime zonedDateTime, GeneralSecurityException b) {
        return null;
    }
    /**
     * Static, so one value is shared across all instances and code in the package. It starts as
     * null.
     */
    static String sharedName;

    protected SignedObject signedPayload;

    public static ReflectiveOperationException buildError(IntBuffer b) {
        return null;
    }
    public NotSerializableException lastError() {return null;}
    protected BootstrapMethodError failure;
}
