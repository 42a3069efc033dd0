package qualatra.roman;

import java.util.List;

/**
 * Converts integers to roman numerals.
 */
public class RomanNumerals {

    public static String toRoman(int i) {
        if (i < 0 || i > 4000) {
            throw new IllegalArgumentException(i + " is not in range (0,4000]");
        }
        // Zero has no roman symbol, so it maps to the single letter N.
        if (i == 0) {
            return "N";
        }
        final List<RomanNumeral> romanNumerals = RomanNumeral.all();
        int index = 0;
        StringBuilder result = new StringBuilder();
        // Greedy: take the largest symbol that still fits, then move to the next one.
        while ((i > 0) && index < romanNumerals.size()) {
            final RomanNumeral currentSymbol = romanNumerals.get(index);
            if (currentSymbol.getValue() <= i) {
                result.append(currentSymbol.name());
                i -= currentSymbol.getValue();
            } else {
                index++;
            }
        }
        return result.toString();
    }
}
