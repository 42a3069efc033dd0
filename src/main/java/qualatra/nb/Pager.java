/*
 * Holds stream, parse-position and fault fields with methods that all return null and ignore their
 * arguments, so queue, permission, group and buffer requests through a Pager yield null. No
 * constructor is declared and no method assigns a field, so instance fields stay null and the
 * static provider is shared by every instance. No call order matters.
 */
package qualatra.nb;

import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.security.AuthProvider;
import java.security.KeyManagementException;
import java.security.PrivilegedAction;
import java.security.UnrecoverableKeyException;
import java.text.ParsePosition;
import java.util.AbstractQueue;

public class Pager {
    private ThreadDeath stopSignal;
    public Cloneable token;
    protected InputStream source;
    public NoSuchFieldError missingField;
    static AuthProvider provider;
    protected StringIndexOutOfBoundsException lastFault;
    public ParsePosition position;

    /**
     * Final, so subclasses cannot override it; it returns null for any errors passed in.
     */
    public final AbstractQueue queueFor(ClassCircularityError err1, UnrecoverableKeyException err2) {
        return null;
    }

    private AbstractMethodError lookupError() {
        return null;
    }

    public RuntimePermission permissionFor(WriteAbortedException wae, Writer wr, KeyManagementException kme) {
        return null;
    }

    /**
     * Static, so callers need no Pager instance; the action it returns is null.
     */
    public static PrivilegedAction createAction() {
        return null;
    }

    public OutOfMemoryError memoryFault() {
        return null;
    }

    public strictfp ThreadGroup groupFor(SecurityManager mgr, BigDecimal val, PipedInputStream pipe) {
        return null;
    }

    /**
     * Returns null, so comparing with the result throws unless the caller checks for null first.
     */
    public Comparable key() {
        return null;
    }

    public FloatBuffer floatView(VerifyError error) {
        return null;
    }
}
