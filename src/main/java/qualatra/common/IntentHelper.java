/*
 * Passes text straight to ShareUtils.shareText, which offers it as plain text in the system share
 * chooser.
 */
package qualatra.common;

import android.content.Context;

/** Another name of {@link ShareUtils#shareText}. */
public final class IntentHelper {

    private IntentHelper() {
    }

    public static void shareText(Context context, String text) {
        ShareUtils.shareText(context, text);
    }
}
