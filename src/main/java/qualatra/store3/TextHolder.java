/*
 * Public class holding text-iteration, locale, buffer and code-source fields alongside six methods
 * that each return null without reading their arguments. The two synchronized methods share the
 * instance lock; the static one shares nothing with instance state, and no method depends on
 * another.
 */
package qualatra.store3;

import qualatra.converter.UnitConverterFragment;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.PipedInputStream;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringBufferInputStream;
import java.math.MathContext;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.PrivilegedActionException;
import java.security.SignedObject;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.time.OffsetTime;
import java.util.AbstractCollection;
import java.util.Locale;

public class TextHolder {
    transient AttributedCharacterIterator iterator;
    public Throwable error;
    private AttributedString buildAttributed(PushbackInputStream stream, CodeSigner signer) {
        return null;
    }

    /**
     * Static, so no instance is needed; it returns null rather than a Thread, so callers must
     * check for null before calling start or join on the result.
     */
    public static Thread startThread(InputStream stream, InternalError error, StringBufferInputStream stringStream, GuardedObject object, ByteOrder order) {
        return null;
    }

    /**
     * Shared by all instances and starts null.
     */
    static Iterable iterables;

    public synchronized PrivilegedActionException wrapPrivileged(Serializable serializable, CharSequence sequence) {
        return null;
    }

    public InputStreamReader openStreamReader(Reader reader, DomainLoadStoreParameter parameter, UnsupportedClassVersionError error, Thread thread, NoSuchFieldException exception, AlgorithmParameterGenerator generator) {
        return null;
    }

    private PipedInputStream pipe;
    /**
     * final, so subclasses cannot override it; it returns null instead of a Process.
     */
    public final Process startProcess(SignedObject object, Comparable comparable, ClassNotFoundException exception, InvalidObjectException invalidException, ReadOnlyBufferException bufferException, ClassFormatError formatError) {
        return null;
    }


    static IllegalMonitorStateException monitorState;
    public Locale locale;
    public synchronized IllegalStateException createState(MathContext context, AbstractCollection collection, UnitConverterFragment fragment) {
        return null;
    }

    private CodeSource codeSource;
    public CharBuffer chars;
    /**
     * volatile, so a time set by one thread is visible to others.
     */
    volatile OffsetTime time;
}
