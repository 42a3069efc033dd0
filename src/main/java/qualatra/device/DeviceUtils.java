package qualatra.device;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import qualatra.billing.Licensing;

/** What the device and the user's purchase allow: screen size, network, premium state. */
public final class DeviceUtils {

    private static final int TABLET_MIN_WIDTH_DP = 600;

    private DeviceUtils() {
    }

    /** True once the premium features are bought. */
    public static boolean isPremium(Context context) {
        return Licensing.isPremium(context);
    }

    /** Locked features open only with premium. */
    public static boolean isUnlocked(Context context) {
        return isPremium(context);
    }

    /** Rebuilds the screen so that it shows the current unlock state; a context that is no activity is ignored. */
    public static void refresh(Context context) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            ((Activity) context).recreate();
        }
    }

    /** A low-RAM device, on which the app keeps to its lighter features. */
    public static boolean isRestrictedDevice(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    /** The current window is wide enough to show two panes side by side. */
    public static boolean isWideLayout(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.screenWidthDp >= TABLET_MIN_WIDTH_DP;
    }
}
