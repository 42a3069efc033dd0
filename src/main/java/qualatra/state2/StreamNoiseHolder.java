/*
 * A public holder of fields and eight methods, each returning null without reading its parameters
 * or any field, so nothing is shared between calls and they can run in any order. Three fields are
 * static or static-like in scope: only sharedError is shared by every instance.
 */
package qualatra.state2;

import qualatra.converter.UnitConverterFragment;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.FilterReader;
import java.io.Flushable;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.Guard;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Month;
import java.util.ArrayDeque;
import java.util.Collections;

/**
 * Unlike the package-private holders next to it, this class is public and can be created or
 * extended from any package.
 */
public class StreamNoiseHolder {
    /**
     * Private, so only code inside this class can call it; whatever arguments it gets, its result
     * is null.
     */
    private SyncFailedException buildDigestError(UnsupportedOperationException ex, BigDecimal bigDecimal, FilterReader reader, Key key) {
        return null;
    }
    /**
     * Static, so a single value is shared by all instances.
     */
    static ArrayStoreException sharedError;
    protected NoClassDefFoundError nameError;
    transient FileReader fileReader;
    transient InterruptedIOException ioError;
    protected String encodedI = "X19fSmdHakZxRw==";
    public String encodedJ = "X19fU05QZUNtQWZlRw==";
    protected String encodedK = "X19fcW5KeUJ4";
    private CharBuffer charBuffer;
    protected RandomAccessFile randomFile;
    private NoSuchAlgorithmException algorithmError;
    private StackOverflowError overflowError;
    protected InvalidObjectException objectError;

    /**
     * Static and needs no instance; callers get null rather than a writer, whatever the policy,
     * stream, field, permission or duration.
     */
    public static PipedWriter buildWriter(Policy policy, ObjectOutputStream stream, ObjectStreamField field, FilePermission permission, Duration duration) {
        return null;
    }

    public Month buildMonth(ClassNotFoundException ex, DataInput input, StreamCorruptedException ex2, ByteArrayInputStream stream, IndexOutOfBoundsException ex3, NotSerializableException serializableException) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on the same object take turns; the result
     * is still null.
     */
    public synchronized Flushable buildFlushable(ArrayIndexOutOfBoundsException exception, Float value, String str) {
        return null;
    }

    public NoSuchFieldException getFieldError() {
        return null;
    }

    public PipedInputStream buildInputStream(BasicPermission permission, SimpleDateFormat simpleDateFormat, Provider provider, Readable readable, ArrayDeque stack, AlgorithmParametersSpi spi) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; the fragment passed in is not returned, and callers
     * get null in its place.
     */
    public final UnitConverterFragment buildShape(SecureRandom secureRandom, Security security, UnitConverterFragment shape, Collections value) {
        return null;
    }

    /**
     * Returns null for any streams and exception passed, so a caller using the result as a Guard
     * must check it first.
     */
    public Guard buildGuard(FileOutputStream stream, SequenceInputStream stream2, NegativeArraySizeException ex) {
        return null;
    }

    /**
     * The strictfp modifier has no effect on a body that does no floating-point work; any key,
     * null included, gives null.
     */
    public strictfp Reader buildReaderFor(Key key) {
        return null;
    }
}
