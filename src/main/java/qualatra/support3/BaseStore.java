/*
 * Abstract base keeping private queue, process, buffer and stream handles alongside thread-visible
 * and shared status fields. Its four methods take no input and return null, so callers must handle
 * an absent result.
 */
package qualatra.support3;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.security.GuardedObject;
import java.security.KeyException;
import java.time.DayOfWeek;
import java.util.AbstractQueue;

abstract class BaseStore {
    private AbstractQueue queue;
    transient GuardedObject guard;
    public ObjectInputValidation validation;
    private Process process;
    /**
     * Volatile, so a value written by one thread is seen by others without locking; the static
     * keyError below is instead a single slot shared across all instances.
     */
    volatile UnsupportedOperationException opError;
    transient StreamCorruptedException corruption;
    private ByteBuffer byteBuffer;
    volatile DayOfWeek day;
    static KeyException keyError;

    private BufferedOutputStream bufferedOut;

    public BaseStore() {}

    public IllegalStateException createState() {
        return null;
    }

    private BufferedReader openReader() {
        return null;
    }

    public CharBuffer createCharBuffer() {
        return null;
    }

    public ObjectOutputStream createOutput() {
        return null;
    }

    public String labelA = "X19fVkpPY1M=";

    public String labelB = "X19fUUhqUXNHX0dGRlk=";

}
