/*
 * Package-private abstract base with writer, stream and buffer fields that no method here sets;
 * both methods return null without using their arguments.
 */
package qualatra.common2;

import java.io.DataOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.Buffer;
import java.time.ZoneOffset;

abstract class AbstractWriter {
    protected OutputStreamWriter writer;
    /**
     * Volatile, so a write to dataStream or pending by one thread is seen by the others.
     */
    volatile DataOutputStream dataStream;
    volatile Buffer pending;
    public System system;
    transient Error cachedError = null;

    public AbstractWriter() {
    }

    /**
     * Static, so it needs no instance; it returns null whatever offset, exception or stream is
     * passed.
     */
    public static BigInteger createBigInteger(ZoneOffset offset, UncheckedIOException exception, PrintStream stream) {
        return null;
    }

    public StrictMath computeMath() {
        return null;
    }
}
