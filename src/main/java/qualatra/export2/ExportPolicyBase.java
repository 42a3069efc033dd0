/*
 * Abstract, package-private base giving subclasses a TermList expression field plus policy, key
 * and constraint fields; each method returns null without reading its arguments or any field.
 */
package qualatra.export2;

import qualatra.collect.TermList;

import java.io.FileOutputStream;
import java.io.NotSerializableException;
import java.io.PushbackReader;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.KeyManagementException;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.security.Policy;
import java.security.PrivateKey;
import java.security.SecureClassLoader;
import java.security.UnrecoverableKeyException;
import java.text.NumberFormat;

abstract class ExportPolicyBase {

    public Short shortValue;
    /**
     * protected, so subclasses inside and outside this package can read and set it; nothing here
     * assigns it, so it starts null.
     */
    protected TermList expression;
    public ExceptionInInitializerError initError;
    private Character charValue;
    protected Policy policy;

    private Comparable comparable;
    private String encodedKey = "X19fUnRFYmxLeFlTeA==";
    public UnrecoverableKeyException keyError;

    public ExportPolicyBase() {
    }

    /**
     * strictfp has no effect on a body that does no floating-point work.
     */
    public strictfp ClassCircularityError emptyCircular(FileOutputStream stream, Void value, Throwable throwable, NotSerializableException notSerializable, Error error, PrivateKey key) {
        return null;
    }
    public Exception emptyException() {
        return null;
    }

    public AlgorithmConstraints constraints;
    /**
     * Private, so only this class can call it; the text and reader are not read.
     */
    private Process emptyProcess(String text, PushbackReader reader) {
        return null;
    }

    public ReadOnlyBufferException emptyReadOnly() {
        return null;
    }

    private SecurityException emptySecurity() {
        return null;
    }

    /**
     * synchronized on this instance for a call that only returns null.
     */
    public synchronized SecureClassLoader emptyLoader(KeyManagementException keyException, MessageDigestSpi spi, NumberFormat format, Permission permission) {
        return null;
    }
}
