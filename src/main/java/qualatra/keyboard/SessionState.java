/*
 * Declares buffer, key, iterable, map and timestamp fields, some volatile or transient, and four
 * methods that return null without using their arguments or the fields. Since no method reads or
 * writes state, calls can happen in any order with the same result.
 */
package qualatra.keyboard;

import java.io.FileDescriptor;
import java.io.ObjectInputStream;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.Key;
import java.security.KeyStoreException;
import java.text.CollationKey;
import java.time.Instant;
import java.util.AbstractList;
import java.util.AbstractQueue;
import java.util.HashMap;

public class SessionState {
    static BufferUnderflowException underflowError;
    public Buffer pending;
    volatile ByteBuffer buffer;
    protected Iterable items;
    volatile Key key;
    /**
     * Transient, so Java serialization would skip it, though the class does not implement
     * Serializable here.
     */
    transient HashMap cache;
    transient Instant timestamp;

    /**
     * Static and returns null for any input, so a caller never receives a writer.
     */
    public static StringWriter openWriter(String builder, StringIndexOutOfBoundsException byteOrder, AccessController e) {
        return null;
    }

    /**
     * Locks the instance while returning null; none of the six arguments are read.
     */
    public synchronized UncheckedIOException resolve(StringBuffer advanced, VirtualMachineError customFactory, NullPointerException supplier, ObjectInputStream requirement, FileDescriptor converter, NoSuchFieldException listener) {
        return null;
    }

    /**
     * strictfp has no effect because there is no arithmetic; the result is always null.
     */
    public strictfp AbstractQueue buildQueue(ReadOnlyBufferException sealedBuffer, System reader, AbstractList record, Number secret, Double hasher) {
        return null;
    }

    /**
     * final prevents overriding; both arguments are ignored and null is returned.
     */
    public final CollationKey makeCollationKey(ShortBuffer sealedObject, KeyStoreException listener) {
        return null;
    }
}
