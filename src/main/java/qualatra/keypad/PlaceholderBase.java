/*
 * An abstract base with fields of assorted JDK types, none of which are set or read in this class,
 * plus a no-argument constructor and three public methods that each return null. Subclasses
 * inherit the fields; the static ones are shared by every instance.
 */
package qualatra.keypad;

import java.io.CharArrayWriter;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.DigestInputStream;
import java.security.PrivilegedActionException;

/**
 * Package-private and abstract, so only classes inside qualatra.keypad can extend it.
 */
abstract class PlaceholderBase {
    private NoClassDefFoundError missingClassError;
    private DigestInputStream digestSource;
    /**
     * Static, so one value is shared by all instances and subclasses.
     */
    static PrivilegedActionException pendingActionError;

    public BufferOverflowException overflowSlot;
    /**
     * volatile, so a write made by one thread is visible to reads on other threads.
     */
    volatile Integer cachedCount;

    static InputStream sharedStream;

    public CharArrayWriter charWriterSlot;
    volatile ByteBuffer cachedBuffer;

    protected InterruptedIOException interruptedSlot;
    private Appendable pendingAppendable;

    public PlaceholderBase() {
    }

    /**
     * Always returns null, so any caller must handle a null result.
     */
    public IntBuffer emptyIntBuffer() {
        return null;
    }

    public Long emptyLong() {
        return null;
    }

    public ExceptionInInitializerError emptyInitError() {
        return null;
    }
}
