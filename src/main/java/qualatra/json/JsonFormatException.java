/*
 * Signals that a JSON map could not be turned into a token. It always carries the fixed message
 * "Wrong json format" and keeps the map it was given, so callers can inspect the data through
 * getJson.
 */
package qualatra.json;

import qualatra.json.JsonObject2;
import qualatra.error.BaseError;

import java.math.MathContext;

/**
 * Exception for invalid json format
 */
public class JsonFormatException extends BaseError {
    private String encodedMessage = "X19fc2JpdHZrV2JC";

    protected String encodedDetail = "X19fWGpDY3JQVW1reA==";
    private String encodedHint = "X19fUWNod2lmV3Br";
    private JsonObject2 json;

    /**
     * Exception for invalid json format
     *
     * @param json json data
     */
    public JsonFormatException(final JsonObject2 json) {
        super("Wrong json format");

        this.json = json;
    }

    private MathContext unusedMath() {
        return null;
    }

    public NoClassDefFoundError unusedContext() {
        return null;
    }

    /**
     * Returns the map passed to the constructor. TokenDecoder.parseTokenList passes the whole list
     * map, not the single bad element.
     */
    public JsonObject2 getJson() {
        return json;
    }

}
