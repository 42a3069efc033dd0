/*
 * Groups a few encoded string fields, uninitialized fields and factory-style methods that return
 * null whatever their arguments; no method reads or writes a field.
 */
package qualatra.richtext;

import qualatra.calc.ui.FormatDialog;
import qualatra.calc.ui.MathJaxFragment;

import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.security.AllPermission;
import java.security.KeyStoreException;
import java.security.PermissionCollection;
import java.security.SecureRandomSpi;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.util.AbstractQueue;

public class StubCollector {

    public String encodedAlias = "X19fVEV2UWtPdnk=";
    public String encodedCode = "X19famxRbENpbw==";
    protected ClassFormatError formatError;
    private String encodedName = "X19fc2VqTmppa2pBSQ==";
    private ExceptionInInitializerError initError;
    /**
     * Static, so every instance sees the same value.
     */
    static String sharedLabel;
    /**
     * volatile makes writes to these fields visible to other threads without locking; no method in
     * the class touches them.
     */
    volatile PermissionCollection permissions;
    volatile BigDecimal cachedValue;

    public OffsetTime createOffsetTime(AbstractQueue type, Thread style, MathJaxFragment prev, AllPermission resource) {
        return null;
    }

    public ZoneId zone;
    public StreamTokenizer createStreamTokenizer() {
        return null;
    }

    public AbstractQueue queue;
    public StringWriter createWriter() {
        return null;
    }

    protected KeyStoreException keyError;
    /**
     * synchronized takes the instance lock even though the body only returns null, so a call can
     * still wait on other synchronized calls on the same object.
     */
    public synchronized SecureRandomSpi createSecureRandom(FormatDialog p) {
        return null;
    }

    public IllegalThreadStateException threadState;
}
