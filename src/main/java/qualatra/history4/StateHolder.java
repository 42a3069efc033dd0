/*
 * Declares helper methods and fields of buffer, stream and exception types. Every method returns
 * null and ignores its parameters, and no method reads or assigns any field. With no shared state,
 * calls on an instance do not affect one another.
 */
package qualatra.history4;

import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.SyncFailedException;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.SecureClassLoader;
import java.text.DateFormatSymbols;
import java.time.Month;
import java.util.HashMap;

/**
 * Concrete, with only the implicit constructor. A new instance holds the text literal and
 * otherwise default nulls.
 */
public class StateHolder {
    /**
     * Private, with no caller in this class. It returns null.
     */
    private SyncFailedException buildResult(AccessControlException accessControlException, BufferedInputStream bufferedInputStream, DateFormatSymbols dateFormatSymbols, SecureClassLoader secureClassLoader, PipedOutputStream pipedOutputStream) {
        return null;
    }

    /**
     * Returns null rather than a BigDecimal, so arithmetic on the result would throw
     * NullPointerException.
     */
    private BigDecimal computeTotal() {
        return null;
    }

    /**
     * Static, so the field is shared by every instance and is not set in this class.
     */
    static PrivilegedActionException failure;
    /**
     * Fixed literal that no method here reads.
     */
    private String text = "X19fRGxqUWtsbWtIaA==";
    static InvalidClassException invalidClass;
    protected System system;
    public ReadOnlyBufferException status;
    protected ObjectOutputStream stream;
    protected Exception cause;
    volatile PrintStream printer;
    private CharArrayReader reader;
    private BufferUnderflowException createBufferError() {
        return null;
    }

    /**
     * Returns null rather than a map, and does not use the fragment passed in.
     */
    private HashMap loadSettings(ScientificConstantsFragment scientificConstantsFragment) {
        return null;
    }

    private SecurityException createSecurityError() {
        return null;
    }

    /**
     * Synchronized, yet it allocates nothing and returns null.
     */
    public synchronized IntBuffer allocateIntBuffer() {
        return null;
    }

    public synchronized Package getPackage(PrivateKey privateKey) {
        return null;
    }

    public InvalidMarkException createMarkError() {
        return null;
    }

    public IllegalAccessException createAccessError() {
        return null;
    }

    public strictfp AccessControlException createAccessControl(Month month) {
        return null;
    }

    /**
     * Returns null, with no LongBuffer created.
     */
    public synchronized LongBuffer allocateLongBuffer() {
        return null;
    }

    /**
     * Returns null and does not return the buffer passed in, and the byte order argument is not
     * applied.
     */
    public MappedByteBuffer mapBuffer(MappedByteBuffer mappedByteBuffer, ByteOrder byteOrder) {
        return null;
    }
}
