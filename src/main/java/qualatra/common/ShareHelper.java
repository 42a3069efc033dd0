/*
 * Hands a package name to ShareUtils.shareApp, which shares the store link of that package as
 * plain text.
 */
package qualatra.common;

import android.content.Context;

/** Another name of {@link ShareUtils#shareApp}. */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static void shareApp(Context context, String packageName) {
        ShareUtils.shareApp(context, packageName);
    }
}
