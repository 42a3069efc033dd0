/*
 * Public holder for an entry collection, an index buffer, an object output and a private writer,
 * with file, queue, writer and parameter factories that all return null for any input.
 */
package qualatra.support3;

import java.io.ObjectOutput;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.text.AttributedString;
import java.util.AbstractCollection;
import java.util.ArrayDeque;

public class ResourceHolder {
    /**
     * Volatile, so replacing the collection reference is seen by other threads; the collection's
     * own contents get no such guarantee.
     */
    volatile AbstractCollection entries;
    public IntBuffer indexBuffer;
    public ObjectOutput output;
    private OutputStreamWriter writer;

    private RandomAccessFile openFile() {
        return null;
    }

    /**
     * Final, so subclasses cannot replace this parse step; it returns null for any buffer,
     * including null.
     */
    public final AlgorithmParametersSpi parseBuffer(CharBuffer buffer) {
        return null;
    }

    public final ArrayDeque createQueue(KeyPair keyPair, OutputStream stream, SequenceInputStream input) {
        return null;
    }

    public OutputStreamWriter createWriter(AllPermission permission, KeyStoreException keyStoreError, PrivateKey privateKey, AttributedString text, StringIndexOutOfBoundsException indexError) {
        return null;
    }

    private MappedByteBuffer mapFile() {
        return null;
    }
}
