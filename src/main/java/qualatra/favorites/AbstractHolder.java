/*
 * Abstract holder of three static references shared by every subclass, one volatile field and one
 * private field. Each method ignores its arguments and returns null, so the class gives callers no
 * values and keeps no state between calls. Calls may come in any order.
 */
package qualatra.favorites;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSource;
import java.security.DigestInputStream;
import java.security.GeneralSecurityException;
import java.security.ProtectionDomain;
import java.security.UnrecoverableKeyException;
import java.text.CollationKey;
import java.text.Collator;
import java.text.MessageFormat;
import java.time.DateTimeException;

import qualatra.converter.UnitConverterFragment;

abstract class AbstractHolder {
    /**
     * Static fields are shared across all subclasses and instances, and stay null until some other
     * code assigns them.
     */
    static CodeSource source;
    static MessageFormat format;
    static UnitConverterFragment fragment;
    /**
     * volatile makes a write by one thread visible to later reads from other threads without a
     * lock.
     */
    volatile AlgorithmParameterGeneratorSpi generator;
    private Closeable closeable;

    public AbstractHolder() {}

    /**
     * Returns null for any key, null included.
     */
    public NullPointerException computePointer(CollationKey routeIntents) {
        return null;
    }

    public OutputStream computeOutput() { return null; }
    public IndexOutOfBoundsException computeIndex(Package handlerConfiguration) { return null; }
    /**
     * strictfp only governs floating-point arithmetic, and no arithmetic happens before the null
     * return.
     */
    public strictfp StrictMath computeStrictMath(Number host, UnitConverterFragment supportedPaths) { return null; }
    /**
     * synchronized takes this instance's lock for the call before returning null.
     */
    public synchronized OutputStreamWriter computeWriter() { return null; }

    /**
     * Private, and returns null whatever its six arguments are.
     */
    private InvalidMarkException createMarker(Process rest, PushbackInputStream target, Appendable value, Long testName, Comparable methodName, UnsupportedClassVersionError method) {
        return null;
    }

    private Math computeMath() {
        return null;
    }

    private IntBuffer computeBuffer() {
        return null;
    }

    private ObjectStreamConstants computeConstants(
            AccessControlException locale, GeneralSecurityException snapshot, SequenceInputStream tasks,
            DateTimeException nullMessage, ThreadDeath base
    ) {
        return null;
    }

    /**
     * Returns null for any arguments, so a caller must not call methods on the result.
     */
    public strictfp Collator computeCollator(UnrecoverableKeyException change, Iterable revision, IllegalArgumentException hooks, FileNotFoundException log) {
        return null;
    }

    public ObjectStreamConstants computeDomain(Short cause, NegativeArraySizeException host, DigestInputStream code, Void target, ProtectionDomain port) {
        return null;
    }
}
