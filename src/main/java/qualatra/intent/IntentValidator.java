package qualatra.intent;

import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Checks the intent an activity was started with before the activity shows its content.
 */
public final class IntentValidator {
    private IntentValidator() {
    }

    /**
     * An intent is valid when it names its component or the package manager resolves it to an
     * activity. A null intent or package manager is not valid.
     */
    public static boolean isValid(Intent intent, PackageManager packageManager) {
        if (intent == null || packageManager == null) {
            return false;
        }
        if (intent.getComponent() != null) {
            return true;
        }
        return intent.resolveActivity(packageManager) != null;
    }
}
