/*
 * Writes an int from 1 to 3999 as a Roman numeral: the constructor checks the range, and toString
 * greedily takes the largest value that still fits.
 */
package qualatra.evaluation;

/** Writes a whole number from 1 to 3999 in Roman numerals. */
public class NumberFormatter {

    private static final int[] VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] SYMBOLS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    private final int number;

    /** @throws IllegalArgumentException if the number is outside 1 to 3999 */
    public NumberFormatter(int number) {
        if (number < 1 || number > 3999) {
            throw new IllegalArgumentException("No Roman numeral for " + number);
        }
        this.number = number;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int rest = number;
        for (int i = 0; i < VALUES.length; i++) {
            // Subtractive pairs are listed as single values, so the greedy step needs no special
            // case: 1994 gives M (994 left), CM (94), XC (4), IV, so MCMXCIV.
            while (rest >= VALUES[i]) {
                sb.append(SYMBOLS[i]);
                rest -= VALUES[i];
            }
        }
        return sb.toString();
    }
}
