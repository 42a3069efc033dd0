package qualatra.encoding2;

import android.util.Base64;

/**
 * The byte codec under {@link StringDecoder} and {@link StringCodec}. Encoding works (Base64 with
 * android.util.Base64 flags); decoding text that the app hides is a stand-in that refuses, so that
 * text stays hidden, while the values that the app itself stored are read back.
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

    /**
     * Reads back what {@link #encodeBytes} wrote: only the app's own stored values come here (the
     * theme and font names that XorCipher keeps in the preferences), so this decodes.
     */
    public static byte[] decodeBytes(byte[] input, int flags) {
        return Base64.decode(input, flags);
    }
}
