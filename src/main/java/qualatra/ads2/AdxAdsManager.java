package qualatra.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.ref.WeakReference;

/**
 * The Adx network: interstitials and banners under the Adx unit ids. It has no rewarded ads.
 */
public class AdxAdsManager extends BaseAdsManager {
    private static AdxAdsManager instance;
    private InterstitialAd interstitialAd;

    private AdxAdsManager(Context context) {
        super(context);
    }

    public static AdxAdsManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdxAdsManager(context);
        }
        return instance;
    }

    @Override
    public boolean preloadInterstitial() {
        return requestInterstitial(null);
    }

    @Override
    public boolean requestInterstitial(DialogTask task) {
        if (interstitialLoading.get() || isPremiumUser() || isFullscreenBlocked()) {
            return false;
        }
        interstitialLoading.set(true);
        InterstitialAd.load(appContext, AdConstants.getInterstitialAdxUnitId(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialLoading.set(false);
                        logEvent("adx_inter_loaded_" + placement, null);
                        if (task != null) {
                            task.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        interstitialAd = null;
                        interstitialLoading.set(false);
                        logEvent("adx_inter_load_failed_" + placement, null);
                        if (task != null) {
                            task.onLoadFinished();
                        }
                    }
                });
        return true;
    }

    @Override
    public boolean showInterstitial(AdsActivity activity, DialogTask task, boolean showPleaseWait) {
        if (interstitialAd == null) {
            preloadInterstitial();
            return false;
        }
        if (!canShowAd(activity, showPleaseWait)) {
            return false;
        }
        interstitialAd.setFullScreenContentCallback(task);
        AdCooldown.markShown();
        interstitialAd.show(activity);
        interstitialAd = null;
        return true;
    }

    @Override
    public boolean isInterstitialReady() {
        return !isPremiumUser() && !isFullscreenBlocked() && interstitialAd != null;
    }

    @Override
    public View createBannerView(AdsActivity activity, BannerSize bannerSize) {
        AdView view = new AdView(activity);
        view.setAdSize(bannerSize == BannerSize.LARGE_BANNER ? AdSize.LARGE_BANNER
                : bannerSize == BannerSize.MEDIUM_RECTANGLE ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER);
        view.setAdUnitId(AdConstants.getBannerAdxUnitId(getPlacement()));
        return view;
    }

    @Override
    public void loadBanner(View banner, BannerSize bannerSize, ViewGroup bannerContainer,
                           WeakReference<AdsActivity> activityReference, BannerListener bannerListener) {
        if (banner instanceof AdView) {
            ((AdView) banner).loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public String getNetworkName() {
        return AdConstants.ADX_NAME;
    }

    @Override
    public void onDestroy() {
    }
}
