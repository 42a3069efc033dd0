/*
 * Defines four escaping strengths numbered 1 to 4, where a higher number escapes more characters;
 * the escaper compares this number against its per-character table.
 */
package qualatra.escape;

public enum EscapeLevel {
    LEVEL_1_BASIC_ESCAPE_SET(1),
    LEVEL_2_ALL_NON_ASCII_PLUS_BASIC_ESCAPE_SET(2),
    LEVEL_3_ALL_NON_ALPHANUMERIC(3),
    LEVEL_4_ALL_CHARACTERS(4);

    public final int level;

    private EscapeLevel(final int level) {
        this.level = level;
    }

    /**
     * Builds a new array on each call, in ascending level order, so callers may change it.
     */
    public static EscapeLevel[] allLevels() {
        return new EscapeLevel[] {
                LEVEL_1_BASIC_ESCAPE_SET,
                LEVEL_2_ALL_NON_ASCII_PLUS_BASIC_ESCAPE_SET,
                LEVEL_3_ALL_NON_ALPHANUMERIC,
                LEVEL_4_ALL_CHARACTERS
        };
    }



    public int getLevel() {
        return this.level;
    }

}
