/*
 * Repeating-key XOR over bytes, plus helpers pairing it with StringCodec's Decoder wrappers. Byte
 * i is XORed with key byte i mod key length, so applying the same key twice restores the input.
 * decryptXor decodes and then XORs, while decryptXorDecoded XORs first and then calls
 * decodeBytesReverse.
 */
package qualatra.encoding2;

/**
 * Provides XOR-based encryption/decryption utilities.
 */
public class XorCipher {

    protected String encodedPrefix = "X19fZmRvYVlYUA==";
    private String encodedValue4 = "X19fcHhIc2tRUmQ=";
    private String encodedValue5 = "X19fZURwSXY=";

    public static String decodeText(String encoded) {
        byte[] decoded = StringCodec.decodeBytes(encoded.getBytes(), 0);
        return new String(decoded);
    }

    public static String decryptXor(String encoded, String key) {
        byte[] decoded = StringCodec.decodeBytes(encoded.getBytes(), 0);
        byte[] result = xorBytes(decoded, key.getBytes());
        return new String(result);
    }

    public static String decodeTextReverse(String encoded) {
        byte[] decoded = StringCodec.decodeBytesReverse(encoded.getBytes(), 0);
        return new String(decoded);
    }

    public static String decryptXorDecoded(String encoded, String key) {
        byte[] decoded = StringCodec.decodeBytesReverse(xorBytes(encoded.getBytes(), key.getBytes()), 0);
        return new String(decoded);
    }

    public static String xorString(String text, String key) {
        // Bytes come from the default charset; XORed bytes may be invalid in it, so the returned
        // String may not convert back to the same bytes.
        byte[] textBytes = text.getBytes();
        byte[] keyBytes = key.getBytes();
        byte[] result = new byte[textBytes.length];
        for (int i = 0; i < textBytes.length; i++) {
            // With text "AB" (0x41, 0x42) and key "A" (0x41) the result bytes are 0x00 and 0x03.
            result[i] = (byte) (textBytes[i] ^ keyBytes[i % keyBytes.length]);
        }
        return new String(result);
    }

    public static byte[] xorBytes(byte[] data, byte[] keyBytes) {
        // Stays in bytes, so no charset conversion alters data; {1, 2, 3} with key {1} gives {0,
        // 3, 2}.
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = (byte) (data[i] ^ keyBytes[i % keyBytes.length]);
        }
        return result;
    }
}
