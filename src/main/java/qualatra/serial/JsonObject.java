package qualatra.serial;

import java.util.Map;

/**
 * The object that results write themselves into; a {@link qualatra.json.JsonObject}.
 */
public class JsonObject extends qualatra.json.JsonObject {
    public JsonObject() {
    }

    public JsonObject(Map<?, ?> map) {
        super(map);
    }
}
