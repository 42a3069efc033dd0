/*
 * Application class that sets up shared runtime state when the app starts. onCreate calls
 * configureApp before super.onCreate to fill runtime fields and register the graphing screens,
 * then records the package name and migrates old preferences. It then publishes the application
 * context and installs a crash handler that chains to the one it replaces. The app-open ad manager
 * is built lazily on its first request and reused after that.
 */
package free.scientific.calculator.t36.ti36.pro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDexApplication;
import androidx.preference.PreferenceManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import qualatra.ads.AdsConfigDefaults;
import qualatra.appopen.AdConfig;
import qualatra.appopen.AppOpenAdLoader;
import qualatra.build.RuntimeState;
import qualatra.common.ErrorReporter;
import qualatra.common.Logger;
import qualatra.config3.ConfigDefaults;
import qualatra.config3.ConfigFactory;
import qualatra.evaluation.RecentExpressions;
import qualatra.feedback.FeedbackClient;
import qualatra.graphing.CalculatorSettings;
import qualatra.latex2.FontAssets;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.util4.AppInfo;

import free.scientific.calculator.t36.ti36.pro.graph.Graphing3dActivity;
import free.scientific.calculator.t36.ti36.pro.graph.GraphActivity;

import money.printing.machine.ads.appopen.AdxAppOpenAdManager;

@SuppressLint("Registered")
public class CalculatorApplication extends MultiDexApplication {

    /**
     * Set by initAppContext during onCreate; getAppContext returns null before that.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context sApplicationContext;
    private AdxAppOpenAdManager appOpenAdManager;

    /**
     * The literal is the value until onCreate replaces it with the runtime package name.
     */
    public static String packageName = "free.scientific.calculator.t36.ti36.pro";

    public static boolean isDecompiled;

    public static Context getAppContext() {
        return sApplicationContext;
    }

    /**
     * Only when recent expressions are recorded are they reported with the crash. Any Throwable
     * from reporting is swallowed so the previous handler still runs; with no previous handler
     * nothing more happens.
     */
    public static void handleUncaughtException(Thread.UncaughtExceptionHandler defaultExceptionHandler, Thread thread, Throwable throwable) {
        if (!RecentExpressions.recent.isEmpty()) {
            try {
                ErrorReporter.reportExpressionError(throwable, RecentExpressions.recent);
            } catch (Throwable ignored) {
            }
        }

        // forward to the previous default crash handler
        if (defaultExceptionHandler != null) {
            defaultExceptionHandler.uncaughtException(thread, throwable);
        }
    }

    public final void initAppContext() {
        FontAssets.setAppContext(this);
        sApplicationContext = this;
    }

    /**
     * Has no body, so its call in onCreate has no effect.
     */
    public final void initPlaceholder() {
    }

    @Override
    public void onCreate() {
      // Runs before super.onCreate, so the runtime fields, defaults provider and graph activity
      // entries are set first.
      configureApp();

        super.onCreate();

        packageName = getPackageName();

        isDecompiled = new DecompileChecker().isDecompiled(getPackageName());

        migratePreferences();

        initAppContext();

        initPlaceholder();

        FeedbackClient.setAttachmentDir(getCacheDir());

        // The current handler is captured before it is replaced, so the new lambda can forward to
        // it rather than to itself.
        Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handleUncaughtException(defaultExceptionHandler, thread, throwable));
    }


    /**
     * Registers setting defaults, then moves the old boolean preference to a string key. Example:
     * a stored true becomes "true" under pref_key_implicit_multiplication2, and the old key is
     * removed in the same edit. If the old value is not a boolean, getBoolean throws, the
     * exception is logged, and the old key stays.
     */
    public final void migratePreferences() {
        CalculatorSettings.initDefaults(this, false);
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // the boolean preference is replaced by a string one
            if (prefs.contains("pref_key_implicit_multiplication")) {
                String implicitMultiplication = String.valueOf(prefs.getBoolean("pref_key_implicit_multiplication", false));
                prefs.edit().remove("pref_key_implicit_multiplication").putString("pref_key_implicit_multiplication2", implicitMultiplication).apply();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Built on the first call, with its lifecycle callbacks registered once then; later calls
     * return the same instance.
     */
    public  AdxAppOpenAdManager getAppOpenAdManager() {
        if (this.appOpenAdManager == null) {
            AdConfig adConfig = new AdConfig(this, FirebaseRemoteConfig.getInstance());
            AppOpenAdLoader appOpenAdLoader = new AppOpenAdLoader(this, adConfig);

            appOpenAdManager = new AdxAppOpenAdManager(this, appOpenAdLoader);
            appOpenAdManager.registerCallbacks();
        }

        return appOpenAdManager;
    }

    /**
     * Fills the RuntimeState fields from fixed strings and AppInfo, makes createReporter the
     * defaults provider, and registers the 2D and 3D graph activities under their CalcSettings
     * keys.
     */
    public final void configureApp() {
        RuntimeState.rootPath = "null";
        RuntimeState.basePath = AppInfo.appName;
        RuntimeState.sourceName = AppInfo.appVersion;
        RuntimeState.targetName = "calculator_36x_pro";

        ConfigFactory.defaultsProvider = (adsConfig) -> createReporter(adsConfig);

        CalcSettings.put("cls_2d_graphing", GraphActivity.class);

        CalcSettings.put("cls_3d_graphing", Graphing3dActivity.class);

    }

    /**
     * The argument is ignored; each call returns a new AdsConfigDefaults.
     */
    public static ConfigDefaults createReporter(Object adsConfig) {
        return new AdsConfigDefaults();
    }

}
