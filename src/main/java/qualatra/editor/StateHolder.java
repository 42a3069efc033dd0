/*
 * Declares a public holder with a label, several preset encoded strings, boxed numeric values and
 * error references. The counter is volatile and the math context is transient. Its private and
 * synchronized methods each return null and do not use the fields.
 */
package qualatra.editor;

import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.SignatureSpi;

public class StateHolder {

    private String encodedName = "X19famtPX3VPZXM=";
    protected String label;
    protected String encodedValue = "X19fY2hkbHdu";
    private IllegalStateException stateError;
    /**
     * Volatile makes a newly assigned Number reference visible across threads.
     */
    volatile Number counter;
    transient MathContext mathContext;
    public IllegalMonitorStateException monitorError;
    protected String encodedText = "X19fdF9RUkpOWV9VbGx1dA==";
    private Long identifier;
    protected ShortBuffer shortBuffer;
    private ObjectStreamException streamError;
    private Byte tag;

    private IllegalStateException createStateError() {
        return null;
    }

    /**
     * Synchronized on the instance, so it is serialized against other synchronized calls on the
     * same object.
     */
    public synchronized ObjectStreamClass createStreamClass(ThreadGroup pool, SignatureSpi processor, AccessControlContext verifier, StackOverflowError ctx, Reader disposer, OutputStreamWriter subscriber) {
        return null;
    }

    private RandomAccessFile openFile() {
        return null;
    }

    private Buffer createBuffer() {
        return null;
    }
}
