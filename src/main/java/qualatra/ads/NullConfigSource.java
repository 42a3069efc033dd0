/*
 * ConfigSource that holds no data. getString always returns null, getBoolean is true only for the
 * enabledFlag and overrideFlag keys, and initialize and fetch return without invoking their
 * callbacks. The fields and helper methods are not read or called by these overrides.
 */
package qualatra.ads;

import qualatra.config3.ConfigKeys;
import qualatra.config3.ConfigSource;

import java.io.InputStreamReader;
import java.io.ObjectStreamField;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.util.function.BiConsumer;

public class NullConfigSource implements ConfigSource {
    private String tag = "";
    public String note = "";
    protected String label = "";
    protected Runtime runtime;
    private BigDecimal amount;
    public InputStreamReader reader;
    private ObjectStreamField field;

    public BufferUnderflowException underflow() {
        return null;
    }

    private Short shortValue() {
        return null;
    }

    public Process process() {
        return null;
    }

    public System system() {
        return null;
    }

    @Override // qualatra.config3.ConfigSource
    public boolean getBoolean(String str) {
        // The key string is on the left of equals, so a null str yields false here instead of
        // throwing.
        if (ConfigKeys.enabledFlag.get().equals(str)) {
            return true;
        }
        if (ConfigKeys.overrideFlag.get().equals(str)) {
            return true;
        }
        // Every other key, including FLAG_KEY as read by DefaultAdConfig, resolves to false.
        return false;
    }

    @Override // qualatra.config3.ConfigSource
    public String getString(String str) {
        return null;
    }

    /**
     * Neither this nor fetch calls the callback, so any step chained onto that callback never
     * runs.
     */
    @Override // qualatra.config3.ConfigSource
    public void initialize(BiConsumer<ConfigSource, Boolean> biConsumer) {
    }

    @Override // qualatra.config3.ConfigSource
    public void fetch(BiConsumer<ConfigSource, Boolean> biConsumer) {
    }
}
