package qualatra.serial;

import java.util.Map;

/**
 * The object that results are read back from; a {@link qualatra.json.JsonObject2}.
 */
public class JsonObject2 extends qualatra.json.JsonObject2 {
    public JsonObject2() {
    }

    public JsonObject2(Map<?, ?> map) {
        super(map);
    }
}
