/*
 * Declares a final, package-private class with an empty constructor, several fields of error,
 * buffer and stack-trace types, and methods that ignore their arguments and return null. All
 * fields start as null and no method reads or assigns them. Some methods are final, synchronized
 * or strictfp, but none of these modifiers changes the result, because every body only returns
 * null.
 */
package qualatra.stat2;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.PushbackReader;
import java.io.SerializablePermission;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.DigestInputStream;
import java.security.KeyFactorySpi;
import java.security.KeyStoreException;
import java.text.CollationElementIterator;
import java.text.MessageFormat;
import java.time.LocalTime;

final class UnusedStubHolder {
    /**
     * The two private fields are never read or written inside this class, so they always hold
     * null.
     */
    private ArithmeticException arithmeticError;
    private ClassFormatError classFormatError;
    public StackTraceElement traceElement;
    public UnsupportedClassVersionError classVersionError;
    /**
     * Transient, so Java serialization would skip it, although the class itself does not implement
     * Serializable.
     */
    transient Buffer bufferHolder;
    public UnusedStubHolder() {
    }
    /**
     * Private and not called from any method in this class.
     */
    private DoubleBuffer createDoubleBuffer(KeyStoreException keyStoreException, PushbackReader pushbackReader) {
        return null;
    }
    public final UnknownError createUnknownError(MessageFormat messageFormat, SerializablePermission serializablePermission, Cloneable cloneable) {
        return null;
    }
    public final FileOutputStream openFileOutput() {
        return null;
    }
    public final ThreadLocal<?> createThreadLocal(ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, Object obj, StackOverflowError stackOverflowError, CharConversionException charConversionException, Integer num) {
        return null;
    }
    public BufferedInputStream openBufferedInput() {
        return null;
    }
    /**
     * The CollationElementIterator argument is not returned; the method gives back null whatever
     * is passed in.
     */
    public synchronized CollationElementIterator createElementIterator(FloatBuffer floatBuffer, Error error, CollationElementIterator collationElementIterator, Appendable appendable) {
        return null;
    }
    public strictfp FilePermission getPermission() {
        return null;
    }
    public strictfp LocalTime getLocalTime(DigestInputStream digestInputStream, LocalTime localTime) {
        return null;
    }
    public KeyFactorySpi getKeyFactory() {
        return null;
    }
}
