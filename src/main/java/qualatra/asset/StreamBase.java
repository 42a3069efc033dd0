/*
 * Declares an abstract, package-private base whose fields stay at their defaults apart from label.
 * Each of its methods returns null without reading its parameters. The final methods stop
 * subclasses from replacing that result.
 */
package qualatra.asset;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileReader;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.ObjectStreamClass;
import java.io.StreamCorruptedException;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSource;
import java.security.Timestamp;
import java.time.Clock;
import java.time.LocalDate;

abstract class StreamBase {


    /**
     * The Process and ProcessBuilder fields are only declared; nothing in this class starts or
     * reads a process.
     */
    private Process process;

    /**
     * volatile makes a write to filterWriter visible to other threads without synchronization.
     */
    volatile FilterWriter filterWriter;

    protected StringBuffer buffer;

    /**
     * This field is static, so a single value is shared across all subclasses and instances.
     */
    static StringIndexOutOfBoundsException indexError;

    protected Clock clock;

    public IllegalAccessException accessError;

    private String label = "X19feXhQckdfUEhYaw==";

    public StreamBase() {}

    /**
     * final methods such as this one, createOutput and wrapBytes cannot be overridden, so
     * subclasses always get null from them.
     */
    public final ObjectStreamClass getStreamClass() {
        return null;
    }

    public final DataOutputStream createOutput(BootstrapMethodError error, ReflectiveOperationException httpClient, Cloneable stringBuilder, ClassNotFoundException object, StreamCorruptedException dateFormat, BootstrapMethodError notActiveException) {
        return null;
    }

    public CodeSource resolveSource(InterruptedException contains, CharConversionException formatted, IntBuffer toString, InterruptedException notationSwitcher, ObjectStreamClass chars, Timestamp strings) {
        return null;
    }

    public final ByteBuffer wrapBytes(AlgorithmParameterGeneratorSpi double1, Writer args, Byte applicationClassLoader, ReadOnlyBufferException secureRandom) {
        return null;
    }

    public InputStream openInput() {
        return null;
    }

    public BufferOverflowException getOverflow() {
        return null;
    }

    public LocalDate date;

    /**
     * This field is a boxed Float, so it starts as null, not 0.0.
     */
    private Float ratio;

    private ProcessBuilder builder;

    public FileReader reader;
}
