package qualatra.update;

import qualatra.config3.ConfigSource;

/**
 * Reads the new-app offer from the remote config (keys new_app_enabled and new_app_package, beside
 * new_app_message and force_update_new_app that the dialog reads).
 */
public final class NewAppConfig {
    /** Shows the dialog in debug builds and to premium users too (for trying it out). */
    public static boolean alwaysShow = false;

    public static final String KEY_ENABLED = "new_app_enabled";
    public static final String KEY_PACKAGE = "new_app_package";

    private NewAppConfig() {
    }

    public static NewAppInfo read(ConfigSource config) {
        return new NewAppInfo(config.getBoolean(KEY_ENABLED), config.getString(KEY_PACKAGE));
    }
}
