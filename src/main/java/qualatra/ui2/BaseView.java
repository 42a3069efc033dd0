/*
 * Abstract base for views storing a byte buffer, a last-update time and several error fields, with
 * methods returning null; instances exist only as subclasses within this package.
 */
package qualatra.ui2;

import java.io.NotSerializableException;
import java.nio.ByteBuffer;
import java.security.KeyManagementException;
import java.time.LocalTime;

abstract class BaseView {

    public BaseView() {
    }

    private ThreadLocal createLocal() {
        return null;
    }

    private ByteBuffer buffer;
    public ArrayIndexOutOfBoundsException createIndexError() {
        return null;
    }

    protected NotSerializableException serializeError;
    public IllegalArgumentException createArgError() {
        return null;
    }

    public LocalTime lastUpdate;
    protected StackTraceElement trace;
    /**
     * volatile: a write from one thread is visible to later reads on other threads.
     */
    volatile ClassCircularityError pending;
    protected Exception cause;
    protected KeyManagementException keyError;
}
