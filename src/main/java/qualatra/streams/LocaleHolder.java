/*
 * A public holder of a static Locale shared by all instances, a Short, a pushback reader and two
 * text literals; its accessors each return null.
 */
package qualatra.streams;

import java.io.CharConversionException;
import java.io.PushbackReader;
import java.math.RoundingMode;
import java.util.Locale;

public class LocaleHolder {
    static Locale locale;
    protected Short shortValue;
    protected InstantiationException instFault;
    public PushbackReader pushback;
    protected String labelKey = "X19fVUllcUhC";
    public String textKey = "X19fYkxPZnluZVQ=";

    private CharConversionException conversionError() {
        return null;
    }

    public RoundingMode roundingMode() {
        return null;
    }

    /**
     * Returns a null Byte, so unboxing the result to byte throws NullPointerException.
     */
    public Byte byteValue() {
        return null;
    }

    public StringBuilder textBuilder() {
        return null;
    }

}
