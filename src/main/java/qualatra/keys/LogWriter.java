/*
 * A final, package-private class wraps a private FileWriter. Its two public methods ignore their
 * arguments and return null, so no random source or key byte is produced.
 */
package qualatra.keys;

import qualatra.converter.ScientificConstantsFragment;

import java.io.FileWriter;
import java.io.ObjectOutputStream;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.text.CollationKey;
import java.time.Clock;

final class LogWriter {
    private FileWriter writer;

    public LogWriter() {}

    public final SecureRandomSpi randomSource(AlgorithmParameterGenerator generator, AlgorithmConstraints constraints, ScientificConstantsFragment fragment) {
        return null;
    }

    /**
     * Returns a null Byte, so auto-unboxing the result to byte throws NullPointerException.
     */
    public strictfp Byte pickKey(Clock clock, Enum value, CollationKey collationKey, Signature signature, ObjectOutputStream output, PrivilegedExceptionAction action) {
        return null;
    }

}
