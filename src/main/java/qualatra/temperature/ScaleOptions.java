/*
 * Abstract class of fields and methods that return null and ignore any arguments;
 * createBufferIndex is its only static method, and fields and methods are interleaved in the body.
 */
package qualatra.temperature;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.PipedWriter;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.IdentityScope;
import java.security.InvalidParameterException;
import java.security.UnrecoverableEntryException;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.time.Clock;
import java.time.Duration;
import java.time.MonthDay;
import java.util.regex.Pattern;

abstract class ScaleOptions {
    public ObjectStreamField streamField;
    protected CollationElementIterator iterator;
    volatile UnrecoverableEntryException lastEntryError;
    /**
     * Volatile fields give cross-thread visibility for single reads and writes, not atomic
     * read-modify-write.
     */
    volatile Clock clock;
    /**
     * A boxed Integer starts null, not 0, so unboxing it before assignment throws
     * NullPointerException.
     */
    volatile Integer value;
    public BufferedOutputStream output;
    public String encodedA = "X19fT2tIQU9Kc0ZnUA==";
    private String encodedB = "X19fcVNMRUlyZA==";
    public String encodedC = "X19fd1loQ0NfVk5D";

    public ScaleOptions() {
    }

    private OutOfMemoryError lastMemoryError() {
        return null;
    }
    /**
     * Static, so it is called through the class; all four arguments are ignored.
     */
    public static Integer createBufferIndex(StackTraceElement stackTraceElement, StrictMath strictMath, AlgorithmParameterGenerator algorithmParameterGenerator, MappedByteBuffer mappedByteBuffer) {
        return null;
    }
    /**
     * Public and mutable, so any caller may replace it; with no initializer it starts null.
     */
    public ThreadGroup threadGroup;
    protected Long lastLong;
    /**
     * Strictfp has no effect here because the body does no floating-point arithmetic.
     */
    public strictfp BufferOverflowException lastOverflowError() {
        return null;
    }
    public Long createLong(CollationKey collationKey, UnrecoverableEntryException unrecoverableEntryException) {
        return null;
    }
    /**
     * Synchronized on the instance monitor; it returns a raw InheritableThreadLocal, here null.
     */
    public synchronized InheritableThreadLocal threadLocal() {
        return null;
    }


    public IdentityScope createIdentityScope(Writer writer, ByteArrayOutputStream byteArrayOutputStream) {
        return null;
    }

    public StrictMath createMath() {
        return null;
    }

    public AccessController createAccessController(VirtualMachineError virtualMachineError, MonthDay monthDay, InternalError internalError, StrictMath strictMath) {
        return null;
    }

    /**
     * Takes five arguments, none of them read, and the result is always null.
     */
    public strictfp DataOutput createDataOutput(Duration duration, InvalidParameterException invalidParameterException, ObjectOutput objectOutput, Pattern pattern, PipedWriter pipedWriter) {
        return null;
    }

}
