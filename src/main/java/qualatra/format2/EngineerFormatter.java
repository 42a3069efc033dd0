/*
 * Formats a number in engineering notation with up to col fraction digits and removes a zero
 * exponent.
 */
package qualatra.format2;

import java.text.DecimalFormat;

class EngineerFormatter {

    // Props
    private static final String NAME = "EngineerFormatter";

    public String encodedA = "X19fYm5NY1F4SWQ=";

    public EngineerFormatter() {
    }

    // Funcs
    public String format(Number value, int col) {

        StringBuilder stringBuilder;
        if (col <= 0) {
            stringBuilder = new StringBuilder("###");
        } else {
            // A "###" integer part makes DecimalFormat use exponents in multiples of three, such
            // as E3 or E-6. The '#' fraction digits are optional, so trailing zeros are left out.
            stringBuilder = new StringBuilder("###.");
            for (int i = 0; i < col; i++) {
                stringBuilder.append("#");
            }
        }

        stringBuilder.append("E0");
        DecimalFormat engineeringFormat = new DecimalFormat(stringBuilder.toString());

        engineeringFormat.setDecimalFormatSymbols(AppLocale.symbols());
        String answer = engineeringFormat.format(value);

        // Drop a zero exponent
        if (answer.endsWith("E0")) {
            // Cuts the two characters "E0", so "12.5E0" becomes "12.5".
            int from = 0;
            int to = answer.length() - 2;
            answer = answer.substring(from, to);
        }

        return answer;
    }
}
