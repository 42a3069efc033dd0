package qualatra.serial;

import java.util.Collection;

/**
 * A JSON array of the results' data; a {@link qualatra.json.JsonArray}.
 */
public class JsonArray extends qualatra.json.JsonArray {
    public JsonArray(Collection<?> values) {
        super(values);
    }
}
