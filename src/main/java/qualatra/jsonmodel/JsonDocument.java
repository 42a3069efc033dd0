package qualatra.jsonmodel;

import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;

import java.util.Map;

/**
 * An encoded expression as JSON text: built from its map, or read from text; getRoot gives the map.
 */
public class JsonDocument extends JsonObject {

    public JsonDocument(String text) {
        super(text);
    }

    public JsonDocument(Map<?, ?> root) {
        super(root);
    }

    public JsonObject2 getRoot() {
        return parse();
    }
}
