/*
 * Rejects a null type or level with IllegalArgumentException, then hands the text to
 * UnicodeEscaper; escape supplies a fixed type and level 2, and a null text comes back as null.
 */
package qualatra.escape2;

public final class EscapeUtils {

    public static String escape(String text) {
        return escapeWith(text, EscapeType.SINGLE_ESCAPE_CHARS_DEFAULT_TO_XHEXA_AND_UHEXA, EscapeLevel.LEVEL_2_ALL_NON_ASCII_PLUS_BASIC_ESCAPE_SET);
    }

    public static String escapeWith(String text, EscapeType type, EscapeLevel level) {
        if (type == null) {
            throw new IllegalArgumentException("The 'type' argument cannot be null");
        }
        if (level == null) {
            throw new IllegalArgumentException("The 'level' argument cannot be null");
        }
        return UnicodeEscaper.escape(text, type, level);
    }
}
