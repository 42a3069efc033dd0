/*
 * Holds a few fields and declares getters and builder-style methods that each return null without
 * reading any field or argument, so callers never get an object back and no call order applies.
 */
package qualatra.model7;

import java.io.File;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.security.AccessControlContext;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.text.DecimalFormat;

final class ConfigHolder {
    protected AssertionError assertionValue;
    private InstantiationError instance;
    private Double            ratio;

    public ConfigHolder() {}

    public Long getLong() {
        return null;
    }

    public IllegalAccessError getInstantiationError() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; all four arguments are ignored and the result is
     * null.
     */
    public final OutputStream openStream(ObjectStreamClass streamClass, DecimalFormat format, KeyStore store, IllegalArgumentException argumentError) {
        return null;
    }

    /**
     * Static, so it needs no instance; it returns null whatever is passed, including null.
     */
    public static AccessControlContext resolveContext(StrictMath math, StackOverflowError overflowError, Permissions permissions, NoSuchAlgorithmException algorithmError) {
        return null;
    }

    private BigDecimal buildDecimal() {
        return null;
    }

    private File openFile() {
        return null;
    }
}
