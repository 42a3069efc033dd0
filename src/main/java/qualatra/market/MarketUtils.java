package qualatra.market;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app store or a web page in the apps that handle them.
 */
public final class MarketUtils {

    private MarketUtils() {
    }

    /** Opens the store page of the package, in the store app or else in a browser. */
    public static void openAppPage(Context context, String packageName) {
        try {
            start(context, "market://details?id=" + packageName);
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    /** Opens the address in a browser; nothing happens when no app can show it. */
    public static void openUrl(Context context, String url) {
        try {
            start(context, url);
        } catch (ActivityNotFoundException ignored) {
            // no app on the device views this address
        }
    }

    private static void start(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
