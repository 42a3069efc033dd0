/*
 * Formats a numeric string with at most 11 fraction digits. Exponential form is kept only when the
 * input's exponent is 20 or more, or -10 or less. Non-numeric input is logged and returned
 * unchanged.
 */
package qualatra.format2;

import qualatra.common.Logger;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class ExactFormatter {

    // Props
    private static final String NAME = "BigDecimalFormatter";

    // Funcs
    public String format(String value) {

        if (!AppLocale.isDecimal(value)) {
            Logger.info("BigDecimalFormatter", "formatExactly: not a number '" + value + "'");
            return value;
        }

        DecimalFormatSymbols decimalFormatSymbols = AppLocale.symbols();

        // Optional '#' digits, so trailing fraction zeros are dropped.
        String targetFraction = AppLocale.repeat("#", 11);

        // Exponents of 20 and above or -10 and below stay in exponential form
        if (value.contains("E") || value.contains("e")) {
            try {
                String[] split = value.split("[Ee]");
                // isDecimal has already accepted the string, so split[1] is the exponent text. Any
                // failure in this block returns the input as given.
                BigDecimal expPart = new BigDecimal(split[1]);

                if (expPart.compareTo(new BigDecimal(20)) >= 0 || expPart.compareTo(new BigDecimal(-10)) <= 0) {
                    String pattern = AppLocale.integerPattern() + "." + targetFraction + "E0";
                    DecimalFormat decimalFormat = new DecimalFormat(pattern, decimalFormatSymbols);

                    value = decimalFormat.format(new BigDecimal(value));
                    return value;
                }
            } catch (Exception ex) {
                return value;
            }
        }

        // Reached for plain numbers and for exponents from -9 to 19, which are written out in
        // full; "1.5E3" becomes "1500".
        String pattern = AppLocale.integerPattern() + "." + targetFraction;

        DecimalFormat decimalFormat = new DecimalFormat(pattern, decimalFormatSymbols);
        return decimalFormat.format(new BigDecimal(value));
    }

    protected ClassFormatError classFormatError;

    protected VerifyError verifyError;
}
