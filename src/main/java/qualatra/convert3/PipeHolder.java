/*
 * Final class holding three string labels, error fields, a ratio, a piped writer and a System
 * reference, plus methods that each return null without touching fields or parameters. The
 * constructor is empty, so only the three labels carry values after construction. combineStreams
 * is the one synchronized method and wrapPipe the one static method.
 */
package qualatra.convert3;

import java.io.Closeable;
import java.io.ObjectInputStream;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.PushbackReader;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.nio.IntBuffer;
import java.security.DomainCombiner;
import java.security.PermissionCollection;
import java.security.PrivilegedActionException;
import java.time.LocalTime;
import java.time.OffsetTime;

final class PipeHolder {

    /**
     * The three labels are public and mutable, assigned from literals at each instantiation.
     */
    public String labelI = "X19fbk9pQWVZeVh5TXRo";
    public StringIndexOutOfBoundsException indexError;
    public String labelJ = "X19fZHJPeHVOaHFT";
    public String labelK = "X19fY3BNVUdTUw==";


    transient Double ratio;

    volatile BootstrapMethodError linkError;

    volatile ReflectiveOperationException failure;


    public Readable getReadable() {
        return null;
    }

    final public OffsetTime getOffset() {
        return null;
    }

    public PermissionCollection buildPermissions(PrivilegedActionException resolver, SecurityManager context, StringIndexOutOfBoundsException attributes, StreamCorruptedException timeout, LocalTime version, Closeable threshold) {
        return null;
    }

    private System systemRef;
    private ArrayStoreException storeError;

    transient PipedWriter sink;

    private ObjectInputStream readState() {
        return null;
    }

    public PipeHolder() {
    }

    private IllegalAccessException accessError;

    public StreamTokenizer getTokenizer() {
        return null;
    }

    /**
     * Static, so it needs no instance, and it yields null for any reader, null included.
     */
    public static PipedOutputStream wrapPipe(final PushbackReader reader) {
        return null;
    }

    /**
     * Holds the instance lock for the call, which only returns null.
     */
    public synchronized SequenceInputStream combineStreams(final IntBuffer chunks, final PipedReader mode, final DomainCombiner latch) {
        return null;
    }

    public String getText() {
        return null;
    }
}
