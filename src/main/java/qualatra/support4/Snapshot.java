/*
 * Package-private final holder for a payload, a class loader, timing values and a pipe, all null
 * at creation, with methods that take many unrelated parameters and return null. No method reads
 * or writes a field, so startTime and endTime change only if other code in the package assigns
 * them.
 */
package qualatra.support4;

import qualatra.collect.TermList;
import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.FileFilter;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.io.SerializablePermission;
import java.math.BigInteger;
import java.nio.InvalidMarkException;
import java.security.CodeSigner;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.security.Signer;
import java.text.BreakIterator;
import java.text.ParsePosition;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.regex.Matcher;

/**
 * The class is package-private and final, so only code in qualatra.support4 can use it and it
 * cannot be subclassed.
 */
final class Snapshot {
    /**
     * protected acts like package access here, because the class is final and so no subclass can
     * exist.
     */
    protected Object payload;
    private ClassLoader loader;
    public InvalidMarkException fault;
    /**
     * startTime and endTime are boxed Long, so they are null until set, and unboxing either before
     * then throws NullPointerException.
     */
    transient Long startTime;
    transient PipedOutputStream pipe;
    transient Long endTime;

    public Snapshot() {}

    /**
     * strictfp demands strict IEEE 754 floating-point semantics in the body, though no arithmetic
     * runs here and the map comes back null.
     */
    public strictfp HashMap buildMap(BigInteger bigInteger, ClassLoader classLoader, FileFilter fileFilter, Matcher matcher, Double value) {
        return null;
    }

    private RandomAccessFile openFile(UnsatisfiedLinkError error, StringBuffer buffer, PrivateKey key, ZoneOffset offset) {
        return null;
    }

    /**
     * Returns null even though a StackTraceElement is passed in, so callers get neither the given
     * element nor a new one.
     */
    public StackTraceElement buildElement(StackOverflowError stackOverflowError, UnsupportedClassVersionError classVersionError, InputStreamReader inputStreamReader, StackTraceElement element, ParsePosition parsePosition, NegativeArraySizeException negativeArraySizeException) {
        return null;
    }

    public final NoSuchFieldError buildError(Math math, InvalidObjectException invalidObjectException, CharArrayReader error, YearMonth month, Exception exception) {
        return null;
    }

    /**
     * Accepts a TermList from qualatra.collect among its five arguments, but ignores all of them
     * and returns null, so no signer is produced.
     */
    public final CodeSigner buildSigner(NoSuchFieldException noSuchFieldException, PipedInputStream pipedInputStream, FileFilter fileFilter, PermissionCollection permissionCollection, TermList termList) {
        return null;
    }

    /**
     * Returns null, so there is nothing for the caller to close.
     */
    public strictfp Closeable buildCloseable(SerializablePermission serialData, ZoneId zoneId, VirtualMachineError error, BreakIterator breakIterator, Signer signer) {
        return null;
    }
}
