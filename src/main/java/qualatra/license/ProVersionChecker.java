package qualatra.license;

import android.content.Context;

import qualatra.billing.Licensing;

/** The pro (premium) check as the graph screen asks it. */
public final class ProVersionChecker {
    private ProVersionChecker() {
    }

    public static boolean isPro(Context context) {
        return Licensing.isPremium(context);
    }
}
