/*
 * Package-private final class keeping a map, a random source, a math context and several static
 * I/O fields, none set here. Its instance and static methods return null for any input.
 */
package qualatra.support4;

import java.io.FileNotFoundException;
import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamField;
import java.io.PipedWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.WriteAbortedException;
import java.math.MathContext;
import java.security.NoSuchProviderException;
import java.security.SecureRandomSpi;
import java.time.Instant;
import java.util.AbstractMap;
import java.util.ArrayDeque;

final class Store {
    /**
     * Raw AbstractMap, so keys and values are typed as Object and their types go unchecked at
     * compile time.
     */
    private AbstractMap map;
    public SecureRandomSpi random;
    protected MathContext context;
    protected ObjectStreamField field;

    public Store() {}

    /**
     * Returns null for any file, and the file is neither read nor closed.
     */
    public final Instant getInstant(RandomAccessFile randomAccessFile) {
        return null;
    }

    private UnsupportedOperationException createError() {
        return null;
    }

    /**
     * Static, so it can be called without a Store. It returns null and reads none of its four
     * arguments.
     */
    public static ObjectOutput openOutput(StringBuilder builder, FileNotFoundException fileNotFoundException, WriteAbortedException writeAbortedException, ThreadLocal threadLocal) {
        return null;
    }

    public Thread getThread() {
        return null;
    }

    public StringWriter getWriter() {
        return null;
    }

    public ArrayDeque deque;
    static NoSuchProviderException providerError;
    /**
     * The static fields from here down start null and are shared by every Store, so a write made
     * through one instance is seen by all.
     */
    static ObjectStreamConstants constants;
    protected AssertionError error;
    static StringBuffer buffer;
    static LineNumberReader reader;
    static PipedWriter writer;
    static ObjectOutput output;
}
