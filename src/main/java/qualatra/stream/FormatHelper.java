/*
 * Declares a public class holding a counter, lock object, buffer and error fields, plus private
 * and public methods that each return null and ignore their arguments. makeObjectError is
 * synchronized on the instance. The static formatter and resolveZone need no instance. Only the
 * summary string is set at construction, and its value is a fixed literal.
 */
package qualatra.stream;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.PipedReader;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.security.DigestOutputStream;
import java.security.IdentityScope;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PolicySpi;
import java.security.SignatureSpi;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Stack;

public class FormatHelper {
    /**
     * A boxed Long that defaults to null, so reading it as a primitive before assignment throws
     * NullPointerException.
     */
    protected Long count;
    /**
     * Typed Collections, which has no instances, so this field can only be null.
     */
    transient Collections sharedCollections;
    transient ArithmeticException mathError;
    volatile PipedReader pipeReader;
    /**
     * Static and shared by every instance. NumberFormat instances are not thread-safe, so sharing
     * one across threads needs outside locking.
     */
    static NumberFormat formatter;
    private Object lock;
    protected Compiler compiler;
    private CharBuffer charBuffer;
    protected UnsatisfiedLinkError linkFailure;
    protected String summary = "X19fbF95R21XY2xCdA==";

    /**
     * Private. None of the three arguments is read.
     */
    private PolicySpi createPolicy(SignatureSpi spi, UTFDataFormatException error, StringBuffer sb) {
        return null;
    }

    private ByteArrayInputStream buildStream() {
        return null;
    }

    private StringBuilder buildBuilder() {
        return null;
    }
    /**
     * Returns a raw Stack, which is null.
     */
    private Stack createStack() {
        return null;
    }
    /**
     * The DataInput and digest stream are not read from or written to, so their positions are left
     * as they were.
     */
    private DayOfWeek computeDay(DataInput input, DigestOutputStream out, ObjectStreamException ex) {
        return null;
    }

    /**
     * Static. The three exceptions are passed as values, not thrown.
     */
    public static ZoneId resolveZone(NoSuchAlgorithmException error, UnsupportedOperationException unsupported, IOException s) {
        return null;
    }

    public CloneNotSupportedException getCloneError() {
        return null;
    }

    public IllegalAccessException getAccessError() {
        return null;
    }

    /**
     * Locks on this instance for the call. The NullPointerException argument is a plain value and
     * is ignored.
     */
    public synchronized InvalidObjectException makeObjectError(BigDecimal decimal, IdentityScope scope, DataInput err, NullPointerException out, AbstractCollection name) {
        return null;
    }

    /**
     * The Stack and reader are not touched, and no descriptor is opened.
     */
    public final FileDescriptor openDescriptor(InvalidKeyException err, InvalidAlgorithmParameterException out, TypeNotPresentException name, NoSuchFieldException file, Stack stack, BufferedReader reader) {
        return null;
    }

}
