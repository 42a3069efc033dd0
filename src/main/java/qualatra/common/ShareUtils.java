/*
 * Builds ACTION_SEND intents and opens them in the system share chooser. share and shareApp both
 * end in shareText, with this prefix followed by a package name. shareImage sends a FileProvider
 * URI instead. Every path goes through start, which logs a launch failure rather than throwing it.
 */
package qualatra.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Share sheets for the app's store link, plain text and images. */
public final class ShareUtils {

    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    private ShareUtils() {
    }

    /** Shares the store link of this app. */
    public static void share(Context context) {
        shareApp(context, context.getPackageName());
    }

    public static void shareApp(Context context, String packageName) {
        shareText(context, STORE_URL + packageName);
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(context, intent);
    }

    /** Shares a PNG through the app's FileProvider (authority: package name + ".fileprovider"). */
    public static void shareImage(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        Intent chooser = Intent.createChooser(intent, null);
        // A context that is not an Activity needs a new task to start an activity, so only such
        // contexts get the flag.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
