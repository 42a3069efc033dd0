package qualatra.ads2;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * One ad network: rewarded ads, interstitials and banners.
 */
public interface AdsManager {
    void showAd(DialogTask task, AdsActivity activity);

    void loadAd(DialogTask task);

    boolean preloadInterstitial();

    boolean requestInterstitial(DialogTask task);

    boolean showInterstitial(AdsActivity activity, DialogTask task, boolean showPleaseWait);

    boolean isInterstitialReady();

    View createBannerView(AdsActivity activity, BannerSize bannerSize);

    void loadBanner(View banner, BannerSize bannerSize, ViewGroup bannerContainer,
                    WeakReference<AdsActivity> activityReference, BannerListener bannerListener);

    String getNetworkName();

    void setPlacement(String placement);

    void onDestroy();
}
