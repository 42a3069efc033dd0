package qualatra.jsonmodel;

import qualatra.json.JsonObject2;

/**
 * The map an expression is encoded into before it becomes a {@link JsonDocument}.
 */
public class JsonObject extends JsonObject2 {
}
