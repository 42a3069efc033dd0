/*
 * Escapes a string with backslash escapes for a CSS string, choosing per code point from a level
 * table and the requested EscapeLevel. Each chosen character becomes either a one-character
 * backslash escape from basicEscapes or a hexadecimal escape. Both tables are filled by static
 * initializers before escape can run. escape copies unescaped runs in bulk and creates its builder
 * only at the first escape, so input needing nothing comes back as the same object. compactHex and
 * fullHex produce the digits after the backslash.
 */
package qualatra.escape;

import org.unbescape.css.CssStringEscapeType;

import java.util.Arrays;

public final class Escaper {

    /**
     * Uppercase digits indexed by nibble value; both hex writers index it with a shift reduced
     * modulo 16.
     */
    public static char[] hexDigits =
            new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9','A', 'B', 'C', 'D', 'E', 'F'};



    /**
     * basicEscapes is sized to this, so only code points 0x00 to 0x7E may index it, which escape
     * checks with codepoint < asciiLimit.
     */
    public static int asciiLimit = 0x7F;

    /**
     * Marks a basicEscapes slot that has no single-character escape; no assigned entry uses char
     * 0.
     */
    public static char noEscape = (char) 0;
    /**
     * For each ASCII code point, the character written after the backslash, e.g. '#' becomes \#;
     * slots left at noEscape, such as letters, control characters and ':', get a hex escape
     * instead.
     */
    public static char[] basicEscapes = new char[asciiLimit];
    static {

        Arrays.fill(basicEscapes, noEscape);

        basicEscapes[0x20] = (char) 0x20;

        // Symbols and punctuation
        basicEscapes[0x21] = '!';
        basicEscapes[0x22] = '\"';
        basicEscapes[0x23] = '#';
        basicEscapes[0x24] = '$';
        basicEscapes[0x25] = '%';
        basicEscapes[0x26] = '&';
        basicEscapes[0x27] = '\'';
        basicEscapes[0x28] = '(';
        basicEscapes[0x29] = ')';
        basicEscapes[0x2A] = '*';
        basicEscapes[0x2B] = '+';
        basicEscapes[0x2C] = ',';
        basicEscapes[0x2D] = '-';
        basicEscapes[0x2E] = '.';
        basicEscapes[0x2F] = '/';

        basicEscapes[0x3B] = ';';
        basicEscapes[0x3C] = '<';
        basicEscapes[0x3D] = '=';
        basicEscapes[0x3E] = '>';
        basicEscapes[0x3F] = '?';
        basicEscapes[0x40] = '@';

        basicEscapes[0x5B] = '[';
        basicEscapes[0x5C] = '\\';
        basicEscapes[0x5D] = ']';
        basicEscapes[0x5E] = '^';
        basicEscapes[0x5F] = '_';
        basicEscapes[0x60] = '`';

        basicEscapes[0x7B] = '{';
        basicEscapes[0x7C] = '|';
        basicEscapes[0x7D] = '}';
        basicEscapes[0x7E] = '~';

    }


