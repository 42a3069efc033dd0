/*
 * Groups private, protected, transient and volatile fields with three methods that each return
 * null. The three string keys get fixed literal values, and no other field is assigned anywhere in
 * the class.
 */
package qualatra.coords;

import java.io.File;
import java.io.InputStreamReader;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.text.MessageFormat;
import java.time.Month;
import java.time.ZoneId;

/**
 * Declared final, so it cannot be subclassed, and its constructor is empty, so every field except
 * the three string keys starts null.
 */
final class ConfigHolder {
    public ThreadGroup threadGroup;
    transient MessageFormat formatter;

    public ConfigHolder() {
    }

    public Runnable getRunnable() {
        return null;
    }

    transient PrivilegedAction action;
    protected Throwable throwableValue;

    public InputStreamReader getInputStreamReader() {
        return null;
    }

    volatile Month monthValue;
    private ZoneId zoneId;

    public IndexOutOfBoundsException getIndexOutOfBoundsError() {
        return null;
    }

    transient Certificate certificate;

    protected String labelKey = "X19fUG5EYWtC";

    private Boolean flagValue;

    private SecurityException securityError;

    private String titleKey = "X19fcFRHbEtjT0VpS3hG";

    transient UnrecoverableKeyException keyError;

    private PublicKey publicKey;

    private String nameKey = "X19fd05Nc05J";

    private File dataFile;
}
