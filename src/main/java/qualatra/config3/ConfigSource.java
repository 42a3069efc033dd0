package qualatra.config3;

import java.util.function.BiConsumer;

public interface ConfigSource {
    boolean getBoolean(String key);

    String getString(String key);

    void fetch(BiConsumer<ConfigSource, Boolean> listener);

    void initialize(BiConsumer<ConfigSource, Boolean> listener);
}
