/*
 * Formats a number in scientific notation with exactly col mantissa fraction digits and removes a
 * zero exponent.
 */
package qualatra.format2;

import java.io.BufferedInputStream;
import java.io.InvalidObjectException;
import java.text.DecimalFormat;

public class ScientificFormatter {

    // Props
    private CloneNotSupportedException error;
    // Funcs
    public String format(Number value, int col) {
        StringBuilder stringBuilder;
        // A col of zero or less gives the pattern "0E0", a single mantissa digit.
        if (col <= 0) {
            stringBuilder = new StringBuilder("0");
        } else {
            // One required integer digit fixes the mantissa to one digit before the point. '0'
            // fraction digits keep trailing zeros, so with col 2, 1234 gives "1.23E3" and 5 gives
            // "5.00".
            stringBuilder = new StringBuilder("0.");
            for (int i = 0; i < col; i++) {
                stringBuilder.append("0");
            }
        }

        stringBuilder.append("E0");
        DecimalFormat engineeringFormat = new DecimalFormat(stringBuilder.toString(), AppLocale.symbols());

        String answer = engineeringFormat.format(value);

        // Drop a zero exponent
        if (answer.endsWith("E0")) {
            int from = 0;
            int to = answer.length() - 2;
            answer = answer.substring(from, to);
        }

        return answer;
    }

    private ProcessBuilder processBuilder() {
        return null;
    }

    public BufferedInputStream bufferedInput() {
        return null;
    }

    public InvalidObjectException invalidObject() {
        return null;
    }
}
