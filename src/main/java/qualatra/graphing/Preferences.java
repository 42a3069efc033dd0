/*
 * Named reads that take a fallback default, plus writes for booleans and ints.
 */
package qualatra.graphing;

public interface Preferences {
    int getInt(String str, int def);

    String getString(String name, String def);

    boolean getBoolean(String name, boolean def);

    void putBoolean(String name, boolean value);

    void putInt(String str, int def);
}
