/*
 * Picks a RandomSource from the Android SDK level: ThreadLocalRandomSource at level 34 or above,
 * or when the level is unknown, otherwise the superclass's source. The level is read once by
 * reflection in SdkVersion's static block, so the code also runs where android.os.Build is absent.
 */
package qualatra.platform;

import qualatra.runtime.PlatformBase;
import qualatra.random.RandomSource;
import qualatra.random.ThreadLocalRandomSource;

import java.lang.reflect.Field;

public class SdkAwarePlatform extends PlatformBase {

    /**
     * An unknown level passes every threshold; e.g. level 33 against 34 gives false, while 34
     * gives true.
     */
    private final boolean isSdkAtLeast(int threshold) {
        Integer v = SdkVersion.sdkInt;
        if (v == null) return true; // SDK version unknown (no Build.VERSION)
        return v >= threshold;
    }

    @Override
    public RandomSource getRandomSource() {
        return isSdkAtLeast(34) ? new ThreadLocalRandomSource() : super.getRandomSource();
    }

    // Holds SDK_INT read once via reflection; null when it is not available
    public static final class SdkVersion {
        public static final SdkVersion INSTANCE = new SdkVersion();

        public static final Integer sdkInt;

        static {
            Integer found = null;
            try {
                Class<?> versionCls = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = versionCls.getField("SDK_INT");
                Object value = sdkIntField.get(null);
                if (value instanceof Integer) {
                    found = (Integer) value;
                }
            } catch (Throwable ignore) {
                // Build.VERSION not available -> null
            }

            // non-positive values count as unknown
            if (found != null && found <= 0) found = null;

            // sdkInt is final and assigned only here, so the lookup runs at most once per class
            // loader.
            sdkInt = found;
        }
    }
}
