/*
 * Static helpers that hand bytes and strings to Decoder, convert ints to and from BigInteger's
 * big-endian two's-complement bytes, and pair Decoder with XorCipher under the fixed key "ncalc".
 * decodeWithKey decodes first and XORs second, while decodeWithKeyRaw XORs first and then calls
 * Decoder.encodeBytes.
 */
package qualatra.encoding2;

import java.math.BigInteger;
import java.math.MathContext;

/**
 * Utility class for string encoding/decoding operations.
 * Combines the byte codec with XOR operations.
 */
public class StringCodec {

    public MathContext mathContext;
    public Process process;
    private Number number;
    private StackTraceElement stackTrace;

    protected String encodedValue1 = "X19fUXZQdEhRV2xr";
    protected String encodedValue2 = "X19fQWVjTkx3T1NrU011Sg==";
    protected String encodedValue3 = "X19fZWNUaUtXag==";

    public static byte[] decodeBytes(byte[] input, int offset) {
        return Decoder.decodeBytes(input, offset);
    }

    public static String decodeString(String input) {
        // Both getBytes and new String use the platform default charset.
        return new String(decodeBytes(input.getBytes(), 0));
    }

    public static int bytesToInt(byte[] input) {
        // An empty array makes the BigInteger constructor throw; intValue keeps only the low 32
        // bits, so {0x01, 0x00} gives 256.
        return new BigInteger(input).intValue();
    }

    public static byte[] decodeBytesReverse(byte[] input, int offset) {
        return Decoder.encodeBytes(input, offset);
    }

    public static byte[] intToBytes(int input) {
        // Returns the minimal two's-complement form: 255 gives {0x00, (byte) 0xFF} and -1 gives
        // {(byte) 0xFF}.
        return BigInteger.valueOf(input).toByteArray();
    }

    // Keeps the directory part and encodes the file name wrapped in the given marker.
    public static String wrapFileName(String path, String extension) {
        // Backslashes become slashes so Windows-style paths split the same way; for "a\\b\\c.txt"
        // with marker "__", directory is "a/b/" and "__c.txt" is encoded.
        String normalized = path.replace("\\", "/");
        String directory = "";
        String filename = normalized;

        int lastSlash = normalized.lastIndexOf("/");
        // Without a slash the whole string is the file name and the directory stays empty.
        if (normalized.contains("/")) {
            filename = normalized.substring(lastSlash + 1);
            directory = normalized.substring(0, lastSlash + 1);
        }

        String encoded = Decoder.encodeToString((extension + filename + extension).getBytes(), 2);
        return directory + encoded;
    }

    public static String decodeWithKey(String encoded) {
        return XorCipher.xorString(new String(Decoder.decode(encoded, 0)), "ncalc");
    }

    public static String decodeWithKeyRaw(String encoded) {
        String xored = XorCipher.xorString(encoded, "ncalc");
        return new String(Decoder.encodeBytes(xored.getBytes(), 0));
    }
}
