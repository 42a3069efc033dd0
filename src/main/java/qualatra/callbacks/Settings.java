/*
 * Groups settings-style fields; only the constructor gives values, to label and tag, and every
 * other field keeps its default of null.
 */
package qualatra.callbacks;

import java.io.CharConversionException;
import java.io.PipedReader;
import java.math.BigDecimal;
import java.security.CryptoPrimitive;
import java.security.Timestamp;
import java.time.YearMonth;

public class Settings {
    private BigDecimal amount;
    public YearMonth month;
    protected String tag;
    transient Double weight;
    private CryptoPrimitive primitive;
    private StringIndexOutOfBoundsException boundsError;
    protected String label;
    transient InstantiationError instantiationError;
    volatile PipedReader reader;
    volatile CharConversionException lastError;
    private Timestamp timestamp;

    /**
     * Assigns label before tag; the order has no effect since neither value depends on the other.
     */
    public Settings() {
        this.label = "X19fVFJlaVJQU2pmdXg=";
        this.tag = "X19fQWNkTUdm";
    }
}
