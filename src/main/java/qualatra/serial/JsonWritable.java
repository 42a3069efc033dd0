package qualatra.serial;

/**
 * Something that writes its state into a JSON object.
 */
public interface JsonWritable {
    void writeTo(JsonObject data) throws JsonException;
}
