/*
 * Manages a single AdMob app-open ad for the whole application: loads it, caches it for up to four
 * hours and shows it when the app returns to the foreground. After registerCallbacks, activity
 * lifecycle callbacks keep currentActivity pointing at the visible activity, and the process
 * ON_START event calls showAdIfAvailable with it. Loading and showing are gated by two flags from
 * the configuration provider. The isLoadingAd and isShowingAd flags stop overlapping loads and
 * shows, and the full-screen callbacks clear the shown ad and start the next load. The nested
 * AdsInitializer sets up the Mobile Ads SDK once per process through a static flag.
 */
package money.printing.machine.ads.appopen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import qualatra.adsconfig.AdsConfigurationProvider;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.initialization.InitializationStatus;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import qualatra.common.Logger;
import qualatra.config3.ConfigFactory;
import qualatra.config3.ConfigKeys;
import qualatra.config3.ConfigSource;
import com.google.android.gms.ads.appopen.AppOpenAd;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;

public class AdmobAppOpenAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String logTag = "AppOpenManager";
    private final AdsConfigurationProvider configProvider;
    /**
     * Cached ad; set by a successful load and cleared to null when it is dismissed or fails to
     * show.
     */
    private AppOpenAd appOpenAd;

    /**
     * Wrapper for the most recent load request; it records the result in this manager before
     * forwarding it to the caller's callback.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final Application application;
    /**
     * Wall-clock time in epoch milliseconds of the last successful load; isAdFresh measures ad age
     * from it.
     */
    private long loadTimeMillis;
    /**
     * Activity used for foreground shows; it is null until an activity starts or resumes, and
     * again after any activity is destroyed.
     */
    private Activity currentActivity;

    private boolean isShowingAd;
    private boolean isLoadingAd;

    public static final AdsInitializer initializer = new AdsInitializer(null);
    /**
     * Shared by every manager in the process, so only the first constructed manager triggers SDK
     * initialization.
     */
    private static boolean sdkInitialized;

    public AdmobAppOpenAdManager(Application context, AdsConfigurationProvider adsConfigurationProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adsConfigurationProvider, "adsConfigurationProvider");

        this.application = context;
        this.configProvider = adsConfigurationProvider;
        if (!sdkInitialized) {
            AdsInitializer.initialize(initializer, context);
        }
    }

    public static final boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public static final void setSdkInitialized(boolean value) {
        sdkInitialized = value;
    }

    /**
     * These static setters let the anonymous load and full-screen callbacks write this manager's
     * private state.
     */
    public static final void setAppOpenAd(AdmobAppOpenAdManager manager, AppOpenAd ad) {
        manager.appOpenAd = ad;
    }

    public static final void setLoadTime(AdmobAppOpenAdManager manager, long time) {
        manager.loadTimeMillis = time;
    }

    public static final void setLoadingAd(AdmobAppOpenAdManager manager, boolean value) {
        manager.isLoadingAd = value;
    }

    public static final void setShowingAd(AdmobAppOpenAdManager manager, boolean value) {
        manager.isShowingAd = value;
    }

    /**
     * Bit 1 of mask replaces the callback with null; a non-null marker always throws instead of
     * loading.
     */
    public static void loadAdWithDefaults(AdmobAppOpenAdManager manager, AppOpenAd.AppOpenAdLoadCallback callback,
                                          int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadAd");
        }
        manager.loadAd((mask & 1) != 0 ? null : callback);
    }

    /**
     * Bit 2 of mask drops the callback; a non-null marker always throws.
     */
    public static boolean showAdIfAvailableWithDefaults(AdmobAppOpenAdManager manager, Activity activity,
                                                        FullScreenContentCallback callback, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showAdIfAvailable");
        }
        return manager.showAdIfAvailable(activity, (mask & 2) != 0 ? null : callback);
    }

    public static final void logEvent(AdmobAppOpenAdManager manager, String eventName,
                                      Bundle bundle) {
        manager.logFirebaseEvent(eventName, bundle);
    }

    /**
     * Analytics failures are logged and swallowed so that ad flow never stops because of event
     * logging.
     */
    private final void logFirebaseEvent(String eventName, Bundle bundle) {
        try {
            FirebaseAnalytics.getInstance(this.application).logEvent(eventName, bundle);
        } catch (Exception e) {
            Logger.error(logTag, e);
        }
    }

    /**
     * Runs when the process as a whole comes to the foreground. It does nothing until an activity
     * has been recorded, so it depends on registerCallbacks having been called.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        if (this.configProvider.isShowOnResumeEnabled()) {
            Activity activity = this.currentActivity;
            if (activity != null) {
                showAdIfAvailable(activity, null);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    /**
     * An ad counts as available only while it is cached and younger than four hours.
     */
    public final boolean isAdAvailable() {
        return this.appOpenAd != null && isAdFresh(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference whichever activity is destroyed, so a foreground show waits until
        // another activity starts or resumes.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // While an ad is on screen, newly started activities do not replace the remembered one.
        if (!this.isShowingAd) {
            this.currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Must be called for currentActivity to be tracked and for onForeground to fire at all.
     */
    public final void registerCallbacks() {
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Example: maxAgeHours 4 gives 14,400,000 ms; an ad loaded 5 hours ago (18,000,000 ms) is
     * stale, while one loaded 3 hours ago is fresh.
     */
    private final boolean isAdFresh(long maxAgeHours) {
        return new Date().getTime() - this.loadTimeMillis < maxAgeHours * 3600000;
    }

    /**
     * Loads a new ad unless one is already loading or a fresh one is cached. A cached ad is passed
     * straight to the callback without a new request. While a load is in flight the call returns
     * at once, and that callback is never invoked.
     */
    public final void loadAd(AppOpenAd.AppOpenAdLoadCallback callback) {
        if (this.configProvider.isAppOpenEnabled() || this.configProvider.isShowOnResumeEnabled()) {
            if (!this.isLoadingAd) {
                if (isAdAvailable()) {
                    AppOpenAd ad = this.appOpenAd;
                    if (ad != null && callback != null) {
                        callback.onAdLoaded(ad);
                        return;
                    }
                    return;
                }
                // Set before the request so that repeat calls from foreground events or dismissals
                // do not start a second load; both load outcomes reset it.
                this.isLoadingAd = true;
                this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                    public void onAdLoaded(AppOpenAd ad) {
                        Intrinsics.checkNotNullParameter(ad, "ad");
                        AdmobAppOpenAdManager.setAppOpenAd(AdmobAppOpenAdManager.this, ad);
                        AdmobAppOpenAdManager.setLoadingAd(AdmobAppOpenAdManager.this, false);
                        // The timestamp is taken on success only, so a failed load leaves the
                        // previous age in place.
                        AdmobAppOpenAdManager.setLoadTime(AdmobAppOpenAdManager.this,
                                new Date().getTime());
                        AdmobAppOpenAdManager.logEvent(AdmobAppOpenAdManager.this,
                                "app_open_ads_load_success", null);
                        AppOpenAd.AppOpenAdLoadCallback listener = callback;
                        if (listener != null) {
                            listener.onAdLoaded(ad);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                        AdmobAppOpenAdManager.setLoadingAd(AdmobAppOpenAdManager.this, false);
                        AdmobAppOpenAdManager.logEvent(AdmobAppOpenAdManager.this,
                                "app_open_ads_load_failed", null);
                        AppOpenAd.AppOpenAdLoadCallback listener = callback;
                        if (listener != null) {
                            listener.onAdFailedToLoad(loadAdError);
                        }
                    }
                };
                AdRequest request = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");
                AppOpenAd.AppOpenAdLoadCallback pendingCallback = this.loadCallback;
                if (pendingCallback != null) {
                    // The ad unit id is read from the configuration on every load, so a changed
                    // value applies to the next request.
                    AppOpenAd.load(this.application, this.configProvider.getAdUnitId(), request,
                            pendingCallback);
                }
            }
        } else if (callback != null) {
            // When both flags are off, the caller still hears back, through a synthetic error with
            // code -1.
            callback.onAdFailedToLoad(new LoadAdError(-1, "Remote config disabled",
                    "Remote config disabled", null, null));
        }
    }

    /**
     * Returns true only when a show was started. When no fresh ad is cached it starts a load and
     * returns false, so the ad first appears on a later call.
     */
    public final boolean showAdIfAvailable(Activity currentActivity, FullScreenContentCallback callback) {
        Intrinsics.checkNotNullParameter(currentActivity, "currentActivity");
        if (!this.configProvider.isAppOpenEnabled() && !this.configProvider.isShowOnResumeEnabled()) {
            return false;
        }
        if (this.isShowingAd) {
            return false;
        }
        if (!isAdAvailable()) {
            loadAd(null);
            return false;
        }
        // Both the dismissed and failed-to-show paths clear the ad and the showing flag before
        // preloading, so the next foreground event can show a new ad.
        FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AdmobAppOpenAdManager.setAppOpenAd(AdmobAppOpenAdManager.this, null);
                AdmobAppOpenAdManager.setShowingAd(AdmobAppOpenAdManager.this, false);
                FullScreenContentCallback delegate = callback;
                if (delegate != null) {
                    delegate.onAdDismissedFullScreenContent();
                }
                loadAd(null);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                AdmobAppOpenAdManager.setAppOpenAd(AdmobAppOpenAdManager.this, null);
                AdmobAppOpenAdManager.setShowingAd(AdmobAppOpenAdManager.this, false);
                FullScreenContentCallback delegate = callback;
                if (delegate != null) {
                    delegate.onAdFailedToShowFullScreenContent(adError);
                }
                AdmobAppOpenAdManager.logEvent(AdmobAppOpenAdManager.this,
                        "app_open_ads_fail_to_show", null);
                loadAd(null);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AdmobAppOpenAdManager.logEvent(AdmobAppOpenAdManager.this,
                        "app_open_ads_showed", null);
                FullScreenContentCallback delegate = callback;
                if (delegate != null) {
                    delegate.onAdShowedFullScreenContent();
                }
            }
        };
        // Set before show so that a foreground event arriving during the show is rejected; it
        // stays true until a dismiss or show-failure callback.
        this.isShowingAd = true;
        AppOpenAd ad = this.appOpenAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(contentCallback);
            ad.show(currentActivity);
        }
        return true;
    }

    /**
     * Holds SDK setup behind the static sdkInitialized flag; the single instance is exposed
     * through the initializer field.
     */
    public static final class AdsInitializer {

        public static final void initialize(AdsInitializer initializer, Context context) {
            initializer.initializeAds(context);
        }

        private AdsInitializer() {
        }

        public AdsInitializer(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isInitialized() {
            return AdmobAppOpenAdManager.sdkInitialized;
        }

        public final void setInitialized(boolean value) {
            AdmobAppOpenAdManager.sdkInitialized = value;
        }

        private final void initializeAds(Context context) {
            if (!isInitialized()) {
                try {
                    // Muting first means the app stays muted if reading the remote configuration
                    // throws before the configured value is applied.
                    MobileAds.setAppMuted(true);
                    ConfigSource it = ConfigFactory.getInstance();
                    Intrinsics.checkNotNullExpressionValue(it, "getRemoteConfig()");
                    MobileAds.setAppMuted(it.getBoolean(ConfigKeys.ADS_AUDIO_FLAG.get()));
                    String string = it.getString(ConfigKeys.ADS_VOLUME.get());
                    if (string != null) {
                        // Trim whitespace to check whether a volume value is set
                        int end = string.length() - 1;
                        boolean startFound = false;
                        int start = 0;
                        while (start <= end) {
                            boolean isWhitespace = true;
                            char charAt = string.charAt(!startFound ? start : end);
                            if (Intrinsics.compare(charAt, 32) > 0) {
                                isWhitespace = false;
                            }
                            if (!startFound) {
                                if (!isWhitespace) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else if (!isWhitespace) {
                                break;
                            } else {
                                end--;
                            }
                        }
                        if (string.subSequence(start, end + 1).toString().length() > 0) {
                            try {
                                // The untrimmed string is parsed; a non-numeric value is logged
                                // and the SDK default volume stays.
                                MobileAds.setAppVolume(Float.parseFloat(string));
                            } catch (Exception e) {
                                Logger.error(AdmobAppOpenAdManager.logTag, e);
                            }
                        }
                    }
                } catch (Exception e2) {
                    Logger.error(AdmobAppOpenAdManager.logTag, e2);
                }
                // Runs even if the configuration step failed. The flag is set right after this
                // call rather than in the completion callback, so later constructors skip
                // initialization while the SDK may still be starting.
                MobileAds.initialize(context, status -> onInitializationComplete(status));
                setInitialized(true);
            }
        }

        private static final void onInitializationComplete(InitializationStatus it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }
}
