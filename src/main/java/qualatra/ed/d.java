package qualatra.ed;

import java.util.List;
import java.util.Map;

import qualatra.json.JsonException;

/**
 * A JSON object that is read from and written as JSON text ({@link #toString()}), as used by the
 * backups and the function store: put (I), string (k), object (i), array (h);
 * toJsonObject2() gives the map form that items are read from.
 */
public class d extends qualatra.json.JsonObject {

    public d() {
    }

    /** @throws c if the text is no JSON object */
    public d(String text) throws c {
        try {
            putAll(new qualatra.json.JsonObject(text));
        } catch (JsonException e) {
            throw new c(e.getMessage(), e);
        }
    }

    public d(Map<?, ?> map) {
        super(map);
    }

    /** Puts the value under the key, replacing what stood there. */
    public d I(String key, Object value) {
        put(key, value);
        return this;
    }

    /** @throws c if the key is absent */
    public String k(String key) throws c {
        Object value = get(key);
        if (value == null) {
            throw new c("No value for " + key);
        }
        return String.valueOf(value);
    }

    /** @throws c if the value under the key is no object */
    public d i(String key) throws c {
        Object value = get(key);
        if (!(value instanceof Map)) {
            throw new c(key + " is not an object");
        }
        return value instanceof d ? (d) value : new d((Map<?, ?>) value);
    }

    /** @throws c if the value under the key is no array */
    public b h(String key) throws c {
        Object value = get(key);
        if (!(value instanceof List)) {
            throw new c(key + " is not an array");
        }
        return value instanceof b ? (b) value : new b((List<?>) value);
    }
}
