package qualatra.json;

/**
 * Thrown when JSON text cannot be read or a value is missing or of the wrong kind.
 */
public class JsonException extends RuntimeException {

    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
