package qualatra.encoding;

import java.io.UnsupportedEncodingException;

/** Percent-encodes text for a part of a URI. */
public final class UrlCodec {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private UrlCodec() {
    }

    /** The parts of a URI, each with the characters that stand in it unencoded. */
    public enum UriPart {
        /** A query parameter name or value: '&', '=', '+' and '#' are encoded. */
        QUERY_PARAM("-._~!$'()*,;:@/?");

        private final String allowed;

        UriPart(String allowed) {
            this.allowed = allowed;
        }

        boolean isAllowed(char c) {
            return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || allowed.indexOf(c) >= 0;
        }
    }

    /**
     * The value with every character that the part does not allow written as %XX of its bytes in
     * the encoding.
     *
     * @throws IllegalArgumentException if the encoding is not supported
     */
    public static String encode(String value, UriPart part, String encoding) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        try {
            for (int i = 0; i < value.length(); ) {
                int cp = value.codePointAt(i);
                int len = Character.charCount(cp);
                if (len == 1 && part.isAllowed((char) cp)) {
                    sb.append((char) cp);
                } else {
                    for (byte b : value.substring(i, i + len).getBytes(encoding)) {
                        sb.append('%').append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
                    }
                }
                i += len;
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException("Unsupported encoding: " + encoding, e);
        }
        return sb.toString();
    }
}
