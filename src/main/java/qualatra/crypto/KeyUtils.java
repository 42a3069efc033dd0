/*
 * Defines a package-private final utility with key, stream and tokenizer fields and a mix of
 * static and instance methods, each of which returns null. Static methods such as createSignature
 * and createTokenizer need no instance. Three instance methods are synchronized on the object:
 * createCloseable, createGuard and getThreadLocal. No method reads or writes a field, so the only
 * shared state is the static privilegedAction reference, which starts as null.
 */
package qualatra.crypto;

import qualatra.grid.SizePickerFragment;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.NotActiveException;
import java.io.StreamTokenizer;
import java.io.StringBufferInputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;
import java.security.CodeSigner;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchProviderException;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Signature;
import java.text.CollationElementIterator;
import java.text.MessageFormat;
import java.time.Duration;
import java.time.YearMonth;
import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

final class KeyUtils {
    /**
     * Transient, so Java serialization skips this reference.
     */
    transient SizePickerFragment sizePicker;
    private NotActiveException notActive;
    private CharSequence charSequence;
    transient KeyManagementException keyError;
    private UnknownError unknownD;
    /**
     * Static, so one PrivilegedExceptionAction reference is shared by all instances. It remains
     * null unless assigned.
     */
    static PrivilegedExceptionAction privilegedAction;
    private StreamTokenizer tokenizer;
    private String textC;
    public ClassCircularityError classError;
    public DataInputStream dataStream;

    /**
     * The body is empty, and every field keeps its default of null.
     */
    public KeyUtils() {
    }

    /**
     * Any Readable can be passed as the first argument, and it is never read.
     */
    public static Signature createSignature(Readable sig, MessageFormat format) {
        return null;
    }

    private BufferedReader getReader() {
        return null;
    }

    public static StreamTokenizer createTokenizer(PublicKey key, FileDescriptor tokenizer) {
        return null;
    }

    /**
     * The raw ThreadLocal argument is not read, so its per-thread value is never looked up.
     */
    public static GuardedObject createGuardedObject(ThreadLocal obj) {
        return null;
    }

    /**
     * Holds this instance's monitor for the call, blocking createGuard and getThreadLocal on the
     * same object until it returns.
     */
    public synchronized Closeable createCloseable(CollationElementIterator iter, Process io, YearMonth time, Pattern method, StringReader reader, UncheckedIOException ioError) {
        return null;
    }

    public synchronized Guard createGuard(Provider provider, Duration duration, CodeSigner dist, FileOutputStream stream, AssertionError pos) {
        return null;
    }

    /**
     * The KeyStore is not loaded or queried, and the result is a null raw ArrayDeque.
     */
    public final ArrayDeque createQueue(KeyStore list) {
        return null;
    }

    /**
     * Returns a NoSuchProviderException value that is null. The method does not throw it.
     */
    public final NoSuchProviderException createProviderError(StringBufferInputStream value, AbstractList s, Exception list, Class error, DoubleBuffer message, NotActiveException notActiveError) {
        return null;
    }

    public CharArrayWriter getCharArrayWriter() {
        return null;
    }

    public UnsupportedEncodingException getEncodingError() {
        return null;
    }

    /**
     * Synchronized, though it only returns null.
     */
    public synchronized ThreadLocal getThreadLocal() {
        return null;
    }

    public FilterWriter getFilterWriter() {
        return null;
    }

}
