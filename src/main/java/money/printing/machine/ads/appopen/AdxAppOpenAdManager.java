/*
 * Variant of the app-open manager that reuses all of the parent's loading, showing and lifecycle
 * behaviour unchanged.
 */
package money.printing.machine.ads.appopen;

import android.app.Application;

import qualatra.adsconfig.AdsConfigurationProvider;
import kotlin.jvm.internal.Intrinsics;

public final class AdxAppOpenAdManager extends AdmobAppOpenAdManager {
    public AdxAppOpenAdManager(Application myApplication, AdsConfigurationProvider adsConfigurationProvider) {
        super(myApplication, adsConfigurationProvider);
        // These checks run after the parent constructor, which checks the same arguments and fails
        // first on null.
        Intrinsics.checkNotNullParameter(myApplication, "myApplication");
        Intrinsics.checkNotNullParameter(adsConfigurationProvider, "adsConfigurationProvider");
    }
}
