package qualatra.config3;

import java.util.function.BiConsumer;

public interface ConfigSource {
    boolean getBoolean(String key);

    String getString(String key);

    void fetch(BiConsumer<ConfigSource, Boolean> listener);

    void initialize(BiConsumer<ConfigSource, Boolean> listener);

    /** Another name of {@link #getBoolean}, for feature switches. */
    default boolean isFeatureEnabled(String key) {
        return getBoolean(key);
    }

    /** Another name of {@link #getBoolean}. */
    default boolean isEnabled(String key) {
        return getBoolean(key);
    }
}
