package qualatra.strings;

import java.nio.charset.StandardCharsets;

/**
 * A string constant as it is stored: either given as is, or as the bytes of its encoded form,
 * which {@link #get()} gives back as text, still encoded.
 */
public class EncodedString {
    private final String value;

    public EncodedString(byte[] bytes) {
        this(new String(bytes, StandardCharsets.UTF_8));
    }

    private EncodedString(String value) {
        this.value = value;
    }

    public static EncodedString of(String value) {
        return new EncodedString(value);
    }

    public String get() {
        return value;
    }
}
