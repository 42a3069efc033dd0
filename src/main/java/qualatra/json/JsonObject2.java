package qualatra.json;

import java.util.List;
import java.util.Map;

/**
 * A JSON object as a map; tokens and results write themselves into one and are read back from it.
 */
public class JsonObject2 extends JsonMap<JsonObject2> {

    public JsonObject2() {
    }

    public JsonObject2(Map<?, ?> map) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            put(String.valueOf(entry.getKey()), entry.getValue());
        }
    }

    @Override
    protected JsonObject2 wrap(Map<?, ?> map) {
        return map instanceof JsonObject2 ? (JsonObject2) map : new JsonObject2(map);
    }

    /** The array under the key, each element read as an object. */
    public List<JsonObject2> getArray(String key) {
        return getObjectList(key);
    }
}
