/*
 * Reads the app-open schedule's whole-number settings from a config source by key and turns each
 * raw string into an int, with 0 for anything unusable.
 */
package qualatra.adscheduling;

import android.content.Context;

import qualatra.config3.ConfigFactory;
import qualatra.config3.ConfigSource;

/**
 * The app-open ad schedule as the remote config holds it. A missing, empty or non-numeric value
 * reads as 0.
 */
public class AdScheduleConfig {
    static final String KEY_COUNTDOWN = "app_open_countdown_seconds";
    static final String KEY_LAUNCH_THRESHOLD = "launch_times_before_show_app_open";
    static final String KEY_INTERVAL = "app_open_interval_seconds";

    private final ConfigSource config;

    public AdScheduleConfig(Context context) {
        // The public constructor always takes the shared config instance from ConfigFactory.
        this(ConfigFactory.getInstance());
    }

    /**
     * Lets a caller hand in another ConfigSource.
     */
    AdScheduleConfig(ConfigSource config) {
        this.config = config;
    }

    public int getInt(String key) {
        String value = config.getString(key);
        // " 30 " gives 30 after trimming; null, "" or "  " give 0 here.
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
