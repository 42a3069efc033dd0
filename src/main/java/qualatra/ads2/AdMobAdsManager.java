/*
 * Drives Google Mobile Ads rewarded, interstitial and banner ads through one process-wide instance
 * built on BaseAdsManager. Construction initializes the SDK once. loadAd and requestInterstitial
 * then start asynchronous loads guarded by the rewardLoading and interstitialLoading flags, and
 * their callbacks store the loaded ad in a field. showAd and showInterstitial consume that field,
 * clearing it after a show so each loaded ad is displayed at most once. Banners are built by
 * createBannerView and then loaded by loadBanner.
 */
package qualatra.ads2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import qualatra.billing.Licensing;
import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.config3.ConfigFactory;
import qualatra.config3.ConfigKeys;
import qualatra.config3.ConfigSource;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * AdMob Ads Implementation
 *
 * Fullscreen (interstitial/rewarded) ve banner reklam yönetimini ele alır.
 */
public class AdMobAdsManager extends BaseAdsManager {

    /**
     * Static, so the one-time SDK setup is shared by every construction of this class.
     */
    private static boolean sdkInitialized = false;

    private static final String TAG = "AdMobAdsManager";

    private static final String ADMOB_NAME = "admob";

    /**
     * Created lazily by getInstance with no locking.
     */
    private static AdMobAdsManager instance;

    private InterstitialAd interstitialAd;

    private RewardedAd rewardedAd;

    private AdMobAdsManager(Context context) {
        super(context);
        initializeSdk(context);
    }

    @SuppressLint("VisibleForTests")
    private AdRequest buildAdRequest() {
        // Every rewarded and interstitial request passes through AdsStub.configureRequest before
        // build, whereas loadBanner builds its request directly.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdsStub.configureRequest(requestBuilder);
        return requestBuilder.build();
    }

    private static AdSize resolveBannerSize(Activity activity, BannerSize bannerSize) {
        AdSize adSize;
        // bannerSize must not be null, because switching on a null enum throws
        // NullPointerException. BANNER and the default branch share the plain banner size.
        switch (bannerSize) {
            case LARGE_BANNER:
                adSize = AdSize.LARGE_BANNER;
                break;
            case MEDIUM_RECTANGLE:
                adSize = AdSize.MEDIUM_RECTANGLE;
                break;
            case SMART_BANNER:
                adSize = getSmartBannerSize(activity);
                break;
            case BANNER:
            default:
                adSize = AdSize.BANNER;
                break;
        }
        return adSize;
    }

    private static AdSize getSmartBannerSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Width in dp is the pixel width divided by density, truncated. For example, 1080 px at
        // density 2.625 gives 411.43, so 411 dp is passed to the adaptive size lookup.
        float density = outMetrics.density;
        float adWidthPixels = (float) outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Örneği döndürür, yoksa oluşturur.
     */
    public static AdMobAdsManager getInstance(Context context) {
        // Later calls return the existing instance and ignore their context argument, so only the
        // first caller's context reaches the constructor.
        if (instance == null) {
            instance = new AdMobAdsManager(context);
        }
        return instance;
    }

