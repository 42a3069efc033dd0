/*
 * Declares a plain class, not a fragment subclass, holding three string literals and a spread of
 * text, time and error fields, none assigned here, plus two getters that return null.
 */
package qualatra.decoy;

import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.security.Key;
import java.text.MessageFormat;
import java.time.Year;
import java.time.YearMonth;

public class ConfigHolder {
    protected StringBuilder stringBuilder;
    private Character characterValue;
    private String nameA = "X19fSWdLYVB1bmI=";

    protected StringBufferInputStream bufferStream;
    public String nameB = "X19fV0hzbm12T09RdFht";
    public YearMonth yearMonth;
    public StackOverflowError overflow;
    private String nameC = "X19fWXNGQ3RMQWl5ag==";
    protected IllegalArgumentException argError;
    protected Year year;
    /**
     * The class does not implement Serializable, so marking this field and the next two transient
     * changes nothing under standard Java serialization.
     */
    transient MessageFormat formatter;
    transient Short shortValue;

    private IllegalStateException getIllegalState() {
        return null;
    }

    transient StringWriter writer;
    /**
     * Static, so a single key reference is shared by every instance.
     */
    static Key key;

    public InterruptedException getInterruptedException() {
        return null;
    }
}
