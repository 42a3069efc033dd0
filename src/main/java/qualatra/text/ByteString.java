package qualatra.text;

/**
 * The remote configuration's name for {@link qualatra.strings.ByteString}.
 */
public class ByteString extends qualatra.strings.ByteString {
    public ByteString(byte[] bytes) {
        super(bytes);
    }
}
