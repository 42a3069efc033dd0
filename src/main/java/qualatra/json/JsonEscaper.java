package qualatra.json;

/**
 * Escapes text for a JSON string literal (without the quotes).
 */
public class JsonEscaper {
    private static final JsonEscaper INSTANCE = new JsonEscaper();

    public static JsonEscaper getInstance() {
        return INSTANCE;
    }

    public String escape(String text) {
        // Capacity starts a little above the input length because most characters are copied one
        // for one.
        StringBuilder sb = new StringBuilder(text.length() + 8);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }
}
