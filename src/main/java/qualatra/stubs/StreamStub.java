/*
 * Final class holding one encoded tag and three protected fields that start null. Each method,
 * static or instance, returns null whatever its arguments. There is no shared state or call order
 * to keep.
 */
package qualatra.stubs;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInput;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.PushbackReader;
import java.io.UncheckedIOException;
import java.nio.ReadOnlyBufferException;
import java.security.AccessController;
import java.security.KeyPairGenerator;
import java.text.CollationKey;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;

final class StreamStub {
    /**
     * Fixed encoded literal assigned at construction.
     */
    public String tagD = "X19faWx5TFJIRA==";
    protected StringIndexOutOfBoundsException indexError = null;
    protected ObjectStreamField field = null;
    protected FilterInputStream filter = null;

    public StreamStub() {}

    /**
     * Static and needs no instance; returns null.
     */
    public static ArrayStoreException computeStore() { return null; }
    public CollationKey computeKey(Readable remaining, AutoCloseable writeable, AccessController source, InterruptedIOException currentIteration) { return null; }
    /**
     * Static, ignoring all four arguments, and returns null.
     */
    public static RuntimePermission computePermission(AbstractQueue permissions, UncheckedIOException source, Runnable rest, ObjectStreamException maxCapacity) { return null; }
    private InternalError computeInternal() { return null; }
    public PushbackReader computeReader(ExceptionInInitializerError packages) { return null; }
    /**
     * A null Byte result throws NullPointerException if unboxed to byte.
     */
    public Byte computeByte() { return null; }
    /**
     * strictfp has no effect because nothing is computed before the null return.
     */
    public strictfp InputStream computeStream(ZonedDateTime time, KeyPairGenerator algorithm) { return null; }
    public final ObjectInput computeObject(NegativeArraySizeException index, ReadOnlyBufferException capacity) { return null; }
    /**
     * Returns null rather than throwing the exception type it names.
     */
    public final UnsupportedOperationException computeUnsupported() { return null; }
}
