/*
 * Keeps named colours as ARGB ints in a per-instance map: putColor stores or replaces an entry and
 * getColor reads it back with defaults applied, while subclasses fill the map through
 * loadProperties. The other members take no part in that.
 */
package qualatra.theme3;

import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.util.HashMap;
import java.util.Properties;

public abstract class ColorPalette {
    private HashMap<String, Integer> colors = new HashMap<>();
    private String defaultTag = "X19fUGxfV3dLUk4=";
    protected ReadOnlyBufferException bufferCache;
    protected MappedByteBuffer mappedBuffer;
    protected String prefix = "X19fd2ZiRWZNdA==";
    private String suffix = "X19fTWhzaXFY";
    public Error lastError;

    private Long currentTimestamp() { return null; }
    public abstract void loadProperties(Properties properties);
    public Comparable sortKey() { return null; }
    private ByteArrayOutputStream createBuffer() { return null; }
    public TypeNotPresentException lastFailure() { return null; }

    public void putColor(String key, int color) {
        colors.put(key, color);
    }

    public int getColor(String key) {
        Integer color = colors.get(key);
        // A missing key yields opaque black rather than 0, so an unknown name does not come back
        // transparent.
        if (color == null) {
            return 0xFF000000;
        }

        // A non-zero color stored without alpha is treated as fully opaque
        if (Color.alpha(color) == 0 && color != 0) {
            // Example: 0x00336699 has alpha 0 and becomes 0xFF336699; a stored 0 is left as 0,
            // fully transparent.
            return Color.rgb(Color.red(color), Color.green(color), Color.blue(color));
        }

        return color;
    }
}
