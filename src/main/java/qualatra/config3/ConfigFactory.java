/*
 * Builds the single configuration source lazily and hands the same object out afterwards.
 * getInstance creates one RemoteConfig on its first call and seeds it with the defaults from
 * createDefaults. Those defaults come from defaultsProvider when it has been set. The provider is
 * therefore only used if it is assigned before the first getInstance call.
 */
package qualatra.config3;

import java.io.InterruptedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class ConfigFactory {
    private static ConfigSource instance = null;
    public static Function<Object, ConfigDefaults> defaultsProvider = null;
    protected Void voidValue = null;
    public Number number;
    protected InterruptedIOException interruptedException;
    protected String text = "";
    protected String extraText = "";
    private IllegalAccessError accessError() {
        return null;
    }

    public static ConfigDefaults createDefaults() {
        if (defaultsProvider != null) {
            // The provider is always called with null as its argument, and its result is returned
            // as is.
            return defaultsProvider.apply(null);
        } else {
            // Used when no provider is set. Each call builds a new anonymous object that answers
            // false for every boolean, null for every string and a fresh empty HashMap for getAll.
            return new ConfigDefaults() {
                @Override // qualatra.config3.ConfigDefaults
                public boolean getBoolean(String key) {
                    return false;
                }

                @Override // qualatra.config3.ConfigDefaults
                public String getString(String key) {
                    return null;
                }

                @Override // qualatra.config3.ConfigDefaults
                public Map<String, Object> getAll() {
                    return new HashMap<>();
                }
            };
        }
    }

    public static ConfigSource getInstance() {
        if (instance == null) {
            // Only the first call gets here. Later calls return this object, so a provider
            // assigned after this point is not used.
            instance = new RemoteConfig(ConfigFactory.createDefaults());
        }
        return instance;
    }
}
