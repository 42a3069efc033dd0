/*
 * Holds a timestamp, process builder, class loader and two encoded strings, with methods that each
 * return null without reading fields or arguments.
 */
package qualatra.model7;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;
import java.security.PublicKey;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.time.YearMonth;

public class Snapshot {
    public Timestamp timestamp;
    volatile ProcessBuilder builder;
    private ClassLoader loader;
    protected String encodedName = "X19fYVVhR3JsdmY=";
    /**
     * Private encoded literal, readable only inside this class and never changed by its methods.
     */
    private String encodedLabel = "X19fWEpsTnVWTWRVQ24=";

    /**
     * Static; opens no stream and returns null for any day or exception passed.
     */
    public static ObjectInputStream readStream(DayOfWeek day, UnrecoverableKeyException keyError) {
        return null;
    }

    private YearMonth computeYearMonth(PublicKey key, BigDecimal decimal) {
        return null;
    }

    /**
     * strictfp has no effect since nothing is computed; null is returned.
     */
    public strictfp ExceptionInInitializerError createException(IOException ioError, MonthDay monthDay, ReadOnlyBufferException bufferError) {
        return null;
    }

    public InvalidClassException getInvalidClass() {
        return null;
    }

    public NoClassDefFoundError getNoClassDef() {
        return null;
    }

    /**
     * Returns null, so callers must check before writing.
     */
    public BufferedWriter openWriter() {
        return null;
    }
}
