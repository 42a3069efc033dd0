/*
 * Escapes a string for Java literals by walking it code point by code point. A per-character level
 * table decides whether each code point must be escaped at the requested level. An escaped
 * character becomes a backslash pair when the type allows one and one exists; otherwise it becomes
 * one or two four-digit hex groups after UNICODE_PREFIX. Unescaped runs are copied in bulk.
 */
package qualatra.escape3;

import java.util.Arrays;

public final class Escaper {

    public static final char[] UNICODE_PREFIX = "\\u".toCharArray();
    public static char[] UPPER_HEX = "0123456789ABCDEF".toCharArray();
    public static char[] LOWER_HEX = "0123456789abcdef".toCharArray();


    /**
     * Sized so that the largest single-escape index, the backslash at 92, fits; escape checks the
     * limit before indexing.
     */
    public static int SINGLE_ESCAPE_LIMIT = 93;
    public static char NO_ESCAPE = '*';
    public static char[] SINGLE_ESCAPES = new char[SINGLE_ESCAPE_LIMIT];

    static {
        Arrays.fill(SINGLE_ESCAPES, NO_ESCAPE);
        SINGLE_ESCAPES[0x08] = 'b'; // \b -> BS
        SINGLE_ESCAPES[0x09] = 't'; // \t -> TAB
        SINGLE_ESCAPES[0x0A] = 'n'; // \n -> LF
        SINGLE_ESCAPES[0x0C] = 'f'; // \f -> FF
        SINGLE_ESCAPES[0x0D] = 'r'; // \r -> CR
        SINGLE_ESCAPES['\"'] = '\"'; // double quote -> \"
        SINGLE_ESCAPES['\\'] = '\\'; // \ -> \\
        SINGLE_ESCAPES['/'] = '/'; // / -> \/
    }

    /**
     * A character is escaped when the level is at least its entry: 4 for letters and digits, 3 for
     * other printable ASCII, 1 for the basic set, & and controls. Only entry 160 stays 2, because
     * the 0x7F to 0x9F loop overwrites the rest of that range.
     */
    public static final byte[] CHAR_LEVELS = new byte[160 + 1];
    static {
        Arrays.fill(CHAR_LEVELS, (byte) 3);
        for (char i = 0x80; i < 160 + 1; i++) {
            CHAR_LEVELS[i] = 2;
        }
        for (char i = 'A'; i <= 'Z'; i++) {
            CHAR_LEVELS[i] = 4;
        }
        for (char i = 'a'; i <= 'z'; i++) {
            CHAR_LEVELS[i] = 4;
        }
        for (char i = '0'; i <= '9'; i++) {
            CHAR_LEVELS[i] = 4;
        }

        CHAR_LEVELS[0x08] = 1; // \b -> BS
        CHAR_LEVELS[0x09] = 1; // \t -> TAB
        CHAR_LEVELS[0x0A] = 1; // \n -> LF
        CHAR_LEVELS[0x0C] = 1; // \f -> FF
        CHAR_LEVELS[0x0D] = 1; // \r -> CR
        CHAR_LEVELS['\"'] = 1; // double quote -> \"
        CHAR_LEVELS['\\'] = 1; // \ -> \\
        CHAR_LEVELS['/'] = 1; // / -> \/
        CHAR_LEVELS['&'] = 1; // &

        /*
         * Control characters are escaped at every level.
         */

        for (char i = 0x0; i <= 0x1F; i++) {
            CHAR_LEVELS[i] = 1;
        }

        for (char i = 0x7F; i <= 0x9F; i++) {
            CHAR_LEVELS[i] = 1;
        }

    }



    public static String escape(final String text, final EscapeType type, final EscapeLevel level) {

        if (text == null) {
            return null;
        }

        StringBuilder sb = null;

        final int level0 = level.getValue();

        final boolean useSE = type.getUseSingleEscape();

        final int offset = 0;
        int len = text.length();

        int codePoint;
        int queueOffset = 0;

        for (int i = offset; i < len; i ++) {

            codePoint = Character.codePointAt(text, i);


            // The short-circuit stops code points above 0x9F from indexing the 161-entry table. At
            // levels 1 and 2 a slash is escaped only right after '<', so "</" becomes "<\/" while
            // "a/b" stays as it is.
            if ((codePoint > 0x9F || level0 >= CHAR_LEVELS[codePoint]) && (codePoint != '/' || level0 >= 3 || i != 0 && text.charAt(i - 1) == '<')) {


                // Only level 1 leaves characters above 0x9F literal, since entry 160 is 2. The low
                // half of a surrogate pair is skipped so that it is not examined alone.
                if (codePoint > 0x9F && level0 < CHAR_LEVELS[0x00A0]) {

                    if (Character.charCount(codePoint) > 1) {
                        i++;
                    }

                } else {

                    if (sb == null) {
                        // Built lazily on the first escape, so a string that needs none is
                        // returned as the same object.
                        sb = new StringBuilder(len + 20);
                    }

                    if (i - queueOffset > 0) {
                        sb.append(text, queueOffset, i);
                    }


                    if (Character.charCount(codePoint) > 1) {
                        i++;
                    }
                    queueOffset = i + 1;


                    // A tab gives backslash-t, while & has no table entry and falls through to hex
                    // 0026.
                    if (useSE && codePoint < SINGLE_ESCAPE_LIMIT) {
                        char singleEscape = SINGLE_ESCAPES[codePoint];
                        if (singleEscape != NO_ESCAPE) {
                            sb.append('\\');
                            sb.append(singleEscape);
                            continue;
                        }
                    }

                    if (Character.charCount(codePoint) > 1) {

                        // A supplementary code point is written as its two UTF-16 surrogates:
                        // U+1F600 yields D83D, then DE00.
                        final char[] cps = Character.toChars(codePoint);
                        sb.append(UNICODE_PREFIX);
                        sb.append(toHex4(cps[0]));
                        sb.append(UNICODE_PREFIX);
                        sb.append(toHex4(cps[1]));

                    } else {

                        sb.append(UNICODE_PREFIX);
                        sb.append(toHex4(codePoint));

                    }
                    
                }

            }

        }


        if (sb == null) {
            return text;
        }


        if (len - queueOffset > 0) {
            sb.append(text, queueOffset, len);
        }

        return sb.toString();

    }
    
    /**
     * Takes the low 16 bits as four uppercase hex digits, most significant first, so 0xE9 gives
     * 00E9; escape passes it only chars or BMP code points.
     */
    public static char[] toHex4(final int cp) {
        final char[] hex = new char[4];
        hex[3] = UPPER_HEX[cp % 16];
        hex[2] = UPPER_HEX[(cp >>> 4) % 16];
        hex[1] = UPPER_HEX[(cp >>> 8) % 16];
        hex[0] = UPPER_HEX[(cp >>> 12) % 16];
        return hex;
    }
    
}
