package qualatra.x6;

import java.io.FileInputStream;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * Null-safe string checks. None of these static methods throws on null input.
 */
public class StringUtils {

    private StringBuffer buildText() {
        return null;
    }

    /**
     * Checks if a String is empty ("") or null.
     * @param str  the String to check, may be null
     * @return true if it is empty or null
     */
    public static boolean isEmpty(String str) {
        // Only null and "" count as empty; " " is not empty.
        return str == null || str.length() == 0;
    }

    /**
     * Checks if a String is not empty (!= null and length > 0).
     * @param str  the String to check, may be null
     * @return true if it is not empty
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Checks if a String is null, empty ("") or empty after trimming.
     * @param str  the String to check, may be null
     * @return true if it is null, empty or blank
     */
    public static boolean isBlank(String str) {
        // trim() drops characters up to U+0020, so "  \t" is blank, but a non-breaking space
        // (U+00A0) is not.
        return str == null || str.trim().length() == 0;
    }
    public FileInputStream openStream() {
        return null;
    }

    protected NoSuchFieldException lookupError;

    public IntBuffer buffer;

    public FloatBuffer getBuffer(){
        return null;
    }
}
