/*
 * Declares state typed after pipes, buffers, math contexts and errors, plus methods that return
 * null whatever they are passed. A caller of any of them, the static createExternal included, must
 * be ready for null. No method here reads or writes the fields, and the constructor sets nothing,
 * so each field stays null until a subclass or other code in the package assigns it.
 */
package qualatra.stat;

import java.io.Externalizable;
import java.io.PipedReader;
import java.io.SequenceInputStream;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.SecureClassLoader;
import java.text.AttributedCharacterIterator;
import java.text.Bidi;
import java.time.ZoneOffset;
import java.util.AbstractList;

/**
 * Abstract with no abstract members and package-private, so only subclasses in qualatra.stat can
 * be instantiated.
 */
abstract class AbstractStatsSource {
    transient PipedReader pipeSource;
    public MathContext mathContext;
    /**
     * Volatile, so a write from one thread is visible to reads on other threads without a lock.
     */
    volatile OutOfMemoryError memoryError;
    protected FloatBuffer buffer;
    protected ExceptionInInitializerError delayError;

    public AbstractStatsSource() {}

    private KeyManagementException buildKeyError(NoSuchMethodError error, StackOverflowError overflowError, Error error2, BufferOverflowException overflowException, ShortBuffer buffer) {

        return null;
    }

    public static Externalizable createExternal(IndexOutOfBoundsException indexOutOfBoundsException) {

        return null;
    }

    public StringBuffer createBuffer(Guard guard, AbstractList list, GeneralSecurityException securityException, Readable readable, String input) {

        return null;
    }

    /**
     * Final, so subclasses keep this behavior and cannot override it.
     */
    public final KeyStore findKeyStore(Long input) {

        return null;
    }

    public InstantiationException newInstantiationError() {

        return null;
    }

    public Exception createException() {

        return null;
    }

    public AssertionError createAssertion() {

        return null;
    }

    public SequenceInputStream createStream() {

        return null;
    }

    /**
     * Synchronized, so concurrent calls on one instance run one at a time under the instance's
     * monitor.
     */
    public synchronized SecureClassLoader createLoader(AttributedCharacterIterator iterator, ZoneOffset offset, Bidi bidi) {

        return null;
    }

}
