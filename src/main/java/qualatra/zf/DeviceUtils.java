package qualatra.zf;

import android.app.Activity;
import android.content.Context;

/**
 * The keypad's and the premium screen's access to the unlock state, kept by
 * {@link qualatra.device.DeviceUtils}.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isUnlocked(Context context) {
        return qualatra.device.DeviceUtils.isUnlocked(context);
    }

    /** Rebuilds the screen so that it shows the current unlock state; null is ignored. */
    public static void refresh(Context context) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            ((Activity) context).recreate();
        }
    }
}
