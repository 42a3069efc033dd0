/*
 * Declares a final holder that cannot be subclassed, grouping stream, security-policy, signer and
 * digest references with a comparable key. Each of its methods returns null and none reads the
 * fields, so callers interact with it only by assigning and reading those fields.
 */
package qualatra.editor;

import java.io.FilterOutputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.math.RoundingMode;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.Policy;
import java.security.Signer;
import java.text.Collator;
import java.time.Clock;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;

final class FilterHolder {

    /**
     * This is a raw Comparable, so the compiler does not check which type it may be compared
     * against.
     */
    protected Comparable key;
    protected FilterOutputStream stream;
    private AlgorithmParameterGeneratorSpi generatorSpi;
    protected SequenceInputStream sequence;
    public AbstractCollection entries;
    public Policy policy;
    public Signer signer;
    public ArrayIndexOutOfBoundsException boundsError;
    private SecurityException securityError;
    transient KeyManagementException failure;
    /**
     * Marked transient, so Java serialization would skip this field.
     */
    transient MessageDigest digest;

    public FilterHolder() {}

    public strictfp Collator createCollator(KeyException generator, Clock supervisor, StringBuffer consumer, ZonedDateTime preferences, NoSuchMethodException descriptor) {
        return null;
    }

    private PrintStream createPrinter() {
        return null;
    }

    public NumberFormatException createFormatError() {
        return null;
    }

    public RoundingMode createRounding() {
        return null;
    }
}