    // Lowest escape level at which each character up to 0xA0 gets escaped
    public static final byte[] escapeLevels = new byte[161];
    static {

        // The table covers 0x00 to 0xA0 and escape reads it only for code points up to 0x9F plus
        // the fixed index 0xA0. Later assignments override earlier ones, so the order of the steps
        // below sets the final values.
        int i;

        // Initialize all to LEVEL_3_ALL_NON_ALPHANUMERIC

        Arrays.fill(escapeLevels, (byte) EscapeLevel.LEVEL_3_ALL_NON_ALPHANUMERIC.getLevel());

        // Set chars 0x80 - 0xA0 to LEVEL_2_ALL_NON_ASCII_PLUS_BASIC_ESCAPE_SET

        for (i = 0x80; i < 0xA1; i++) {
            // 0xA0 keeps this level to the end; escape reads that slot as the threshold for every
            // code point above 0x9F.
            escapeLevels[i] = (byte) EscapeLevel.LEVEL_2_ALL_NON_ASCII_PLUS_BASIC_ESCAPE_SET.getLevel();
        }

        // Alphanumeric chars: set to LEVEL_4_ALL_CHARACTERS (only escaped at that level)

        // 'A' - 'Z'
        for (i = 'A'; i <= 'Z'; i++) {
            // Letters and digits escape only at level 4, since escape tests requested level >=
            // table value.
            escapeLevels[i] = (byte) EscapeLevel.LEVEL_4_ALL_CHARACTERS.getLevel();
        }

        // 'a' - 'z'
        for (i = 'a'; i <= 'z'; i++) {
            escapeLevels[i] = (byte) EscapeLevel.LEVEL_4_ALL_CHARACTERS.getLevel();
        }

        // '0' - '9'
        for (i = '0'; i <= '9'; i++) {
            escapeLevels[i] = (byte) EscapeLevel.LEVEL_4_ALL_CHARACTERS.getLevel();
        }

        // Set chars that must always be escaped in the basic escape set (LEVEL_1_BASIC_ESCAPE_SET)

        // Symbols and punctuation
        escapeLevels[0x20] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x21] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x22] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x23] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x24] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x25] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x26] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x27] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x28] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x29] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x2A] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x2B] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x2C] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x2D] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x2E] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x2F] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();

        // ':' has no basicEscapes entry, so at level 1 it is written in hex, e.g. \3A.
        escapeLevels[0x3A] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x3B] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x3C] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x3D] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x3E] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x3F] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x40] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();

        escapeLevels[0x5B] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x5C] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x5D] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x5E] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x5F] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x60] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();

        escapeLevels[0x7B] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x7C] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x7D] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        escapeLevels[0x7E] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();


        // Control characters (0x00 - 0x1F and 0x7F - 0x9F) to LEVEL_1_BASIC_ESCAPE_SET

        for (i = 0; i <= 0x1F; i++) {
            escapeLevels[i] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        }
        // Runs after the 0x80 loop, so 0x7F to 0x9F end at level 1 and are escaped at every level.
        for (i = 0x7F; i <= 0x9F; i++) {
            escapeLevels[i] = (byte) EscapeLevel.LEVEL_1_BASIC_ESCAPE_SET.getLevel();
        }

    }


    /**
     * Returns null for null text; type and level are dereferenced without a check. Example at
     * level 1 with backslash escapes: in "a b", 'a' has table level 4 and is skipped; the space
     * has level 1, so "a" is copied, "\ " is appended and j moves to 2; the tail "b" gives "a\ b".
     */
    public static String escape(final String text, final CssStringEscapeType type, final EscapeLevel level) {
        StringBuilder sb = null;

        if (text == null) {
            return null;
        }

        final int level1 = level.getLevel();

        final boolean useBackslashEscapes = type.getUseBackslashEscapes();
        final boolean useCompactForms = type.getUseCompactHexa();

        int codepoint;

        // j is the start of the run still to be copied verbatim; it trails i until an escape
        // flushes that run.
        int j = 0;
        int i;
        final int size = text.length();

        for (i = 0; i < size; i++) {

            // For a high surrogate this yields the whole supplementary code point. In the test
            // below, codepoint > 0x9F comes first, so escapeLevels is only indexed within its 161
            // slots; a leading digit is a candidate at every level.
            codepoint = Character.codePointAt(text, i);

            // Candidates for escaping: chars above 0x9F, chars whose level is reached, and a leading digit

            if (codepoint > 0x9F || level1 >= escapeLevels[codepoint] || (i <= 0 && (codepoint >= '0' && codepoint <= '9'))) {

                /*
                 * Below level 3 a hyphen is only escaped when it is the first char
                 * and is followed by another hyphen or a digit.
                 */

                if (codepoint == '-' && level1 < 3) {

                    // Below level 3 only a leading hyphen followed by '-' or a digit is escaped:
                    // "-1x" escapes it, "-a" and "a-1" do not.
                    if (i > 0) {
                        continue;
                    }

                    // A lone '-' stays as is; this check also keeps charAt(i + 1) in range.
                    if (i + 1 >= size) {
                        continue;
                    }

                    final char nextChar = text.charAt(i + 1);
                    if (!(nextChar == '-' || (nextChar >= '0' && nextChar <= '9'))) {
                        continue;
                    }

                } else if (codepoint == '_' && level1 < 3 && i > 0) {
                    // Below level 3 an underscore is only escaped when it is the first char
                    continue;

                }

                // escapeLevels[0xA0] is 2, so at level 1 code points above 0x9F pass the candidate
                // test but stay verbatim; j is not moved, so they are copied later with their run.
                if (codepoint > 0x9F && level1 < escapeLevels[0xA0]) {
                    // Left as it is; skip the low surrogate of a supplementary char
                    if (Character.charCount(codepoint) > 1) {
                        i++;
                    }
                } else {
                    // Note this char will be escaped, hence we only want to take chars before it

                    if (sb == null) {
                        sb = new StringBuilder(size + 20);
                    }

                    if (i - j > 0) {
                        sb.append(text, j, i);
                    }

                    // Skipping the low surrogate before setting j keeps both halves of a
                    // supplementary character out of the verbatim copy.
                    if (Character.charCount(codepoint) > 1) {
                        i++;
                    }
                    j = i + 1;

                    // The bound keeps the lookup inside basicEscapes; without backslash escapes,
                    // or from 0x7F up, the hex form is used.
                    if (useBackslashEscapes && codepoint < asciiLimit) {

                        // Use the basic backslash escape if there is one, else a hexadecimal escape

                        final char escapeCodepoint = basicEscapes[codepoint];

                        if (escapeCodepoint != noEscape) {
                            sb.append('\\');
                            sb.append(escapeCodepoint);
                        } else {
                            // The character after the escaped one, or '\0' at the end, lets
                            // compactHex decide whether a separating space is needed.
                            final char nextChar = (j < size ? text.charAt(j) : '\0');
                            sb.append('\\');
                            if (useCompactForms) {
                                sb.append(compactHex(codepoint, nextChar, level1));
                            } else {
                                sb.append(fullHex(codepoint, nextChar, level1));
                            }
                        }
                    } else {
                        final char nextChar = (j < size ? text.charAt(j) : '\0');
                        sb.append('\\');
                        if (useCompactForms) {
                            sb.append(compactHex(codepoint, nextChar, level1));
                        } else {
                            sb.append(fullHex(codepoint, nextChar, level1));
                        }
                    }

                }


            }

        }

        if (sb == null) {
            return text;
        }

        // Copies the verbatim run after the last escape.
        if (size - j > 0) {
            sb.append(text, j, size);
        }

        return sb.toString();

    }

    /**
     * Writes uppercase hex without leading zeros and adds a space when level is below 4 and
     * nextChar is a hex digit, so nextChar is not read as part of the number. At level 4 every
     * following character is escaped too and begins with a backslash. Example: 0xE9 before 'a' at
     * level 2 gives "E9 ", before 'z' gives "E9".
     */
    public static char[] compactHex(final int codepoint, final char nextChar, final int level) {

        // A trailing space separates the escape from a following char that reads as a hex digit
        final boolean requireHexa = (level < 4 && ((nextChar >= '0' && nextChar <= '9') || (nextChar >= 'A' && nextChar <= 'F') || (nextChar >= 'a' && nextChar <= 'f')));

        // Zero has no nonzero nibble, so the sizing loop would leave result null; it is handled
        // here.
        if (codepoint == 0) {
            return requireHexa ? new char[] { '0', ' ' } : new char[] { '0' };
        }

        char[] result = null;

        // We know the codepoint won't be zero, so we will always put SOME characters

        for (int i = 20; i >= 0 && result == null; i -= 4) {
            // Scans nibbles from bit 20 down, six nibbles covering any code point up to 0x10FFFF,
            // and sizes by the highest nonzero one. For 0xE9 the first hit is i = 4, giving 4/4 +
            // 1 = 2 digits.
            if (((codepoint >>> i) % 16) > 0) {
                result = new char[i/4 + (requireHexa ? 2 : 1)];
            }
        }

        // Fills digits right to left from the lowest nibble, starting before the reserved space
        // slot when there is one.
        for (int i = ((requireHexa) ? result.length - 2 : result.length - 1), factor = 0; i >= 0; i--, factor += 4) {
            result[i] = hexDigits[(codepoint >>> factor) % 16];
        }

        if (requireHexa) {
            result[result.length - 1] = ' ';
        }

        return result;

    }


    /**
     * Always writes six zero-padded digits, e.g. 0xE9 gives "0000E9"; a CSS hex escape takes at
     * most six digits, so no separating space is added.
     */
    public static char[] fullHex(final int codepoint, final char nextChar, final int level) {
        final char[] result = new char[6];
        result[5] = hexDigits[codepoint % 16];
        result[4] = hexDigits[(codepoint >>> 4) % 16];
        result[3] = hexDigits[(codepoint >>> 8) % 16];
        result[2] = hexDigits[(codepoint >>> 12) % 16];
        result[1] = hexDigits[(codepoint >>> 16) % 16];
        result[0] = hexDigits[(codepoint >>> 20) % 16];
        return result;
    }

}
