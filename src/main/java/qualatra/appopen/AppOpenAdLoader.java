/*
 * Adapts AdConfig to AdsConfigurationProvider and puts the premium check in front of both on/off
 * switches.
 */
package qualatra.appopen;

import android.content.Context;

import qualatra.adsconfig.AdsConfigurationProvider;
import qualatra.billing.Licensing;

/** App-open ads as configured, and never for premium users. */
public class AppOpenAdLoader implements AdsConfigurationProvider {
    private final Context context;
    private final AdConfig config;

    public AppOpenAdLoader(Context context, AdConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public boolean isAppOpenEnabled() {
        // Premium is checked first, so for premium users the config is not read and the answer is
        // false.
        return !Licensing.isPremium(context) && config.isEnabled();
    }

    @Override
    public boolean isShowOnResumeEnabled() {
        return !Licensing.isPremium(context) && config.isShowOnResume();
    }

    @Override
    public String getAdUnitId() {
        // The unit id is returned for premium users as well; only the two switches depend on
        // premium.
        return config.getUnitId();
    }
}
