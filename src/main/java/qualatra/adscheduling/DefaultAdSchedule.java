/*
 * Answers each AdSchedule question by looking up its key in AdScheduleConfig on every call, so
 * nothing is cached and a changed config value shows on the next call.
 */
package qualatra.adscheduling;

import android.content.Context;

import qualatra.adschedule.AdSchedule;

/** The schedule read from the remote config. */
public class DefaultAdSchedule implements AdSchedule {
    private final AdScheduleConfig config;

    public DefaultAdSchedule(Context context, AdScheduleConfig config) {
        this.config = config;
    }

    @Override
    public int countdownSeconds() {
        // As with the other two getters, a missing or bad value comes back as 0, which the
        // interface reads as the default.
        return config.getInt(AdScheduleConfig.KEY_COUNTDOWN);
    }

    @Override
    public int launchThreshold() {
        return config.getInt(AdScheduleConfig.KEY_LAUNCH_THRESHOLD);
    }

    @Override
    public int intervalSeconds() {
        return config.getInt(AdScheduleConfig.KEY_INTERVAL);
    }
}
