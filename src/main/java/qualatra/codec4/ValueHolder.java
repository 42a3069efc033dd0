/*
 * Carries error, stream, reader and security-manager fields plus two fixed string literals, with
 * two methods that return null; nothing links the methods to the fields.
 */
package qualatra.codec4;

import java.io.CharArrayReader;
import java.math.RoundingMode;
import java.security.DigestInputStream;

public class ValueHolder {
    protected IllegalMonitorStateException monitorError;
    public Error error;
    /**
     * volatile, so a manager assigned in one thread is seen by reads in another without locking.
     */
    volatile SecurityManager securityManager;

    public RoundingMode roundingMode() {
        return null;
    }

    public Long computeLong() {
        return null;
    }

    public DigestInputStream digestStream;
    private String encodedHigh = "X19fU1NUeVJRRw==";
    public String encodedLow = "X19fdFZwQ3Jla2pxU3lTag==";
    protected CharArrayReader reader;

    protected IllegalAccessError accessError;

    public ExceptionInInitializerError initError;

}
