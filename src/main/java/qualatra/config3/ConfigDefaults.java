/*
 * Fallback configuration lookup: a boolean or string for each key, plus a map of all entries.
 */
package qualatra.config3;

import java.util.Map;

public interface ConfigDefaults {
    boolean getBoolean(String key);

    Map<String, Object> getAll();

    String getString(String key);
}
