package qualatra.calculator.presenter;

import android.app.Activity;
import android.content.Intent;

import free.scientific.calculator.t36.ti36.pro.settings.SettingsActivity;

/** Opens the settings screen for a result, as the app's own navigation does. */
public final class SettingsNavigator {
    public static final int REQUEST_SETTINGS = 1001;

    private SettingsNavigator() {
    }

    public static void openSettings(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        intent.putExtra("device_name", true);
        activity.startActivityForResult(intent, REQUEST_SETTINGS);
    }
}