    private static void initializeSdk(Context context) {
        if (sdkInitialized) {
            return;
        }
        // Set before MobileAds.initialize and before config reading, so a later call returns
        // immediately even if that reading threw.
        sdkInitialized = true;

        MobileAds.initialize(context, initializationStatus -> logAdapterStatuses(initializationStatus));

        try {
            final ConfigSource config = ConfigFactory.getInstance();

            MobileAds.setAppMuted(true);
            // The muted state that stays in effect is the config flag, because this call replaces
            // the one before it.
            MobileAds.setAppMuted(config.getBoolean(ConfigKeys.ADS_MUTED.get()));

            final String volumeStr = config.getString(ConfigKeys.ADS_VOLUME.get());
            // Blank or whitespace-only values leave the volume unchanged. A value such as "0.5"
            // sets volume 0.5, and a non-numeric value is logged and ignored.
            if (volumeStr != null && !volumeStr.trim().isEmpty()) {
                try {
                    MobileAds.setAppVolume(Float.parseFloat(volumeStr));
                } catch (Exception e) {
                    Logger.error(TAG, e);
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    private static void logAdapterStatuses(final InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus adapterStatus = statusMap.get(adapterClass);
        }
    }

    /**
     * Ödüllü reklamı gösterir; henüz yüklenmemişse önce yükler.
     */
    @Override
    public void showAd(DialogTask taskExecutor, AdsActivity activity) {
        super.showAd(taskExecutor, activity);

        // A loaded ad is shown once and the field is cleared, so the next call must load again.
        // The task is set as the full-screen callback before show so it receives the show and
        // dismiss events.
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(taskExecutor);
            rewardedAd.show(activity, rewardItem -> AdMobAdsManager.this.onRewardEarned(taskExecutor, rewardItem));
            rewardedAd = null;
        } else {
            // Yükle
            loadAd(new DialogTask() {
                // On success this listener calls showAd again, and by then the load callback has
                // stored the ad, so the second pass takes the show branch. If a reward load is
                // already pending, loadAd returns early and this listener never fires. On a failed
                // load nothing is shown.
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Yükleme tamamlandı, şimdi göster
                    showAd(taskExecutor, activity);
                }
            });
        }
    }

    /**
     * Logs a placement-tagged success event, then notifies the task. A null task only gets the
     * log.
     */
    private void onRewardEarned(DialogTask taskExecutor, RewardItem adsRewardItem) {
        logEvent("admob_reward_success_" + placement, null);
        if (taskExecutor != null) {
            taskExecutor.onRewardEarned();
        }
    }

    /**
     * The base class canShowAd decides whether to show. markShown starts the two-minute AdCooldown
     * window before the ad appears. Returns whether show was called.
     */
    private boolean showInterstitialIfReady(AdsActivity activity, InterstitialAd interstitralAd, boolean showPleaseWait) {
        if (canShowAd(activity, showPleaseWait)) {
            logEvent("admob_inter_showed_" + placement, null);
            AdCooldown.markShown();
            interstitralAd.show(activity);
            return true;
        }
        return false;
    }

    /**
     * Static setter used from the load callbacks to write the field on the outer instance. It
     * returns the ad it stored.
     */
    public static InterstitialAd setInterstitialAd(AdMobAdsManager instance, InterstitialAd ad) {
        instance.interstitialAd = ad;
        return ad;
    }

    public static RewardedAd setRewardedAd(AdMobAdsManager instance, RewardedAd ad) {
        instance.rewardedAd = ad;
        return ad;
    }

    @Override
    public AdView createBannerView(final AdsActivity activity, final BannerSize bannerSize) {
        AdView view = new AdView(activity);

        AdSize adSize = resolveBannerSize(activity, bannerSize);
        view.setAdSize(adSize);

        // The minimum height is the ad size height converted from dp to pixels and clamped to zero
        // or more, so the view holds that height before any ad arrives.
        AdSize size = view.getAdSize();
        if (size != null) {
            int minHeightPx = Math.max(0, UiUtils.dpToPx(activity, size.getHeight()));
            view.setMinimumHeight(minHeightPx);
        }

        // The manager's placement serves as the namespace for the unit id lookup, so a
        // placement-specific config key wins over the base key.
        view.setAdUnitId(AdConstants.getBannerAdMobUnitId(getPlacement()));

        return view;
    }

    @Override
    public void loadAd(DialogTask adsEventListener) {
        super.loadAd(adsEventListener);

        String packageName = this.appContext.getPackageName();
        SignatureChecker signatureChecker = new SignatureChecker();
        if (signatureChecker.isSignatureMismatch(packageName)) {
            return;
        }

        // Only one reward load runs at a time. A call made while one is pending returns without
        // notifying its listener.
        if (this.rewardLoading.get()) {
            return;
        }
        this.rewardLoading.set(true);
        final String unitId = AdConstants.getRewardAdMobUnitId();
        AdRequest adRequest = buildAdRequest();
        RewardedAd.load(appContext, unitId, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // The ad is stored and the flag cleared before the listener runs, so a listener
                // that calls showAd finds the ad ready.
                super.onAdLoaded(ad);
                logEvent("admob_reward_loaded_" + placement, null);
                setRewardedAd(AdMobAdsManager.this, ad);
                rewardLoading.set(false);
                DialogTask localEventListener = adsEventListener;
                if (localEventListener != null) {
                    localEventListener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // On failure the field is reset to null and the listener gets onLoadFinished
                // instead of onAdLoaded.
                super.onAdFailedToLoad(adError);
                logEvent("admob_reward_load_failed_" + placement, null);
                setRewardedAd(AdMobAdsManager.this, null);
                rewardLoading.set(false);
                DialogTask localEventListener = adsEventListener;
                if (localEventListener != null) {
                    localEventListener.onLoadFinished();
                }
            }
        });
    }

