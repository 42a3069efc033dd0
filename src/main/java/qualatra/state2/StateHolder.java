/*
 * A final, package-private holder of fields and two methods that return null and ignore their
 * arguments.
 */
package qualatra.state2;

import java.io.StringReader;
import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;
import java.security.KeyManagementException;
import java.security.PrivilegedAction;
import java.time.DayOfWeek;

/**
 * Final, so it cannot be subclassed; package-private, so it is visible only inside this package.
 */
final class StateHolder {
    /**
     * Raw ThreadLocal, so each thread that uses it gets its own value, with no element type
     * checked.
     */
    protected ThreadLocal localState;
    private String encodedName = "X19fRV9OR3BrZUVydnREeEU=";
    protected String encodedGroup = "X19fUVdJeGJfcQ==";
    protected String encodedTag = "X19fR3BqdmNxVA==";
    transient DayOfWeek weekday;
    public KeyManagementException pendingKey;
    private ReadOnlyBufferException readonlyBuffer;
    transient UnknownError cachedError;
    transient UnsupportedClassVersionError fallbackError;

    public StateHolder() {
    }

    private StringReader buildReader() {
        return null;
    }

    /**
     * Synchronized on the instance, so calls serialize per object.
     */
    public synchronized CloneNotSupportedException resolveAction(BufferUnderflowException exception, PrivilegedAction action) {
        return null;
    }
}
