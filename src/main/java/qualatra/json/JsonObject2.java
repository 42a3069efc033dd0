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

    /** A copy of the value with every map in it a JsonObject2 and every list an ArrayList. */
    static Object toTree(Object value) {
        if (value instanceof Map) {
            JsonObject2 object = new JsonObject2();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), toTree(entry.getValue()));
            }
            return object;
        }
        if (value instanceof List) {
            List<Object> list = new java.util.ArrayList<>();
            for (Object element : (List<?>) value) {
                list.add(toTree(element));
            }
            return list;
        }
        return value;
    }

    /** The array under the key, each element read as an object. */
    public List<JsonObject2> getArray(String key) {
        return getObjectList(key);
    }
}