    @Override
    public boolean preloadInterstitial() {
        // Passing null means nobody is notified when the preload finishes.
        return requestInterstitial(null);
    }

    /**
     * Yüklü geçiş (interstitial) reklamını gösterir; yüklü değilse yüklemeyi başlatır.
     */
    @Override
    public boolean showInterstitial(AdsActivity activity, DialogTask listener, boolean showPleaseWait) {
        // Without a loaded ad, this starts a preload and returns false on every path, including
        // when the preload starts or throws. The caller has to try again once the ad is loaded.
        if (interstitialAd == null) {
            try {
                if (!preloadInterstitial()) {
                    return false;
                }
                if (isPremiumUser()) {
                    return false;
                }
            } catch (Exception e) {
                Logger.logException(e);
                return false;
            }
            return false;
        }

        // The listener is attached before the cooldown check, so it stays attached to an ad that
        // ends up not shown.
        interstitialAd.setFullScreenContentCallback(listener);

        final boolean displayed = showInterstitialIfReady(activity, interstitialAd, showPleaseWait);
        // Cleared only when shown, so an ad held back by canShowAd stays stored for the next call.
        if (displayed) {
            interstitialAd = null;
        }
        return displayed;
    }

    /**
     * Returns true only when a new load was started. It returns false when a load is already
     * pending, for premium users, on a signature mismatch, or while fullscreen ads are blocked.
     */
    @Override
    public boolean requestInterstitial(DialogTask dispatchClickListener) {
        if (this.interstitialLoading.get()) {
            // zaten yükleniyor.
            return false;
        } else if (Licensing.isPremium(this.appContext)) {
            return false;
        }

        String packageName = this.appContext.getPackageName();
        SignatureChecker signatureChecker = new SignatureChecker();
        if (signatureChecker.isSignatureMismatch(packageName)) {
            return false;
        }

        if (isFullscreenBlocked()) {
            return false;
        }

        // Set before the asynchronous load and cleared in both callbacks, so a second request
        // cannot start a parallel load.
        this.interstitialLoading.set(true);
        final String unitId = AdConstants.getFullscreenAdMobUnitId();
        AdRequest adRequest = buildAdRequest();
        InterstitialAd.load(appContext,
                unitId,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
            public void onAdLoaded(InterstitialAd ad) {
                        // The ad is stored before the flag is cleared, so isInterstitialReady is
                        // already true when the listener runs.
                        super.onAdLoaded(ad);
                        logEvent("admob_inter_loaded_" + placement, null);
                        setInterstitialAd(AdMobAdsManager.this, ad);
                        interstitialLoading.set(false);
                        if (dispatchClickListener != null) {
                            dispatchClickListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        logEvent("admob_inter_load_failed_" + placement, null);
                        setInterstitialAd(AdMobAdsManager.this, null);
                        interstitialLoading.set(false);
                        DialogTask localEventListener = dispatchClickListener;
                        if (localEventListener != null) {
                            localEventListener.onLoadFinished();
                        }
                    }
                });
                return true;
    }

    @SuppressLint("VisibleForTests")
    @Override
    public void loadBanner(View banner,
                           BannerSize bannerSize,
                           ViewGroup bannerContainer,
                           WeakReference<AdsActivity> activityWeakReference,
                           BannerListener bannerListener) {

        String packageName = this.appContext.getPackageName();
        SignatureChecker signatureChecker = new SignatureChecker();
        if (signatureChecker.isSignatureMismatch(packageName)) {
            return;
        }

        // Only AdView instances can be loaded here. Any other view is ignored without calling the
        // listener.
        if (!(banner instanceof AdView)) {
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = (AdView) banner;
        adView.loadAd(adRequest);

        // Dinleyici oluşturulur ve banner'a bağlanır.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // The event name ends with the SDK error code. For placement "home" and code 3 it
                // is "admob_banner_load_failed_home_3". The listener receives null rather than the
                // error.
                logEvent("admob_banner_load_failed_" + placement + "_" + adError.getCode(), null);
                if (bannerListener != null) {
                    bannerListener.onBannerFailed(null);
                }
            }

            @Override
            public void onAdLoaded() {
            }

        });
    }

    @Override
    public String getNetworkName() {
        return ADMOB_NAME;
    }

    @Override
    public boolean isInterstitialReady() {
        // True only when the user is not premium, fullscreen ads are not blocked, and an
        // interstitial is stored.
        return !Licensing.isPremium(this.appContext) &&
                !isFullscreenBlocked() &&
                this.interstitialAd != null;
    }

    @Override
    public void onDestroy() {

    }

}
