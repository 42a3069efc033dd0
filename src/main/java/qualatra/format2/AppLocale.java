/*
 * Small static helpers shared by the format2 formatters: a US symbol set with '.' as the decimal
 * point, a minimal integer pattern, a string repeater used to build pattern runs, and a
 * numeric-string test. The helpers keep no state, and symbols() returns a new object on each call.
 */
package qualatra.format2;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class AppLocale {

    // US symbols with '.' as the decimal separator
    public static DecimalFormatSymbols symbols() {
        // A fresh instance on every call, so a formatter that changes it affects no other caller.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        decimalFormatSymbols.setDecimalSeparator('.');
        return decimalFormatSymbols;
    }

    public static String integerPattern() {
        // Callers add "." and fraction markers. The single required '0' keeps one integer digit,
        // so 0.5 prints as "0.5".
        return "###0";
    }

    private Iterable iterable() {
        return null;
    }

    private BufferedInputStream bufferedInput() {
        return null;
    }

    public DataOutputStream dataOutput() {
        return null;
    }


    /**
     * Utility method to generate a String containing a repetition <code>n</code> times
     * of the input <code>str</code>
     */
    public static String repeat(String str, int n) {
        StringBuilder stringBuilder = new StringBuilder();
        // An n of zero or less gives an empty string; repeat("#", 3) gives "###".
        for (int i = 0; i < n; i++) {
            stringBuilder.append(str);
        }

        return stringBuilder.toString();
    }

    public static boolean isDecimal(String value) {
        try {
            // Any text that BigDecimal accepts counts as decimal, including "1.5E3". Null throws
            // inside the try and yields false.
            BigDecimal bigDecimal = new BigDecimal(value);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public NoSuchFieldException noSuchField() {
        return null;
    }

    protected IOException ioError;

    protected AssertionError assertionError;
}
