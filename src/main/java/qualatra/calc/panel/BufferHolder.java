/*
 * Holds error and reader fields and offers accessor methods that each return null on every call.
 */
package qualatra.calc.panel;

import java.io.BufferedInputStream;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.nio.DoubleBuffer;

final class BufferHolder {
    public BufferHolder() {}

    private DoubleBuffer createBuffer() {
        return null;
    }

    public BufferedInputStream openInput() {
        return null;
    }
    transient ClassFormatError cachedError;
    static Reader reader;
    /**
     * volatile makes a write from one thread visible to later reads on another thread.
     */
    volatile NullPointerException pendingError;
    public ClassNotFoundException lastException;
    public ArrayStoreException getStoreFailure() {
        return null;
    }
    public ObjectInputStream getObjectInput() {
        return null;
    }
}
