package qualatra.strings;

/**
 * Holds the bytes of an encoded key or log tag, as given; {@link #get()} gives them as text, still
 * encoded.
 */
public class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The bytes as text, as they are stored. */
    public String get() {
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public byte[] getBytes() {
        return bytes.clone();
    }
}
