/*
 * Routes one AdsManager interface over two networks. Show, load and banner calls go to the primary
 * alone. Interstitial preload and request try the primary first and reach the fallback only when
 * the primary answers false, through the short-circuit of ||. Showing an interstitial picks a
 * network by the primary's readiness, while placement and teardown reach both networks.
 */
package qualatra.ads2;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Two networks in order: the primary serves whenever it can, the fallback only what the primary
 * cannot.
 */
public class WaterfallAdsManager implements AdsManager {
    private final AdsManager primary;
    private final AdsManager fallback;

    public WaterfallAdsManager(AdsActivity activity, AdsManager primary, AdsManager fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public void showAd(DialogTask task, AdsActivity activity) {
        primary.showAd(task, activity);
    }

    @Override
    public void loadAd(DialogTask task) {
        primary.loadAd(task);
    }

    @Override
    public boolean preloadInterstitial() {
        // When the primary accepts the preload, the fallback is never asked to preload, so the
        // fallback preloads only after the primary refused.
        return primary.preloadInterstitial() || fallback.preloadInterstitial();
    }

    @Override
    public boolean requestInterstitial(DialogTask task) {
        return primary.requestInterstitial(task) || fallback.requestInterstitial(task);
    }

    @Override
    public boolean showInterstitial(AdsActivity activity, DialogTask task, boolean showPleaseWait) {
        // The fallback is asked even when it is not ready itself; its own return value then
        // decides the result.
        if (primary.isInterstitialReady()) {
            return primary.showInterstitial(activity, task, showPleaseWait);
        }
        return fallback.showInterstitial(activity, task, showPleaseWait);
    }

    @Override
    public boolean isInterstitialReady() {
        return primary.isInterstitialReady() || fallback.isInterstitialReady();
    }

    @Override
    public View createBannerView(AdsActivity activity, BannerSize bannerSize) {
        return primary.createBannerView(activity, bannerSize);
    }

    @Override
    public void loadBanner(View banner, BannerSize bannerSize, ViewGroup bannerContainer,
                           WeakReference<AdsActivity> activityReference, BannerListener bannerListener) {
        primary.loadBanner(banner, bannerSize, bannerContainer, activityReference, bannerListener);
    }

    @Override
    public String getNetworkName() {
        // Joins both names with an underscore, e.g. networks named X and Y give X_Y.
        return primary.getNetworkName() + "_" + fallback.getNetworkName();
    }

    @Override
    public void setPlacement(String placement) {
        // Both get the placement, since either one may serve the next interstitial.
        primary.setPlacement(placement);
        fallback.setPlacement(placement);
    }

    @Override
    public void onDestroy() {
        primary.onDestroy();
        fallback.onDestroy();
    }
}
