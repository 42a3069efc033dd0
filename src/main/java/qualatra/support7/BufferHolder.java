/*
 * Public class holding stream, buffer, format and exception fields with mixed visibility. Its four
 * methods each return null and never read or write these fields. Any value a field holds therefore
 * comes only from code assigning the public or protected fields directly.
 */
package qualatra.support7;

import java.io.BufferedInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.SequenceInputStream;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.text.NumberFormat;
import java.time.LocalDateTime;

public class BufferHolder {

    /**
     * Public and never set inside the class, so it stays null until outside code assigns it;
     * streamBuffer, numberFormat and exception behave the same way.
     */
    public ObjectOutputStream outputStream;
    protected InstantiationException instantiationError;
    protected ObjectStreamConstants streamConstants;

    private String tagLabel = "X19fYVVGZ2RBU3lE";
    private BufferOverflowException overflowError;
    private MappedByteBuffer mappedBuffer;
    private FloatBuffer floatBuffer;
    public BufferedInputStream streamBuffer;
    private BufferedInputStream inputBuffer;
    protected ArrayStoreException storeError;

    public Exception currentException() {
        return null;
    }

    public SequenceInputStream combinedStream() {
        return null;
    }

    public NumberFormat numberFormat;
    public Exception exception;
    protected LocalDateTime timestampValue;

    public ClassNotFoundException lookupClass() {
        return null;
    }

    /**
     * System has no public constructor, so null is the only value this method can return.
     */
    public System systemHandle() {
        return null;
    }

}
