/*
 * Declares a final package-private class made up mostly of fields: shared, transient and volatile
 * slots for formats, writers, errors and an expiry time. Its three methods return null and never
 * touch those fields.
 */
package qualatra.core2;

import java.io.FilterWriter;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.time.ZonedDateTime;

final class Cache {
    /**
     * Static, so every instance sees one shared format object, and no shown code sets it.
     */
    static NumberFormat numberFormat;
    protected String codeName = "X19faXNWT0VD";
    public InheritableThreadLocal threadSlot;
    transient Exception lastError;
    volatile FilterWriter writer;
    transient ReadOnlyBufferException bufferError;
    protected BigInteger counter;

    public Cache() {}

    private Cloneable copyState() {
        return null;
    }

    volatile ZonedDateTime expiry;
    public StringBuilder buildText() {
        return null;
    }

    public AbstractMethodError getMethodError() {
        return null;
    }
    volatile MessageFormat messageFormat;
    /**
     * A Boolean wrapper rather than a primitive, so it starts as null, not false.
     */
    volatile Boolean enabled;
}
