/*
 * Escapes code points in a string in one of three forms: a backslash plus one table character, a
 * two-digit \xHH form, or one or two four-digit forms after unicodePrefix. The static block fills
 * both lookup tables once. escape compares the level value with safeTable to choose what to
 * escape, then uses the type's two flags to choose the form. Null text returns null, and text
 * needing no escapes comes back as the same instance.
 */
package qualatra.escape2;

import java.util.Arrays;

public final class UnicodeEscaper {
    public static final char[] hexPrefix = "\\x".toCharArray();

    public static final char[] unicodePrefix = "\\u".toCharArray();

    public static char[] upperHexDigits = "0123456789ABCDEF".toCharArray();

    public static char[] lowerHexDigits = "0123456789abcdef".toCharArray();

    // Lowest escape level at which each code point up to 160 gets escaped
    public static final byte[] safeTable;

    // Single-character escape for each code point, or noEscape if there is none
    public static char[] escapeTable = new char[93];

    /**
     * Must equal escapeTable's length, since escape checks against it before indexing.
     */
    public static int escapeTableSize = 93;

    /**
     * Sentinel for no single-character escape.
     */
    public static char noEscape = '*';

    static {
        Arrays.fill(escapeTable, noEscape);
        escapeTable[(char)0] = (char)0x30;
        escapeTable[(char)8] = (char)0x62;
        escapeTable[(char)9] = (char)0x74;
        escapeTable[(char)10] = (char)0x6E;
        escapeTable[(char)12] = (char)0x66;
        escapeTable[(char)13] = (char)0x72;
        escapeTable[(char)34] = (char)0x22;
        escapeTable[(char)39] = (char)0x27;
        escapeTable[(char)92] = (char)0x5C;
        escapeTable[(char)47] = (char)0x2F;

        // Index 160 holds the threshold that escape uses for every code point above 159.
        safeTable = new byte[161];
        Arrays.fill(safeTable, (byte)0x03);

        // Later loops reset 128 to 159 to 1, leaving 2 only at index 160.
        for (int i = 128; i < (161); ++i) {
            safeTable[i] = (byte)0x02;
        }

        // Letters and digits escape only at level 4; everything left at 3 escapes from level 3.
        for (int i = 65; i <= 90; ++i) {
            safeTable[i] = (byte)0x04;
        }
        for (int i = 97; i <= 122; ++i) {
            safeTable[i] = (byte)0x04;
        }
        for (int i = 48; i <= 57; ++i) {
            safeTable[i] = (byte)0x04;
        }

        safeTable[(char)0] = 0x01;
        safeTable[(char)8] = 0x01;
        safeTable[(char)9] = 0x01;
        safeTable[(char)10] = 0x01;
        safeTable[(char)12] = 0x01;
        safeTable[(char)13] = 0x01;
        safeTable[(char)34] = 0x01;
        safeTable[(char)39] = 0x01;
        safeTable[(char)92] = 0x01;
        safeTable[(char)47] = 0x01;
        safeTable[(char)38] = 0x01;

        // With index 0 set above, all of 0 to 31 and 127 to 159 end at threshold 1 and are escaped
        // at every level.
        for (int i = 1; i <= 31; ++i) {
            safeTable[i] = (byte)0x01;
        }
        for (int i = 127; i <= 159; ++i) {
            safeTable[i] = (byte)0x01;
        }
    }

    public static String escape(String text, EscapeType type, EscapeLevel level) {
        if (text == null) {
            return null;
        }
        int levelValue = level.getValue();
        boolean useSingleEscapes = type.usesSingleEscapeChars();
        boolean useXHexa = type.usesXHexa();
        StringBuilder builder = null;
        int copied = 0;
        int length = text.length();
        int index = 0;
        while (index < length) {
            int codePoint = Character.codePointAt(text, index);
            // At level 2, 'A' (threshold 4) is kept, while code point 10 (threshold 1) is escaped.
            if ((codePoint <= 159) && (levelValue < safeTable[codePoint])) {
                index++;
            } else if ((codePoint != 47) || (levelValue >= 3) || ((index != 0) && (text.charAt(index - 1) == '<'))) {
                // below level 3, '/' is only escaped right after '<'
                if ((codePoint > 159) && (levelValue < safeTable[160]) && (codePoint != 8232) && (codePoint != 8233)) {
                    index += Character.charCount(codePoint) - 1;
                    index++;
                } else {
                    if (builder == null) {
                        builder = new StringBuilder(length + 20);
                    }
                    if (index - copied > 0) {
                        builder.append(text, copied, index);
                    }
                    // Index moves to the code point's last char, so copied lands just past it.
                    index += Character.charCount(codePoint) - 1;
                    copied = index + 1;
                    // Only code points below 93 can have a single-character escape; a hit skips
                    // the hex forms.
                    if ((useSingleEscapes) && (codePoint < escapeTableSize)) {
                        char escapeChar = escapeTable[codePoint];
                        if (escapeChar != noEscape) {
                            builder.append('\\');
                            builder.append(escapeChar);
                            index++;

                            continue;
                        }
                    }
                    // When the type uses x-hex, 233 gives digits 233 >>> 4 = 14 and 233 % 16 = 9,
                    // so the output is \xE9.
                    if ((useXHexa) && (codePoint <= 255)) {
                        builder.append(hexPrefix);
                        builder.append(byteHex(codePoint));
                    } else if (Character.charCount(codePoint) > 1) {
                        char[] surrogates = Character.toChars(codePoint);
                        builder.append(unicodePrefix);
                        builder.append(unicodeHex(surrogates[0]));
                        builder.append(unicodePrefix);
                        builder.append(unicodeHex(surrogates[1]));
                    } else {
                        builder.append(unicodePrefix);
                        builder.append(unicodeHex(codePoint));
                    }
                    index++;
                }
            } else {
                index++;
            }
        }
        // Nothing was escaped, so no copy is made.
        if (builder == null) {
            return text;
        }
        if (length - copied > 0) {
            builder.append(text, copied, length);
        }
        return builder.toString();
    }

    /**
     * Gives four uppercase hex digits of the low 16 bits, low digit last; 8232 gives 2028.
     */
    public static char[] unicodeHex(int value) {
        char[] digits = new char[4];
        digits[3] = upperHexDigits[(value % 16)];
        digits[2] = upperHexDigits[((value >>> 4) % 16)];
        digits[1] = upperHexDigits[((value >>> 8) % 16)];
        digits[0] = upperHexDigits[((value >>> 12) % 16)];
        return digits;
    }

    /**
     * Gives two digits of the low 8 bits.
     */
    public static char[] byteHex(int value) {
        char[] digits = new char[2];
        digits[1] = upperHexDigits[(value % 16)];
        digits[0] = upperHexDigits[((value >>> 4) % 16)];
        return digits;
    }
}
