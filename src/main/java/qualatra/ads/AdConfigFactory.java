/*
 * Picks the AdConfig implementation on each create call: fixed NoOpAdConfig answers, or
 * DefaultAdConfig lookups against the given ConfigSource.
 */
package qualatra.ads;

import qualatra.config3.ConfigSource;

import java.io.NotActiveException;
import java.nio.CharBuffer;

public class AdConfigFactory {
    private CharBuffer buffer() {
        return null;
    }

    /**
     * Defaults to false, so create returns DefaultAdConfig unless some caller sets this first.
     */
    public static boolean useNoOp;

    public static AdConfig create(ConfigSource configSource) {
        if (useNoOp) {
            return new NoOpAdConfig();
        }
        return new DefaultAdConfig(configSource);
    }

    public NotActiveException notActive() {
        return null;
    }
}
