package qualatra.ed;

import java.util.List;
import java.util.Map;

import qualatra.json.JsonException;

/**
 * A JSON object that is read from and written as JSON text ({@link #toString()}), as used by the
 * backups and the function store. Its require* reads throw where JsonMap's getString answers null;
 * toJsonObject2() gives the map form that items are read from.
 */
public class StrictJsonObject extends qualatra.json.JsonObject {

    public StrictJsonObject() {
    }

    /** @throws StrictJsonException if the text is no JSON object */
    public StrictJsonObject(String text) throws StrictJsonException {
        try {
            putAll(new qualatra.json.JsonObject(text));
        } catch (JsonException e) {
            throw new StrictJsonException(e.getMessage(), e);
        }
    }

    public StrictJsonObject(Map<?, ?> map) {
        super(map);
    }

    /** Puts the value under the key, replacing what stood there. */
    public StrictJsonObject set(String key, Object value) {
        put(key, value);
        return this;
    }

    /** @throws StrictJsonException if the key is absent */
    public String requireString(String key) throws StrictJsonException {
        Object value = get(key);
        if (value == null) {
            throw new StrictJsonException("No value for " + key);
        }
        return String.valueOf(value);
    }

    /** @throws StrictJsonException if the value under the key is no object */
    public StrictJsonObject requireObject(String key) throws StrictJsonException {
        Object value = get(key);
        if (!(value instanceof Map)) {
            throw new StrictJsonException(key + " is not an object");
        }
        return value instanceof StrictJsonObject ? (StrictJsonObject) value : new StrictJsonObject((Map<?, ?>) value);
    }

    /** @throws StrictJsonException if the value under the key is no array */
    public StrictJsonArray requireArray(String key) throws StrictJsonException {
        Object value = get(key);
        if (!(value instanceof List)) {
            throw new StrictJsonException(key + " is not an array");
        }
        return value instanceof StrictJsonArray ? (StrictJsonArray) value : new StrictJsonArray((List<?>) value);
    }
}
