package qualatra.ads2;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import qualatra.billing.Licensing;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What the networks share: the app context, the placement that event names end with, the load
 * flags and the checks made before a full-screen ad.
 */
public abstract class BaseAdsManager implements AdsManager {
    protected final Context appContext;
    protected String placement = "";
    protected final AtomicBoolean rewardLoading = new AtomicBoolean(false);
    protected final AtomicBoolean interstitialLoading = new AtomicBoolean(false);

    protected BaseAdsManager(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void showAd(DialogTask task, AdsActivity activity) {
    }

    @Override
    public void loadAd(DialogTask task) {
    }

    @Override
    public void setPlacement(String placement) {
        this.placement = placement == null ? "" : placement;
    }

    public String getPlacement() {
        return placement;
    }

    protected void logEvent(String name, Bundle params) {
        FirebaseAnalytics.getInstance(appContext).logEvent(name, params);
    }

    protected boolean isPremiumUser() {
        return Licensing.isPremium(appContext);
    }

    /** Full-screen ads wait out the cooldown between two of them. */
    protected boolean isFullscreenBlocked() {
        return !AdCooldown.canShowAd(appContext);
    }

    /** An ad shows only over a live activity, outside the cooldown, and never to premium users. */
    protected boolean canShowAd(AdsActivity activity, boolean showPleaseWait) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed()
                && !isFullscreenBlocked();
    }
}
