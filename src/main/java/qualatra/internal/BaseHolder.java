/*
 * Abstract base that keeps a key name and value, a timestamp, a stored IOException, a character
 * buffer and a volatile value. The key strings start empty and the timestamp starts null. Each
 * method shown returns null whatever its arguments are, so callers get no object back from any of
 * them. The class is package-private, so only code in qualatra.internal can extend it.
 */
package qualatra.internal;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.FileFilter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.security.GuardedObject;
import java.security.PrivateKey;
import java.security.SecureClassLoader;
import java.time.DayOfWeek;
import java.time.YearMonth;

/**
 * Subclasses must live in qualatra.internal, because the class has no public modifier.
 */
abstract class BaseHolder {
    private String keyValue = "";

    private IOException failure;
    private String keyName = "";
    /**
     * This is a boxed Long with no initializer, so it is null until it is set, and unboxing it
     * before then throws NullPointerException.
     */
    private Long timestamp;

    public BaseHolder() {}

    private InheritableThreadLocal threadLocalState() { return null; }

    private CharBuffer buildCharBuffer(SecureClassLoader context, DayOfWeek type,
            SecurityException input, StringBuilder inputText, PrivateKey definitions,
            IllegalArgumentException cause) {
        return null;
    }

    public static NoClassDefFoundError createFileError(RandomAccessFile file,
            FilterOutputStream source) {
        return null;
    }

    private CharArrayWriter buffer;
    public static YearMonth computePeriod(IncompatibleClassChangeError reference,
            ThreadLocal connectionInfo, FileFilter filter,
            ReflectiveOperationException selectionError, InvalidMarkException inputError) {
        return null;
    }
    public ReflectiveOperationException readRecord(BufferedReader reader, UnsatisfiedLinkError error,
            IllegalMonitorStateException cause, GuardedObject entity) {
        return null;
    }

    public OutOfMemoryError allocationError(AutoCloseable closeable) {
        return null;
    }

    /**
     * Because the field is volatile, a write from one thread is visible to reads in other threads
     * without extra locking.
     */
    volatile Object value;
}
