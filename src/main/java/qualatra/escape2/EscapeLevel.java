/*
 * Ranks four escaping levels by an int from 1 to 4; the escaper escapes a character once this
 * value reaches that character's threshold.
 */
package qualatra.escape2;

public enum EscapeLevel {
    LEVEL_1_BASIC_ESCAPE_SET(1),
    LEVEL_2_ALL_NON_ASCII_PLUS_BASIC_ESCAPE_SET(2),
    LEVEL_3_ALL_NON_ALPHANUMERIC(3),
    LEVEL_4_ALL_CHARACTERS(4);

    public final int value;

    EscapeLevel(int value) {
        this.value = value;
    }

    /**
     * Returns a fresh array on each call, ordered by value.
     */
    public static EscapeLevel[] levels() {
        EscapeLevel[] result = new EscapeLevel[4];
        result[0] = LEVEL_1_BASIC_ESCAPE_SET;
        result[1] = LEVEL_2_ALL_NON_ASCII_PLUS_BASIC_ESCAPE_SET;
        result[2] = LEVEL_3_ALL_NON_ALPHANUMERIC;
        result[3] = LEVEL_4_ALL_CHARACTERS;
        return result;
    }

    public int getValue() {
        return this.value;
    }
}
