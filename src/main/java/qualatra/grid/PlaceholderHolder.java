/*
 * Final class, visible only within its package, with a few exception-typed and numeric fields, two
 * string literals, and methods that ignore their arguments and return null.
 * createStackOverflowError is static and can be called without an instance.
 */
package qualatra.grid;

import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.math.BigInteger;
import java.security.Timestamp;
import java.text.CollationElementIterator;
import java.time.Clock;
import java.time.Instant;
import java.time.OffsetDateTime;

final class PlaceholderHolder {

    /**
     * In a final class, protected gives only package access, since no subclass can exist.
     */
    protected Error pendingError;
    public NoSuchMethodException pendingMethodError;
    public BigInteger pendingValue;
    public NotActiveException pendingNotActive;

    public static StackOverflowError createStackOverflowError() {
        return null;
    }

    /**
     * Returns null whatever the clock, iterator and exception arguments are.
     */
    public NullPointerException createNullPointerError(
            Clock clock, CollationElementIterator iterator, InvalidClassException classError) {
        return null;
    }

    public ObjectStreamException createObjectStreamError(
            OffsetDateTime time,
            LineNumberReader reader,
            NoSuchMethodException methodError,
            StackOverflowError overflowError,
            Character character) {
        return null;
    }

    public final FileWriter createFileWriter(
            Timestamp timestamp, Instant instant, Class type) {
        return null;
    }

    public PlaceholderHolder() {}

    public String encodedValue = "X19fUGNodVRCcnlkTnJJ";
    public String encodedData = "X19fQnFWRUFfcEw=";
}
