package qualatra.escape3;

/**
 * Escapes strings by the Java string literal rules.
 */
public final class Encoder {
    /**
     * Escape a String according to the Java String rules.
     *
     * @param text the String to be escaped.
     * @return The escaped result String. Will
     * return the exact same object as the <tt>text</tt> input argument if no
     * escaping modifications were required (and no additional String objects will
     * be created during processing). Will return <tt>null</tt> if <tt>text</tt> is
     * <tt>null</tt>.
     */
    public static String encode(final String text) {


        return encodeWith(
                text,
                EscapeType.SINGLE_ESCAPE_CHARS_DEFAULT_TO_UHEXA,
                EscapeLevel.LEVEL_2_ALL_NON_ASCII_PLUS_BASIC_ESCAPE_SET);

    }

    /**
     * Null text yields null only after both checks, so a null type or level throws even for null
     * text.
     */
    public static String encodeWith(final String text, final EscapeType escapeType, final EscapeLevel escapeLevel) {

        if (escapeType == null) {
            throw new IllegalArgumentException("The 'type' argument cannot be null");
        }
        if (escapeLevel == null) {
            throw new IllegalArgumentException("The 'level' argument cannot be null");
        }

        return Escaper.escape(text, escapeType, escapeLevel);

    }

}
