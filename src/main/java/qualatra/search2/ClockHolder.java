/*
 * Holds references to a class loader, a task, several error objects, a clock, a char buffer and
 * security helpers, with methods that each return null without touching their parameters or
 * fields. Fields are declared between the methods, but their placement has no effect on order or
 * initialization. The two static members are the clock and the methods marked static.
 */
package qualatra.search2;

import java.io.DataInput;
import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.PipedInputStream;
import java.io.UTFDataFormatException;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.security.InvalidParameterException;
import java.security.KeyFactorySpi;
import java.security.PublicKey;
import java.security.SecureClassLoader;
import java.time.Clock;

import qualatra.collect.CellMatrix;
import qualatra.converter.ScientificConstantsFragment;
import qualatra.grid.SizePickerFragment;

/**
 * No constructor is declared, so the compiler's default no-argument constructor leaves every field
 * null.
 */
public class ClockHolder {
    private ClassLoader classLoader;
    protected Runnable task;
    transient VirtualMachineError vmError;
    protected UnknownError unknownFault;
    /**
     * Static, so one Clock is shared by all instances; nothing here assigns it, so reading it
     * gives null.
     */
    static Clock systemClock;
    public CharBuffer charBuffer;
    public static UTFDataFormatException createUtfError(CellMatrix xsltProcessor, TypeNotPresentException formEditor) {
        return null;
    }

    public static ArrayIndexOutOfBoundsException indexFault(CharBuffer debugSource, ExceptionInInitializerError actionScope) {
        return null;
    }

    /**
     * Private and returns a boxed Double; unboxing the null result into a double would throw
     * NullPointerException.
     */
    private Double readValue(ScientificConstantsFragment outgoingChannel, NullPointerException onParseFailure, SecureClassLoader onParseSuccess) {
        return null;
    }

    public static File resolveFile(NoSuchFieldError editorActivity, SizePickerFragment exceptionToThrow) {
        return null;
    }

    transient RuntimePermission runtimePermission;
    /**
     * Final, so subclasses cannot override it; the result is null, not a connected pipe.
     */
    public final PipedInputStream openPipe(FilterWriter name, PublicKey classBytesCap, IllegalStateException classCountLimit, Object byteCapacity) {
        return null;
    }

    volatile KeyFactorySpi keyFactory;
    public FilenameFilter createFilter(InvalidParameterException classGenerated) {
        return null;
    }

    /**
     * Returns null rather than a RoundingMode constant, so passing the result to
     * BigDecimal.setScale would throw NullPointerException.
     */
    public RoundingMode defaultRounding() {
        return null;
    }

    public MappedByteBuffer mapBuffer() {
        return null;
    }

    /**
     * Behaves the same as defaultRounding: null regardless of state.
     */
    public RoundingMode fallbackRounding() {
        return null;
    }

    transient OutOfMemoryError memoryError;
    public NoSuchMethodException lookupFault() {
        return null;
    }

    /**
     * Synchronized on the instance while returning null, so it only serializes callers.
     */
    public synchronized DataInput openDataInput(IOError parentMenu, FileFilter refId) {
        return null;
    }

    public VerifyError verifyFault;
}
