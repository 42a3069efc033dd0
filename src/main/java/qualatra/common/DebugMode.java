package qualatra.common;

import qualatra.common2.BuildConfig;

/** Debug builds use test ad units instead of the configured ones. */
public final class DebugMode {

    private DebugMode() {
    }

    public static boolean isEnabled() {
        return BuildConfig.DEBUG;
    }
}
