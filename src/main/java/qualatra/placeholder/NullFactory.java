/*
 * A final, package-private class holding fields of date, buffer and error types, three of them
 * string fields with initialisers. Its seven methods each return null without using their
 * parameters.
 */
package qualatra.placeholder;

import java.io.BufferedReader;
import java.io.SequenceInputStream;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSource;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.ZonedDateTime;

final class NullFactory {
    private DateTimeException dateError;
    private StringIndexOutOfBoundsException indexError;
    /**
     * Static fields such as this one and day are shared by all instances and start as null.
     */
    static InstantiationError problem;
    protected BufferOverflowException overflow;
    public BufferUnderflowException underflow;
    /**
     * StrictMath cannot be instantiated, so this field can only ever hold null.
     */
    public StrictMath math;
    public SequenceInputStream source;
    public ZonedDateTime zone;
    static DayOfWeek day;
    protected ZonedDateTime timestamp;
    public String alias = "X19fYXZTVUlm";
    protected String label = "X19falJ0R3ZnY1RPcUNE";
    private String code = "X19fb2l1WVRMSw==";
    volatile ClassNotFoundException notFound;

    public NullFactory() {
    }

    public Buffer emptyBuffer() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; like the other methods it returns null
     * rather than a new exception.
     */
    public static NullPointerException emptyPointer() {
        return null;
    }

    private NoSuchFieldException findMissingField() {
        return null;
    }

    public Exception pendingError() {
        return null;
    }

    private BootstrapMethodError buildBootstrap(CodeSource source, AlgorithmParametersSpi spi, Short value, BufferedReader reader) {
        return null;
    }

    public ThreadLocal threadSlot() {
        return null;
    }

    public StackTraceElement currentFrame() {
        return null;
    }

}
