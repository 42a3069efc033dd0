package qualatra.codec;

/** Another name of {@link qualatra.strings.ByteString}. */
public class ByteString extends qualatra.strings.ByteString {
    public ByteString(byte[] bytes) {
        super(bytes);
    }
}
