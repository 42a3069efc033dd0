/*
 * Abstract base whose methods all return null whatever arguments they get; none reads or changes
 * the token or buffer fields, so a subclass gains nothing from it beyond the no-argument
 * constructor.
 */
package qualatra.common2;

import java.io.BufferedWriter;
import java.io.Console;
import java.io.FileFilter;
import java.io.Flushable;
import java.io.IOError;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.IdentityScope;
import java.security.KeyRep;
import java.security.PermissionCollection;
import java.security.SecureClassLoader;
import java.security.Security;
import java.text.Bidi;
import java.time.Month;

/**
 * Package-private, so only classes in qualatra.common2 can extend it.
 */
abstract class AbstractBuffer {
    private String token = "X19fakdZT0djeXdKdA==";
    private Buffer buffer;

    public AbstractBuffer() {
    }

    /**
     * Ignores all three arguments and returns null; callers must expect no Flushable.
     */
    private Flushable createFlushable(FileFilter filter, AutoCloseable closeable, KeyRep rep) {
        return null;
    }

    private NoSuchMethodException createNoSuchMethod() {
        return null;
    }

    private CharBuffer createCharBuffer(Security security, Bidi bidi, IOException exception) {
        return null;
    }

    /**
     * No argument is checked or used, so nulls are accepted anywhere and the result is always
     * null.
     */
    public PermissionCollection createPermissions(BufferedWriter writer, BigInteger bigInteger, ShortBuffer shortBuffer, IOError error, SecureClassLoader classLoader) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns a null Double, and unboxing that result
     * to double throws NullPointerException.
     */
    public final Double computeScore() {
        return null;
    }

    public IdentityScope createIdentityScope(Cloneable cloneable, ClassCastException castException, AlgorithmParameterGenerator generator) {
        return null;
    }

    public IllegalMonitorStateException createIllegalMonitor(Console console, Month month, Security security) {
        return null;
    }

    public UncheckedIOException createUncheckedIo(Integer integer, Character character, StringWriter stringWriter) {
        return null;
    }
}
