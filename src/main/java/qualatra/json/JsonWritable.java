package qualatra.json;

/**
 * Something that writes itself into a JSON object.
 */
public interface JsonWritable {
    void writeJson(JsonObject json) throws JsonException;
}
