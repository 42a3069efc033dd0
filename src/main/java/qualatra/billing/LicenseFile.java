package qualatra.billing;

import android.content.Context;

/** The premium check as the about screen asks it. */
public final class LicenseFile {
    private LicenseFile() {
    }

    public static boolean isLicenseValid(Context context) {
        return Licensing.isPremium(context);
    }
}
