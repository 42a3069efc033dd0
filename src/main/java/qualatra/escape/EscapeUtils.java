package qualatra.escape;

import org.unbescape.css.CssStringEscapeType;

/**
 * Shortcuts for backslash-based escaping of strings.
 */
public final class EscapeUtils {

    /**
     * Escapes the text with backslash escapes, using the compact hexadecimal form where
     * no basic escape exists, at {@link EscapeLevel#LEVEL_2_ALL_NON_ASCII_PLUS_BASIC_ESCAPE_SET}.
     *
     * @param text
     *            the <tt>String</tt> to be escaped.
     * @return The escaped result <tt>String</tt>. Returns the exact same object as the
     *          <tt>text</tt> input argument if nothing had to be escaped.
     */
    public static String escapeDefault(final String text) {
        return escape(text, CssStringEscapeType.BACKSLASH_ESCAPES_DEFAULT_TO_COMPACT_HEXA, EscapeLevel.LEVEL_2_ALL_NON_ASCII_PLUS_BASIC_ESCAPE_SET);
    }


    /**
     * <p>
     * Perform an escape operation on a <tt>String</tt> input.
     * </p>
     *
     *
     * @param text
     *            the <tt>String</tt> to be escaped.
     * @param type
     *            the type of escape operation to be performed.
     * @param level
     *            the escape level to be applied, see {@link EscapeLevel} for more information.
     * @return The escaped result <tt>String</tt>. Returns the exact same object as the
     *          <tt>text</tt> input argument if nothing had to be escaped.
     */
    public static String escape(final String text, final CssStringEscapeType type, final EscapeLevel level) {
        if (type == null) {
            throw new IllegalArgumentException("The 'type' argument cannot be null");
        }
        if (level == null) {
            throw new IllegalArgumentException("The 'level' argument cannot be null");
        }
        // Both arguments are checked here because Escaper.escape uses type and level without
        // checks. Only a null text is accepted, and it returns null.
        return Escaper.escape(text, type, level);
    }

}
