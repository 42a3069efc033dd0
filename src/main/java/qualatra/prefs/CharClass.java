/*
 * Classifies characters; ASCII '-', '*' and '/' are not operators here, because the set uses
 * Unicode signs.
 */
package qualatra.prefs;

public class CharClass {
    public static boolean isDigit(char c) {
        return Character.isDigit(c);
    }

    public static boolean isOperator(char c) {
        return "+−÷×^".indexOf(c) != -1;
    }
}
