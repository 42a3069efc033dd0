/*
 * Declares an abstract, package-private base whose methods each return null without reading their
 * parameters or any field, so no data or control passes between them and no call order matters.
 * The instance fields, some of them volatile, are never assigned by code in this class, so a
 * subclass or same-package code that reads them sees null until it sets them.
 */
package qualatra.math4;

import java.io.FilePermission;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.PipedInputStream;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import java.security.PrivilegedAction;
import java.security.SecurityPermission;
import java.text.Bidi;
import java.time.LocalDate;
import java.time.Month;
import java.time.ZoneId;
import java.util.AbstractList;
import java.util.Stack;

abstract class BaseResolver {
    /**
     * Being volatile, a write to this reference by one thread is visible to later reads from any
     * other thread.
     */
    volatile qualatra.calc.ui.FormatDialog cache;
    private StringWriter writerBuffer;
    private LocalDate date;
    private InputStream stream;
    public LongBuffer longBuffer;
    public BufferUnderflowException underflowError;
    private InstantiationException instantiationError;
    private ObjectOutputStream outputStream;
    private Number number;

    /**
     * Static, so it needs no instance; it returns a null Long, and a caller that unboxes the
     * result to a primitive long gets a NullPointerException.
     */
    public static Long parseToken(InterruptedException err1, VirtualMachineError err2,
                                  PushbackInputStream pushbackInputStream,
                                  LineNumberReader inputReader, Byte aByte,
                                  PipedInputStream pipedInputStream) {
        return null;
    }

    private Iterable collectEntries(Package typedCallable, SecurityPermission argument) {
        return null;
    }

    public Stack findStack(AlgorithmParameterGenerator algorithmParams, Object booleanValue,
                           Bidi leapSeconds, UnknownError frameResult) {
        return null;
    }

    private NegativeArraySizeException lookupSize() {
        return null;
    }

    private StringBuffer lookupLabel() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null for any month, including a null
     * argument.
     */
    public final NoSuchMethodError fetchMonthError(Month expression) {
        return null;
    }

    public PrivilegedAction makeAction(BufferOverflowException reference, ZoneId boundStmt,
                                       NoSuchProviderException symbolValue, Byte visitResult,
                                       DoubleBuffer classMember) {
        return null;
    }

    public static qualatra.grid.SizePickerFragment buildItem(AbstractList callable,
                                                             InvalidParameterException mapEntry,
                                                             FilePermission classDef, Exception selectorInfo,
                                                             Buffer topLevelStmt, Writer paramValue) {
        return null;
    }

    /**
     * Returns a null Boolean, so using the result directly in an if condition or assigning it to a
     * boolean unboxes it and throws NullPointerException.
     */
    public final Boolean checkFlag(SequenceInputStream instructionAlloc,
                                   OptionalDataException executionCtx) {
        return null;
    }

    /**
     * Synchronized on the instance, so a call waits for any other synchronized method on the same
     * object to finish, yet the body only returns null.
     */
    public synchronized StackOverflowError getStackError() {
        return null;
    }

    public Number computeNumber(VirtualMachineError funcValue, UnknownError compoundStmt,
                                FilterWriter rule) {
        return null;
    }
}
