package qualatra.json;

import java.util.Map;

/**
 * A JSON object that is read from and written as JSON text ({@link #toString()}).
 */
public class JsonObject extends JsonMap<JsonObject> {

    public JsonObject() {
    }

    /**
     * Reads JSON text.
     *
     * @throws JsonException if the text is no JSON object
     */
    public JsonObject(String text) throws JsonException {
        Object value = read(text);
        if (!(value instanceof Map)) {
            throw new JsonException("Not a JSON object");
        }
        putAll((JsonObject) value);
    }

    public JsonObject(Map<?, ?> map) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            put(String.valueOf(entry.getKey()), entry.getValue());
        }
    }

    @Override
    protected JsonObject wrap(Map<?, ?> map) {
        return map instanceof JsonObject ? (JsonObject) map : new JsonObject(map);
    }

    public JsonArray getArray(String key) {
        Object value = get(key);
        if (value == null || !(value instanceof java.util.List)) {
            throw new JsonException(key + " is not an array");
        }
        return value instanceof JsonArray ? (JsonArray) value : new JsonArray((java.util.List<?>) value);
    }

    public JsonArray getJsonArray(String key) {
        return getArray(key);
    }

    public Keys keys() {
        return new Keys(this);
    }

    /** This object as the maps (JsonObject2) and lists that tokens and results are read from. */
    public JsonObject2 parse() {
        return (JsonObject2) JsonObject2.toTree(this);
    }

    public JsonObject2 toList() {
        return parse();
    }

    public JsonObject2 asArray() {
        return parse();
    }

    public JsonObject2 toJsonObject2() {
        return parse();
    }
}
