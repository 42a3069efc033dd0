package qualatra.strings;

/**
 * Holds the bytes of an encoded key or log tag, as given.
 */
public class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes.clone();
    }
}
