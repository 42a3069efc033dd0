package qualatra.bytes;

/** Holds the bytes of a key. */
public class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }
}
