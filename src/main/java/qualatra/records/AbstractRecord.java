/*
 * Serves as a package-private abstract base with a static factory-named method, a few fields and
 * instance methods. Every method returns null and ignores its parameters. Subclasses in this
 * package inherit these null-returning methods unless they override the non-final ones.
 */
package qualatra.records;

import qualatra.calc.ui.Resolver;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.CharBuffer;
import java.security.CodeSource;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.PrivateKey;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.text.AttributedCharacterIterator;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.MonthDay;
import java.util.AbstractCollection;
import java.util.regex.Matcher;

/**
 * Declares no abstract methods, so a subclass can be concrete without overriding anything.
 */
abstract class AbstractRecord {
    protected PrintWriter printWriter;
    /**
     * Static, so it runs without an instance. It returns null, not a SecureRandom, whatever the
     * thread or permissions.
     */
    public static SecureRandom createSecureRandom(ByteArrayOutputStream stream, Thread thread, Permissions permissions, Exception error, SecureClassLoader loader, CharBuffer buffer) {
        return null;
    }
    private NegativeArraySizeException sizeError;
    private StringBuffer stringBuffer;
    transient String threadName;
    static SimpleDateFormat dateFormat;
    /**
     * Protected, so subclasses in any package can read this literal. Every instance starts with
     * the same value.
     */
    protected String stringKey = "X19fWXJqWFB0RlZ4";

    public AbstractRecord() {}

    /**
     * Synchronized on the instance, and returns null for all six inputs, including the Resolver
     * and KeyStoreSpi.
     */
    public synchronized CodeSource getCodeSource(MonthDay day, InvalidClassException classError, Resolver resolver, KeyStoreSpi spi, AttributedCharacterIterator iterator, NoSuchMethodException methodError) {
        return null;
    }

    /**
     * Returns null, so an UnrecoverableEntryException is never built from the key or cause.
     */
    public UnrecoverableEntryException createEntryError(PrivateKey key, GeneralSecurityException error) { return null; }

    public Thread getThread() { return null; }

    public synchronized InterruptedIOException createInterruptedError(Certificate certificate, BootstrapMethodError bootstrapError, ParsePosition position, Matcher matcher, FilterOutputStream stream, OutputStreamWriter writer) {
        return null;
    }

    /**
     * A null Number; calling intValue or similar on the result throws NullPointerException.
     */
    public Number getNumberValue(ObjectStreamField field, Key key, AbstractCollection collection) { return null; }
}
