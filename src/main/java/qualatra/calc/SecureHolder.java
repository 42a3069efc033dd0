/*
 * Groups stream, writer, random-source and text fields with string constants, and offers
 * key-fault, access-check, combiner, management-fault and policy lookups. Every method returns
 * null and none reads the fields or its parameters, so results carry no information and must be
 * null-checked by callers.
 */
package qualatra.calc;

import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.NotSerializableException;
import java.io.OutputStreamWriter;
import java.nio.CharBuffer;
import java.security.AccessControlException;
import java.security.DomainCombiner;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.PolicySpi;
import java.security.ProtectionDomain;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.text.Bidi;
import java.time.YearMonth;
import java.util.regex.Matcher;

final class SecureHolder {
    public StringBuffer buffer;
    protected String tagName = "X19fR1FjUXFfV1VoVWh2ZnE=";
    transient Bidi bidi;
    public String tagValue = "X19fbkJYUGNKVERpSXVHaFI=";
    public FilterInputStream inputStream;
    public SecureRandom random;
    private CharBuffer charView;
    protected OutputStreamWriter writer;
    public String pathLabel = "X19fZ0lqTm5GTlBFZEVEbw==";
    volatile InterruptedException interruptFault;
    public OutputStreamWriter sinkWriter;

    public SecureHolder() {}

    /**
     * Static, so it needs no instance; it returns null for any combination of arguments, including
     * nulls.
     */
    public static UnrecoverableKeyException keyFault(IllegalAccessException error, ProtectionDomain domain, Short value) {

        return null;

    }

    /**
     * Synchronized on this instance, so this method and currentCombiner serialize against each
     * other on the same object even though both return null at once.
     */
    public synchronized AccessControlException checkAccess(Matcher matcher, KeyStoreException keyStoreError, ThreadGroup group, NotSerializableException serialError, YearMonth month, Closeable closeable) {

        return null;

    }

    public synchronized DomainCombiner currentCombiner() {

        return null;

    }

    public final KeyManagementException managementFault() {

        return null;

    }

    public PolicySpi policyFor() {

        return null;

    }

}
