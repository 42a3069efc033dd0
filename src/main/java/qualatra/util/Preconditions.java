package qualatra.util;

import android.util.Log;

import java.util.Locale;

/** Reports a broken expectation without stopping: the caller goes on with its own fallback. */
public final class Preconditions {
    private static final String TAG = "Preconditions";

    private Preconditions() {
    }

    /** Logs the message, formatted with args (String.format, Locale.US). */
    public static void reportFailure(String format, Object... args) {
        Log.w(TAG, String.format(Locale.US, format, args));
    }
}
