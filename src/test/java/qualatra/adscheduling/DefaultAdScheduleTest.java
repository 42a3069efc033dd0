/*
 * Checks that DefaultAdSchedule reads its countdown, launch threshold and interval as whole
 * numbers from string config values. scheduleOf wraps a map in an anonymous ConfigSource and then
 * in an AdScheduleConfig. In that source, getString looks the key up in the map, getBoolean is
 * always false, and fetch and initialize do nothing. The schedule gets null as its first argument.
 */
package qualatra.adscheduling;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import org.junit.Test;

import qualatra.config3.ConfigSource;

public class DefaultAdScheduleTest {

    private static DefaultAdSchedule scheduleOf(Map<String, String> values) {
        ConfigSource config = new ConfigSource() {
            @Override public boolean getBoolean(String key) { return false; }
            // Map.get returns null for an absent key, which is how the second test leaves the
            // interval missing.
            @Override public String getString(String key) { return values.get(key); }
            @Override public void fetch(BiConsumer<ConfigSource, Boolean> listener) { }
            @Override public void initialize(BiConsumer<ConfigSource, Boolean> listener) { }
        };
        return new DefaultAdSchedule(null, new AdScheduleConfig(config));
    }

    @Test
    public void readsTheConfiguredSchedule() {
        Map<String, String> values = new HashMap<>();
        values.put(AdScheduleConfig.KEY_COUNTDOWN, "4");
        // Surrounding spaces are accepted, so " 7 " reads as 7.
        values.put(AdScheduleConfig.KEY_LAUNCH_THRESHOLD, " 7 ");
        values.put(AdScheduleConfig.KEY_INTERVAL, "600");
        DefaultAdSchedule schedule = scheduleOf(values);
        assertEquals(4, schedule.countdownSeconds());
        assertEquals(7, schedule.launchThreshold());
        assertEquals(600, schedule.intervalSeconds());
    }

    @Test
    public void missingEmptyOrWrongValuesReadAsZero() {
        Map<String, String> values = new HashMap<>();
        values.put(AdScheduleConfig.KEY_COUNTDOWN, "");
        // Text that is not a number reads as 0, as do the empty countdown and the interval that is
        // absent from the map.
        values.put(AdScheduleConfig.KEY_LAUNCH_THRESHOLD, "five");
        DefaultAdSchedule schedule = scheduleOf(values);
        assertEquals(0, schedule.countdownSeconds());
        assertEquals(0, schedule.launchThreshold());
        assertEquals(0, schedule.intervalSeconds());
    }
}
