/*
 * Holds a set of stream, buffer, pattern, duration and error fields alongside stub methods. Every
 * method ignores its arguments and returns null, so callers get no reader, algorithm constraints,
 * code source, runnable or exception from it and must handle the null. The methods neither read
 * nor write the fields, so any state lives only in what other code assigns to them directly.
 */
package qualatra.richtext;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.WriteAbortedException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.security.AlgorithmConstraints;
import java.security.CodeSource;
import java.security.KeyPairGenerator;
import java.text.CollationElementIterator;
import java.text.DecimalFormat;
import java.time.Duration;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

public class ResourceHolder {
    /**
     * Transient, so default Java serialization would skip this field.
     */
    transient Object cache;
    public Duration duration;
    public Compiler compiler;
    private BufferedOutputStream bufferedOut;
    public String encodedValue = "X19fTlR0cFFIQVFVYlBxRA==";
    /**
     * Volatile, so a write by one thread is visible to reads on other threads.
     */
    volatile CollationElementIterator iterator;
    /**
     * Static, so a single value is shared by every instance and by the class itself.
     */
    static AssertionError pendingError;
    private FilterInputStream inputStream;
    protected IllegalThreadStateException threadError;
    protected BufferUnderflowException underflowError;
    protected Pattern pattern;
    protected DoubleBuffer buffer;
    /**
     * Static like pendingError, so the stream belongs to the class rather than to each instance.
     */
    static FileOutputStream logStream;
    protected PrintStream printer;

    public FileReader openReader() {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls run one at a time even though each returns
     * null.
     */
    public synchronized AlgorithmConstraints checkAlgorithms(WriteAbortedException abort, DecimalFormat format, IllegalAccessError accessError, CharConversionException conversionException, Byte aByte, IllegalAccessException accessException) {
        return null;
    }

    public CodeSource resolveCodeSource(System system) {
        return null;
    }

    private InterruptedException fetchInterrupted() {
        return null;
    }

    private NoSuchFieldException resolveField(ByteBuffer byteBuffer, AbstractCollection collection, IllegalMonitorStateException monitorStateException) {
        return null;
    }

    public Runnable createRunnable() {
        return null;
    }

    private UnsatisfiedLinkError buildLink(BufferedOutputStream stream, KeyPairGenerator generator, IncompatibleClassChangeError error, CollationElementIterator iterator1) {
        return null;
    }

    /**
     * Final, so subclasses cannot override this reader factory, which returns null.
     */
    public final CharArrayReader readCharArray(Character character, PipedWriter writer, FileWriter writer1) {
        return null;
    }
}
