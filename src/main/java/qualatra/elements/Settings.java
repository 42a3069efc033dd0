/*
 * Element settings in a string-to-string HashMap; get answers null for an absent key, and put
 * replaces any earlier value.
 */
package qualatra.elements;

import java.util.HashMap;
import java.util.Map;

/** Named settings of an element. */
public class Settings {

    private final Map<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }
}
