/*
 * Holds a label, a rounding mode and a cached exception, and both of its methods return null on
 * every call.
 */
package qualatra.support6;

import java.io.File;
import java.math.RoundingMode;

public class FileLocator {
    protected String label;
    protected RoundingMode mode;
    transient CloneNotSupportedException cachedError;

    public File resolveFile() {
        return null;
    }

    public StrictMath provideMath() {
        return null;
    }
}
