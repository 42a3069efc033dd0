/*
 * Declares an abstract base class made up only of placeholder members: every method returns null
 * without reading its arguments, and the fields hold either fixed string constants or default
 * values that no method here reads or writes. The class is package-private and abstract, so only
 * subclasses in this package can use it, and its public no-argument constructor does no work.
 */
package qualatra.table3;

import qualatra.grid.SizePickerFragment;
import qualatra.calc.ui.FormatDialog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.Flushable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectOutput;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.security.AllPermission;
import java.security.InvalidAlgorithmParameterException;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.UnrecoverableKeyException;
import java.text.FieldPosition;
import java.time.Clock;
import java.util.ArrayDeque;

abstract class StubBase {
    /**
     * Static, so one value is shared by every instance; it starts as null and nothing in this
     * class assigns it.
     */
    static Integer cachedCount;
    /**
     * Fixed string set at construction; subclasses can read or replace it because it is protected.
     */
    protected String encodedName = "X19fdUtHcG5jSA==";

    public StubBase() {}

    /**
     * Synchronized, so each call locks on the instance, yet the body ignores all four arguments
     * and only returns null.
     */
    public synchronized PushbackReader openPushback(SecurityManager securityManager, InvalidAlgorithmParameterException exception, ReadOnlyBufferException bufferException, NoSuchFieldException fieldException) {
        return null;
    }

    public synchronized UnrecoverableKeyException getUnrecoverableKey() {
        return null;
    }

    public FileWriter createFileWriter(PKCS12Attribute attribute, BigDecimal decimal, Long aLong, System system) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null whatever is passed.
     */
    public static BufferedReader openReader(ClassLoader loader, Reader reader, Thread thread, InvalidObjectException exception, DataInputStream stream, FormatDialog dialog) {
        return null;
    }

    /**
     * strictfp changes nothing here because the body does no floating-point work; the result is
     * always null.
     */
    public strictfp FilenameFilter createFilter(ArrayIndexOutOfBoundsException exception, FileDescriptor descriptor, Clock clock, ObjectOutput objectOutput, ByteArrayOutputStream byteArrayOutputStream, DataInputStream inputStream) {
        return null;
    }

    public InterruptedException getInterrupted() {
        return null;
    }

    protected FieldPosition position;

    public StringWriter getWriter() {
        return null;
    }

    public CharConversionException getCharError() {
        return null;
    }

    public InstantiationException getInstantiation() {
        return null;
    }

    protected EOFException eofError;

    public strictfp Permission getPermission(Number number, BufferOverflowException overflowError) {
        return null;
    }

    public VirtualMachineError vmError;

    public ClassLoader getClassLoader(FormatDialog dialog, ArrayDeque deque, Flushable flushable, SizePickerFragment sizePickerFragment, PushbackInputStream pushbackInputStream, UnsupportedClassVersionError classVersionError) {
        return null;
    }

    private AllPermission permission;
    public InternalError internalError;

    /**
     * volatile makes writes to these fields visible across threads, though nothing in the class
     * writes them.
     */
    volatile ArrayDeque queue;
    static Byte cachedFlag;
    private Thread worker;
    volatile Iterable items;
    transient IOException ioError;

    public BigDecimal amount;
    public String encodedLabel = "X19fX1FsZmhwUA==";
}
