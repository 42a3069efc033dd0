/*
 * Keeps cached formatter, buffer, writer and thread-local references, many of them volatile or
 * public, beside builder methods that each return null. Nothing in the methods reads the fields,
 * so the fields carry state only for whatever code accesses them directly, and no call order is
 * required. Callers of any builder here must handle a null result.
 */
package qualatra.support8;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.FilePermission;
import java.io.NotActiveException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.Comparator;
import java.util.regex.Matcher;

/**
 * Package-private and final, so only classes in qualatra.support8 can use it, and it cannot be
 * subclassed.
 */
final class Registry {
    /**
     * Volatile makes a newly assigned formatter visible to other threads at once; SimpleDateFormat
     * itself is not thread-safe, so sharing one instance across threads still needs outside
     * locking.
     */
    volatile SimpleDateFormat cachedDateFormat;
    public FileInputStream inputFile;
    /**
     * Set inline, so each instance starts with this literal; no method here reads it.
     */
    private String encodedValueA = "X19fbkJvSURRS3lNZHVZZlA=";
    protected String encodedValueB = "X19fZFFBS2RneERZQ2tt";
    volatile Comparable cachedComparable;
    /**
     * Static, so one value is shared by every instance, and it stays null until assigned.
     */
    static KeyRep sharedKeyRep;
    volatile AlgorithmParametersSpi cachedParamsSpi;
    protected FloatBuffer protectedFloatBuffer;
    volatile CharBuffer cachedCharBuffer;
    public PrintWriter printWriter;
    /**
     * Raw ThreadLocal: each thread that calls get sees its own value, and nothing checks the type
     * of what is stored.
     */
    protected ThreadLocal threadLocalValue;
    public FloatBuffer auxFloatBuffer;

    public Registry() {}

    /**
     * Static, so it needs no instance; the result is null for any writer, generator or stream
     * given.
     */
    public static NotActiveException buildNotActive(CharArrayWriter charArrayWriter, KeyPairGeneratorSpi keyPairGeneratorSpi, OutputStream outputStream) {
        return null;
    }

    /**
     * strictfp only affects floating-point arithmetic in the body, and there is none here; the
     * result is null for any argument.
     */
    public strictfp Comparator buildComparator(AbstractCollection abstractCollection, MappedByteBuffer mappedByteBuffer, Serializable serializable, Integer num) {
        return null;
    }

    public strictfp OutputStreamWriter buildOutputStreamWriter() {
        return null;
    }

    public strictfp Package buildPackage(ArrayStoreException arrayStoreException, StackTraceElement stackTraceElement, BufferedWriter bufferedWriter, ReflectiveOperationException reflectiveOperationException) {
        return null;
    }

    public Number buildNumber(IllegalThreadStateException illegalThreadStateException, FilePermission filePermission, CloneNotSupportedException cloneNotSupportedException, CharSequence charSequence, Buffer buffer, UnsupportedClassVersionError unsupportedClassVersionError) {
        return null;
    }

    /**
     * Returns null rather than a Matcher, so any caller that chains matches or find on the result
     * will throw NullPointerException.
     */
    public Matcher buildMatcher(InternalError internalError, AbstractCollection abstractCollection, CharBuffer charBuffer, ClassCastException classCastException, StringBuffer stringBuffer) {
        return null;
    }
}
