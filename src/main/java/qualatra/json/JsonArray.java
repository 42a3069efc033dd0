/*
 * JSON array backed by ArrayList. Its typed getters throw JsonException where the element does not
 * fit, and toString writes JSON text through JsonMap.write.
 */
package qualatra.json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A JSON array; its text form (toString) is JSON.
 */
public class JsonArray extends ArrayList<Object> {

    public JsonArray() {
    }

    public JsonArray(Collection<?> values) {
        super(values);
    }

    public int length() {
        return size();
    }

    /**
     * Any Map element is accepted: a JsonObject is returned as is and any other Map is wrapped in
     * a new JsonObject on each call. A null or non-map element throws JsonException; an index out
     * of range throws from get.
     */
    public JsonObject getObject(int index) {
        Object value = get(index);
        if (!(value instanceof Map)) {
            throw new JsonException("Element " + index + " is not an object");
        }
        return value instanceof JsonObject ? (JsonObject) value : new JsonObject((Map<?, ?>) value);
    }

    public JsonObject getJsonObject(int index) {
        return getObject(index);
    }

    /**
     * Any non-null element is converted with String.valueOf, so a number 3 returns "3" instead of
     * failing; only null throws.
     */
    public String getString(int index) {
        Object value = get(index);
        if (value == null) {
            throw new JsonException("Element " + index + " is null");
        }
        return String.valueOf(value);
    }

    /**
     * Returns this array itself, not a copy.
     */
    public List<Object> toList() {
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        JsonMap.write(this, sb);
        return sb.toString();
    }
}
