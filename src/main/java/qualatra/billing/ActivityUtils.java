package qualatra.billing;

import android.app.Activity;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** True for an activity that is neither finishing nor destroyed. */
    public static boolean isActive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
