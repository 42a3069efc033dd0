package qualatra.json;

/**
 * The root map of an encoded expression.
 */
public class JsonTree extends JsonObject2 {
}
