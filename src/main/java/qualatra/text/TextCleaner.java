package qualatra.text;

/**
 * Tidies a title for display: line breaks and runs of spaces become one space, and the ends are
 * trimmed.
 */
public final class TextCleaner {
    private TextCleaner() {
    }

    public static String clean(String text) {
        if (text == null) return "";
        return text.replaceAll("\\s+", " ").trim();
    }
}
