package qualatra.encoding2;

import android.util.Base64;

/**
 * The byte codec under {@link StringDecoder} and {@link StringCodec}. Encoding works (Base64 with
 * android.util.Base64 flags); the decoding side is a stand-in that refuses, since it only serves to
 * reveal text that the app hides, and that text stays hidden.
 */
public final class Decoder {

    private Decoder() {
    }

    public static String encodeToString(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }

    public static byte[] encodeBytes(byte[] input, int flags) {
        return Base64.encode(input, flags);
    }

    /** An empty text hides nothing and reads back empty; any other text is refused: hidden text is not decoded. */
    public static byte[] decode(String input, int flags) {
        if (input.isEmpty()) {
            return new byte[0];
        }
        throw new UnsupportedOperationException("hidden text stays encoded");
    }

    /** As {@link #decode(String, int)}: empty input reads back empty, any other is refused. */
    public static byte[] decodeBytes(byte[] input, int flags) {
        if (input.length == 0) {
            return new byte[0];
        }
        throw new UnsupportedOperationException("hidden text stays encoded");
    }
}
