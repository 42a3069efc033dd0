/*
 * A package-private final class that carries a reader, a random source, a class loader and two
 * static values, and offers builder-style methods that return null. The static fields doubleValue
 * and securityGuard are one slot per class, so a value written through any instance is seen by all
 * of them. None of the methods read or update any field.
 */
package qualatra.core4;

import java.io.ByteArrayInputStream;
import java.io.DataOutput;
import java.io.FileFilter;
import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.PipedReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.AuthProvider;
import java.security.Guard;
import java.security.KeyRep;
import java.security.Permissions;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetTime;

final class StreamHolder {
    /**
     * Boxed Double, so it starts as null rather than 0.0, and unboxing it before any assignment
     * throws NullPointerException.
     */
    static Double doubleValue;
    static Guard securityGuard;
    /**
     * Boxed Byte, so it is also null until assigned.
     */
    protected Byte byteValue;
    private InterruptedIOException ioError;
    transient SecureClassLoader loader;
    public LineNumberReader reader;
    transient SecureRandom random;
    /**
     * Despite the field's name it holds a DateTimeException, not a date or time.
     */
    public DateTimeException timeValue;

    public StreamHolder() {
    }

    /**
     * Static and ignores all six arguments, so it returns null instead of building an OffsetTime.
     */
    public static OffsetTime buildTime(LocalDateTime localDateTime, Class cls, FileFilter fileFilter, IllegalStateException illegalStateException, DataOutput dataOutput, NoSuchFieldError noSuchFieldError) {
        return null;
    }

    public FilterInputStream inputStream() {
        return null;
    }

    public IllegalAccessError accessError() {
        return null;
    }

    public BigInteger bigNumber() {
        return null;
    }

    public LongBuffer longBuffer() {
        return null;
    }

    /**
     * Takes permissions, an encoding exception and a date format but returns null rather than a
     * stream.
     */
    public ByteArrayInputStream formattedStream(Permissions permissions, UnsupportedEncodingException unsupportedEncodingException, DateFormat dateFormat) {
        return null;
    }

    public final MappedByteBuffer mappedBuffer(DecimalFormat decimalFormat, AccessControlException accessControlException, AuthProvider authProvider, KeyRep keyRep, LocalDate localDate, PipedReader pipedReader) {
        return null;
    }
}
