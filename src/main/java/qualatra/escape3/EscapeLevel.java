package qualatra.escape3;

/**
 * This Enum is to allow selecting the possible levels in which escaping of strings for Java (or Android) can be performed.
 */
public enum EscapeLevel {

    /**
     * This escape level ensures the basic escape sequences for Java are used.
     */
    LEVEL_1_BASIC_ESCAPE_SET(1),


    LEVEL_2_ALL_NON_ASCII_PLUS_BASIC_ESCAPE_SET(2),


    LEVEL_3_ALL_NON_ALPHANUMERIC(3),


    LEVEL_4_ALL_CHARACTERS(4);

    /**
     * A character is escaped when this value is at least its entry in Escaper.CHAR_LEVELS, so
     * higher levels escape more.
     */
    public final int value;


     EscapeLevel(final int value) {
        this.value = value;
    }


    public int getValue() {
        return this.value;
    }

}
