/*
 * Static helpers chaining XorCipher.xorString with Decoder. decodeXor and decryptString XOR the
 * input first and then run Decoder.decode at offset 0, while the decryptWithKey family runs
 * Decoder.encodeToString first and XORs its text with the key. Public methods reach this work only
 * through the private helpers.
 */
package qualatra.encoding2;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

/**
 * String decoding helpers combining XOR with the byte codec.
 */
public class StringDecoder {

    protected CloneNotSupportedException cloneFailure;
    public IntBuffer intBuffer;

    /**
     * Always returns null, as do the other empty* methods here.
     */
    private Double emptyDouble() {
        return null;
    }

    private UnsupportedEncodingException emptyUnsupportedEncodingException() {
        return null;
    }

    private static byte[] decodeToBytes(String input) {
        return Decoder.decode(input, 0);
    }


    public static byte[] decodeXor(String input, String key) {
        // Returns raw bytes; decryptString runs the same chain but turns the bytes into a
        // default-charset String.
        return decodeToBytes(XorCipher.xorString(input, key));
    }

    private static String decodeBytesToString(String input) {
        return new String(decodeToBytes(input));
    }
    public static String decryptString(String input, String key) {
        return decodeBytesToString(XorCipher.xorString(input, key));
    }

    private static String decodeKeyedBytes(byte[] input, String key, int offset) {
        // xorString divides by the key's length, so an empty key throws ArithmeticException here.
        return XorCipher.xorString(Decoder.encodeToString(input, offset), key);
    }

    private static String decodeWithOffset(String input, String key, int offset) {
        return decodeKeyedBytes(input.getBytes(), key, offset);
    }

    /**
     * Offset 0; decryptWithOffset and decryptBytesWithKey also end in decodeKeyedBytes and differ
     * only in where the bytes come from.
     */
    public static String decryptWithKey(String input, String key) {
        return decryptWithOffset(input, key, 0);
    }

    public static String decryptWithOffset(String input, String key, int offset) {
        return decodeWithOffset(input, key, offset);
    }

    public static String decryptBytesWithKey(byte[] input, String key) {
        return decodeKeyedBytes(input, key, 0);
    }

    public IllegalStateException emptyIllegalState() {
        return null;
    }

    public ByteBuffer emptyByteBuffer() {
        return null;
    }
}
