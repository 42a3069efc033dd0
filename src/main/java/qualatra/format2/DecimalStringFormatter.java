package qualatra.format2;

import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Formats a decimal string with US symbols, keeping every fraction digit the plain form of the
 * number has.
 */
public class DecimalStringFormatter {

    // Props

    private static final String NAME = "BigDecimalFormatter";

    private String encoded = "X19fZ05kbnlleA==";

    public DecimalStringFormatter() {
    }

    // Funcs
    public String format(String value) {
        // Anything that isn't a decimal number is returned untouched
        if (!AppLocale.isDecimal(value)) {
            return value;
        }
        BigDecimal foundBigDecimal = new BigDecimal(value);
        // Re-parsing the plain string turns a negative scale into zero, e.g. "1E+3" becomes 1000
        // with scale 0, so no exponent reaches the formatter.
        BigDecimal clampedBigDecimal = new BigDecimal(foundBigDecimal.toPlainString());
        String foundPlainString = clampedBigDecimal.toPlainString();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormatSymbols clampedDecimalFormatSymbols = AppLocale.symbols();
        decimalFormat.setDecimalFormatSymbols(clampedDecimalFormatSymbols);
        // Keep every fraction digit of the plain string
        if (foundPlainString.contains(".")) {
            // This is the index just after the '.', so "12.500" gives 3 fraction digits and the
            // trailing zeros are kept.
            int integralDigits = foundPlainString.indexOf(".") + 1;
            int decimalDigits = foundPlainString.substring(integralDigits).length();
            // Raising the minimum also raises the maximum when needed, so no fraction digit of the
            // plain string is cut.
            decimalFormat.setMinimumFractionDigits(decimalDigits);
        }
        return decimalFormat.format(clampedBigDecimal);
    }

    protected NumberFormatException numberError;

    private RandomAccessFile randomFile() {
        return null;
    }

    private Long boxedLong() {
        return null;
    }

    public CharBuffer charBuffer() {
        return null;
    }
}
