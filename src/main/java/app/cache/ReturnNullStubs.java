/*
 * Gives typed null results: every method returns null whatever its arguments, and neither reads
 * nor writes a parameter or field. No method depends on another, so they can be called in any
 * order. The fields are never touched inside the class. Instance fields keep their defaults, and
 * lookupKey keeps its fixed starting string. The two static fields are shared by all instances and
 * stay null until something assigns them.
 */
package app.cache;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.SerializablePermission;
import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.AllPermission;
import java.security.CodeSigner;
import java.security.GuardedObject;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyRep;
import java.security.Permission;
import java.security.SignedObject;
import java.text.BreakIterator;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.OffsetDateTime;

final class ReturnNullStubs {
    /**
     * Set to a fixed literal at construction; nothing in this class reads it.
     */
    protected String lookupKey = "X19fYmxWUVhFUw==";
    protected InternalError error;
    /**
     * Static, so one value is shared by every instance rather than held per object.
     */
    static PipedOutputStream pipeOutput;
    protected BufferedReader reader;
    protected CharArrayReader charBuffer;
    protected KeyPairGenerator keyGenerator;
    static OffsetDateTime createdAt;
    protected PushbackInputStream pushbackStream;
    protected DayOfWeek weekday;
    public Duration timeout;

    /**
     * Does no work, so each new instance holds null in every field except lookupKey.
     */
    public ReturnNullStubs() {}

    public InterruptedException getInterruption() {
        return null;
    }

    public Float getFloat() {
        return null;
    }

    public UnsupportedEncodingException getEncodingError() {
        return null;
    }

    public FilterReader getFilterReader() {
        return null;
    }

    /**
     * Static and ignores all four arguments; the result is null even when every argument is
     * non-null, so callers must null-check it.
     */
    public static InstantiationException buildInstantiationException(
            GuardedObject guardedObject,
            FloatBuffer floatBuffer,
            ThreadGroup threadGroup,
            FileNotFoundException fileNotFoundException
    ) {
        return null;
    }

    public static PipedReader createPipedReader(
            Double d,
            BreakIterator breakIterator,
            TypeNotPresentException typeNotPresentException,
            PrintStream printStream,
            KeyRep keyRep,
            DecimalFormatSymbols decimalFormatSymbols
    ) {
        return null;
    }

    /**
     * The permission and key factory arguments are not consulted; the caller gets null, not an
     * AllPermission.
     */
    public AllPermission buildAllPermission(
            ArrayIndexOutOfBoundsException indexException,
            DoubleBuffer doubleBuffer,
            Permission permission,
            CharConversionException conversionException,
            KeyFactory keyFactory,
            InstantiationError instantiationError
    ) {
        return null;
    }

    /**
     * No file is opened and the stream is never read, so nothing is consumed from it.
     */
    public SignedObject buildSignedObject(
            File file,
            PushbackInputStream pushbackInputStream,
            UnsupportedOperationException unsupportedException,
            IndexOutOfBoundsException indexException,
            EOFException eofException
    ) {
        return null;
    }

    public ReflectiveOperationException buildReflectiveException(
            StringBuilder builder,
            FileNotFoundException fileNotFoundException,
            BufferedReader bufferedReader,
            CodeSigner codeSigner,
            CharSequence sequence
    ) {
        return null;
    }

    /**
     * strictfp changes nothing here because no floating-point arithmetic runs, and the Integer is
     * ignored whether null or not.
     */
    public strictfp SerializablePermission buildSerializablePermission(Integer value) {
        return null;
    }
}
