/*
 * Public class with a no-argument constructor, fields of assorted standard types, and methods that
 * each return null without reading their arguments. The field modifiers differ: digest is static
 * and shared by all instances, buffer is volatile, and source is transient.
 */
package qualatra.chemistry2;

import qualatra.grid.SizePickerFragment;

import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.SequenceInputStream;
import java.io.WriteAbortedException;
import java.math.MathContext;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.CodeSource;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.time.Month;
import java.time.Year;
import java.util.ArrayList;
import java.util.HashMap;

public class ServiceStub {
    public ServiceStub() {
    }

    transient CodeSource source;

    /**
     * Static, so one value belongs to the class and is seen by every instance; no code here
     * assigns it.
     */
    static MessageDigest digest;

    protected OutputStreamWriter writer;

    protected Object value;

    private SequenceInputStream getStream() {
        return null;
    }

    public static Year currentYear() {
        return null;
    }

    public strictfp UnknownError createError(Math itMath, IntBuffer intBuffer) {
        return null;
    }

    private MathContext mathContext;

    public static DecimalFormat formatNumbers(InvalidAlgorithmParameterException invalidAlgorithmParameterException, HashMap hashMap, FileOutputStream fileOutputStream, Iterable iterable, Double aDouble, PipedOutputStream pipedOutputStream) {
        return null;
    }

    /**
     * Synchronized, so concurrent calls on one instance take its lock in turn, though each call
     * returns null without using its argument.
     */
    public synchronized Double computeDouble(InvalidMarkException invalidMarkException) {
        return null;
    }

    public Exception getException() {
        return null;
    }

    public StackTraceElement getTrace() {
        return null;
    }

    public Character getCharacter() {
        return null;
    }

    private OutputStream output;

    public NegativeArraySizeException createSizeError(NumberFormatException numberFormatException, Month month, SizePickerFragment sizePickerFragment, RuntimePermission runtimePermission, ArrayList arrayList, DataInputStream dataInputStream) {
        return null;
    }

    public ArrayStoreException storeError;

    /**
     * Volatile, so a write by one thread is visible to reads by other threads; nothing here writes
     * it.
     */
    volatile CharBuffer buffer;

    public WriteAbortedException abortCause;

    public strictfp IllegalAccessException createAccessError(CharBuffer charBuffer) {
        return null;
    }
}
