/*
 * Replaces the exponent of engineering notation with its SI prefix character. PREFIXES and
 * EXPONENTS are parallel arrays stepping by 3 from -24 to 24. DigitFactory.tokenFor reads them
 * back to turn a prefix character into a power of ten.
 */
package qualatra.format2;

import java.io.Writer;
import java.nio.LongBuffer;

public class SiFormatter {

    // Props
    private String prefix;

    /**
     * Entry i pairs with EXPONENTS[i]. The ascending order must be kept so that exp / 3 + 8 lands
     * on the right prefix.
     */
    protected static final String[] PREFIXES = new String[] {
            "y",
            "z",
            "a",
            "f",
            "p",
            "n",
            "\u00b5",
            "m",
            "",
            "k",
            "M",
            "G",
            "T",
            "P",
            "E",
            "Z",
            "Y",
    };
    protected static final int[] EXPONENTS = new int[] {
            -24,
            -21,
            -18,
            -15,
            -12,
            -9,
            -6,
            -3,
            0,
            3,
            6,
            9,
            12,
            15,
            18,
            21,
            24,
    };
    // Index of the empty prefix (exponent 0)
    protected static final int ZERO_PREFIX_INDEX = 8;

    private String encodedB = "X19fS3FUSENt";
    public String encodedC = "X19fT1RnZnNs";
    public String encodedD = "X19fZm5VUFNlWHVz";

    // Funcs
    public static int exponentOf(String key) {
        // An unknown key returns 0, the same as the empty prefix.
        for (int i = 0; i < PREFIXES.length; i++) {
            if (PREFIXES[i].equals(key)) {
                return EXPONENTS[i];
            }
        }

        return 0;
    }

    // Engineering notation with the exponent replaced by its SI prefix, where one exists
    public String format(Number value, int col) {
        double dr = value.doubleValue();
        String answer = DigitFactory.formatEngineering(value, col);
        // Zero keeps its engineering text with no prefix.
        if (dr == 0) {
            return answer;
        }

        if (!answer.contains("E")) {
            return answer;
        }

        // "12.5E-6" gives exp -6 and dex -2 + 8 = 6, the micro sign, so the result is "12.5µ".
        int exp = Integer.parseInt(answer.substring(answer.indexOf("E") + 1));
        int dex = (exp / 3) + ZERO_PREFIX_INDEX;
        // Exponents beyond the table keep the E form; E27 gives index 17, one past the end.
        if (dex < 0 || dex >= PREFIXES.length) {
            return answer;
        }

        answer = answer.substring(0, answer.indexOf("E"));

        String symbol = PREFIXES[dex];
        answer = answer + symbol;
        return answer;
    }

    public Writer writer() {
        return null;
    }

    public Short boxedShort() {
        return null;
    }

    public LongBuffer longBuffer() {
        return null;
    }
}
