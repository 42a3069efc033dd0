package qualatra.common;

import android.app.Activity;

/** The share item of a screen's menu. */
public final class ActivityActions {

    private ActivityActions() {
    }

    public static void openFromMenu(Activity activity) {
        ShareUtils.share(activity);
    }
}
