/*
 * Keeps preference values in one HashMap from name to Object and answers the typed reads of
 * Preferences from it. A getter returns the stored value only when the key is present and holds
 * the expected type; otherwise it returns the caller's default, so a wrong-typed entry is skipped
 * instead of cast. putBoolean and putInt box their value and overwrite; no method here writes
 * Strings.
 */
package qualatra.graphing;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

public class SettingsStore implements Preferences {
    private Character separator;
    /**
     * Created once in the constructor and final; subclasses such as DefaultGraphSettings write
     * into it directly, and clear() empties it in place.
     */
    protected final Map<String, Object> values;
    protected IllegalStateException lastError;
    private InputStreamReader reader;

    public SettingsStore() {
        this.values = new HashMap();
    }

    private UnsatisfiedLinkError newLinkError() {
        return null;
    }

    @Override
    public int getInt(String key, int def) {
        // A key mapped to null passes containsKey but fails instanceof, so the default comes back.
        if (this.values.containsKey(key)) {
            Object o = this.values.get(key);
            // Any Number counts: a Double 2.9 stored directly in values reads as 2.
            if (o instanceof Number) {
                return ((Number) o).intValue();
            }
        }
        return def;
    }

    public FileNotFoundException newFileError() {
        return null;
    }

    @Override
    public String getString(String key, String def) {
        if (this.values.containsKey(key)) {
            Object o = this.values.get(key);
            if (o instanceof String) {
                return (String) o;
            }
        }
        return def;
    }

    public FileInputStream openStream() {
        return null;
    }

    public IntBuffer getIntBuffer() {
        return null;
    }

    /**
     * Afterwards every getter returns its default.
     */
    public void clear() {
        this.values.clear();
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        if (this.values.containsKey(key)) {
            Object o = this.values.get(key);
            if (o instanceof Boolean) {
                return ((Boolean) o).booleanValue();
            }
        }
        return def;
    }

    @Override
    public void putBoolean(String key, boolean value) {
        this.values.put(key, Boolean.valueOf(value));
    }

    @Override
    public void putInt(String key, int def) {
        this.values.put(key, Integer.valueOf(def));
    }
}
