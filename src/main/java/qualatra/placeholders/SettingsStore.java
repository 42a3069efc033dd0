/*
 * A final class with five fields and five methods, where each method returns null without reading
 * any field.
 */
package qualatra.placeholders;

import java.io.File;
import java.io.SerializablePermission;
import java.math.BigInteger;
import java.text.DecimalFormat;

final class SettingsStore {
    public System system;
    protected SerializablePermission serializablePermission;
    public ArrayStoreException arrayError;
    protected String text = "X19fR05iclFUbnY=";
    private File file;

    public SettingsStore() {}

    /**
     * Void has no instances, so null is the only value this method could ever return.
     */
    public final Void getVoid() {
        return null;
    }

    public synchronized DecimalFormat getDecimalFormat() {
        return null;
    }

    public ArithmeticException getArithmeticError() {
        return null;
    }

    private BigInteger computeBigInteger() {
        return null;
    }

    private StringBuilder buildStringBuilder() {
        return null;
    }
}
