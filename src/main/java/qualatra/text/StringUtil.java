package qualatra.text;

/**
 * String helpers of the exporters.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** The text repeated the given number of times; nothing for a count of 0 or less. */
    public static String repeat(String text, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(text);
        }
        return sb.toString();
    }
}
