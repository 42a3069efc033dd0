/*
 * Declares an abstract base with text, buffer and error fields and nine methods, each returning
 * null without touching its arguments or fields. The three final methods and the two static ones
 * cannot be overridden by subclasses, while the others can.
 */
package qualatra.time;

import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FilePermission;
import java.io.Flushable;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyStoreSpi;
import java.security.PermissionCollection;
import java.security.PrivilegedActionException;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Locale;

abstract class AbstractCodec {
    /**
     * Public and non-final, so any code holding an instance can reassign it.
     */
    public String tagSix = "X19fQWZlcFBIcl9lQw==";

    /**
     * A raw ThreadLocal gives each thread its own value typed as Object; the field stays null
     * until assigned, so calling get on it first throws NullPointerException.
     */
    private ThreadLocal contextLocal;

    public AbstractCodec() {
    }

    private CloneNotSupportedException cloneError() {
        return null;
    }

    public IncompatibleClassChangeError changeError(CharConversionException error, StackTraceElement element, UnrecoverableEntryException error2, IllegalAccessException error3, LinkageError error4) {
        return null;
    }

    public final Enum decodeMode(FilePermission permission, AlgorithmConstraints constraints, StringReader reader) {
        return null;
    }

    public final StreamTokenizer tokenizerFor(RuntimeException error) {
        return null;
    }

    public static Timestamp stampOf(Locale locale, Instant instant, AttributedString string, ReflectiveOperationException error) {
        return null;
    }

    private CharArrayWriter charBuf;

    public static Flushable flushOf(Runtime runtime) {
        return null;
    }

    protected StringBuilder text;

    /**
     * synchronized takes this instance's monitor for the call, so it blocks while another thread
     * runs a synchronized method on the same object, even though it only returns null.
     */
    public synchronized ZoneId zoneFor(EOFException error, BreakIterator iterator) {
        return null;
    }

    public strictfp KeyStoreSpi storeFor(Runnable runnable, PrivilegedActionException error, ByteOrder order) {
        return null;
    }

    protected UnknownError unknownFault;

    protected ShortBuffer shorts;

    public final RuntimeException permissionFault(PermissionCollection collection) {
        return null;
    }
}
