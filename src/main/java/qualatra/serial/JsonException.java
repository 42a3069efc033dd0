package qualatra.serial;

/**
 * The results' name for {@link qualatra.json.JsonException}.
 */
public class JsonException extends qualatra.json.JsonException {
    public JsonException(String message) {
        super(message);
    }
}
