/*
 * Opens the app at launch, counts launches, and decides whether to show an app-open ad before
 * moving to CalculatorActivity. No ad is shown for premium users, before enough launches, or
 * before an interval has passed since the last shown ad. When an ad is due, onStart starts a
 * countdown and asks the app's ad manager to load. An ad load, a load failure or the countdown
 * ending each lead to tryShowAppOpenAd or navigateToMain. The navigationStarted and adFlowStarted
 * flags make each of those steps run once, and isVisible stops an ad from showing after onStop.
 */
package free.scientific.calculator.t36.ti36.pro.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import qualatra.ads2.AdConstants
import qualatra.adschedule.AdSchedule
import qualatra.adscheduling.AdScheduleConfig
import qualatra.adscheduling.DefaultAdSchedule
import qualatra.billing.Licensing
import qualatra.common.Logger
import com.google.firebase.analytics.FirebaseAnalytics
import free.scientific.calculator.t36.ti36.pro.CalculatorApplication
import free.scientific.calculator.t36.ti36.pro.R
import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity
import kotlin.math.roundToInt

@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : AppCompatActivity() {

    private var countDownTimer: CountDownTimer? = null

    private var progressBar: ProgressBar? = null

    private var statusText: TextView? = null
    /**
     * Set by the first navigateToMain call, and reset in onStart before a new flow starts.
     */
    private var navigationStarted: Boolean = false
    /**
     * Set by the first tryShowAppOpenAd and never cleared in this class. A later onStart therefore
     * leaves navigation to the ad callbacks.
     */
    private var adFlowStarted: Boolean= false
    /** Track window visibility to avoid showing ad after app is backgrounded. */
    private var isVisible = false

    fun onBootstrapDone() {

    }

    /**
     * Seconds become milliseconds and the timer ticks every 100 ms, with progress shown on a 0–100
     * scale. For example, 3 seconds gives a 3000 ms timer.
     */
    fun startCountdown(timeSecondCount: Int) {
        val timeOut: Long = (timeSecondCount * 1000).toLong()
        val intervalMs: Long = 100
        progressBar?.max = 100
        progressBar?.isIndeterminate = false
        progressBar?.progress = 0
        countDownTimer = object : CountDownTimer(timeOut, intervalMs) {
            // On timeout, the load-timeout event is logged only if the manager exists and has no
            // ad ready. tryShowAppOpenAd then shows the ad or navigates.
            override fun onFinish() {
                if (!isFinishing) {
                    val app = application as? CalculatorApplication
                    val manager = app?.appOpenAdManager
                    if (manager != null && !manager.isAdAvailable()) {
                        logEvent("app_open_load_timeout", null)
                    }
                    tryShowAppOpenAd()
                }
            }


            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // With 2100 ms left the status text shows "2.1".
                val seconds: Float = millisUntilFinished.toFloat() / 1000.0f
                if (!isFinishing) {
                    // Update the UI on the main thread
                    this@SplashScreenActivity.runOnUiThread {
                        statusText?.text = "$seconds"
                        // With timeOut 3000 and 2100 ms left: completed = 900, fraction = 0.3,
                        // progress = 30.
                        val completed = timeOut - millisUntilFinished
                        val fraction = completed.toFloat() / timeOut
                        val progressPercent = (fraction * 100).roundToInt()
                        progressBar?.progress = progressPercent
                    }
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * All four preference helpers read and write one preferences file named after this class's
     * simple name.
     */
    fun saveLaunchCount(launchCount: Int) {
        val sharePreferences = getSharedPreferences(
            SplashScreenActivity::class.java.getSimpleName(),
            Context.MODE_PRIVATE
        )
        val editor = sharePreferences.edit()
        editor.putInt(LAUNCH_TIMES_KEY, launchCount)
        editor.apply()
    }

    fun getLaunchCount(): Int {
        val sharePreferences = getSharedPreferences(
            SplashScreenActivity::class.java.getSimpleName(),
            Context.MODE_PRIVATE
        )
        return sharePreferences.getInt(LAUNCH_TIMES_KEY, 0)
    }

    private fun saveLastAdShownTime(time: Long) {
        val sharePreferences = getSharedPreferences(
            SplashScreenActivity::class.java.getSimpleName(),
            Context.MODE_PRIVATE
        )
        val editor = sharePreferences.edit()
        editor.putLong(LAST_TIME_SHOW_APP_OPEN_ADS_KEY, time)
        editor.apply()
    }

    fun getLastAdShownTime(): Long {
        val sharePreferences = getSharedPreferences(
            SplashScreenActivity::class.java.getSimpleName(),
            Context.MODE_PRIVATE
        )
        return sharePreferences.getLong(LAST_TIME_SHOW_APP_OPEN_ADS_KEY, 0)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set content view and keep splash visible while we load an app-open ad
        setContentView(R.layout.activity_splash)
        // Find our ProgressBar
        progressBar = findViewById<ProgressBar>(R.id.progressBar)

        // Increment launch count
        val launchCount = getLaunchCount()
        // The count is raised before onStart reads it in shouldShowAppOpenAd, so the very first
        // launch is checked as 1.
        saveLaunchCount(launchCount + 1)
        // The listener only logs. Nothing in this class waits for the fetch to finish.
        val configFetcher = FirebaseRemoteConfig.getInstance()
        configFetcher.fetchAndActivate().addOnCompleteListener {
            Log.d("SplashScreenActivity", "fetchAndActivate() called")
        }

        onBootstrapDone()
    }

    public override fun onStart() {
        super.onStart()
        isVisible = true
        window?.statusBarColor = resolveThemeColor(R.attr.colorSystemBars)
        window?.navigationBarColor = resolveThemeColor(R.attr.colorSystemBars)

        // The schedule is built again on every onStart.
        val adSchedule = DefaultAdSchedule(this, AdScheduleConfig(this))

        // Once the ad flow has started, its callbacks decide where to go next.
        if (adFlowStarted) return
        // Cleared so a return to this activity before any ad flow can navigate again.
        navigationStarted = false
        if (!shouldShowAppOpenAd(adSchedule)) {
            navigateToMain(false)
            return
        }

        // The countdown length falls back to 3 seconds when the schedule returns zero or less.
        val timeOutDefault = 3
        var timeOut = adSchedule.countdownSeconds()
        if (timeOut <= 0) {
            timeOut = timeOutDefault
        }
        startCountdown(timeOut)

        val app = application as CalculatorApplication
        // With no manager, no load is requested. The countdown's onFinish then reaches
        // tryShowAppOpenAd, which navigates.
        val manager = app.appOpenAdManager ?: return
        // Load an app-open ad. Navigate to CalculatorActivity when loading fails.
        manager.loadAd(object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                // Stop the countdown and try to show the loaded ad
                countDownTimer?.cancel()
                countDownTimer = null
                tryShowAppOpenAd()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                // A load failure goes straight to CalculatorActivity without marking the ad flow
                // as started.
                navigateToMain(false)
            }
        })
    }

    public override fun onStop() {
        super.onStop()
        isVisible = false
        // Cancelling stops onFinish from firing while the activity is not visible. The next
        // onStart starts a fresh countdown if the flow runs again.
        if (countDownTimer != null) countDownTimer?.cancel()
    }

    private fun navigateToMain(fromAppOpenAds: Boolean) {
        // The countdown, the load callbacks and the show callbacks can all arrive here. Only the
        // first call opens CalculatorActivity; later ones are ignored.
        if (!isFinishing && !navigationStarted) {
            navigationStarted = true
            if (countDownTimer != null) {
                countDownTimer?.cancel()
                countDownTimer = null
            }
            val intent = Intent(this,
                    CalculatorActivity::class.java)
            intent.putExtra("device_name", true)
            intent.putExtra("from_app_open_ads", fromAppOpenAds)
            // Open CalculatorActivity without a transition animation
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
            // Clears the transition both before and after finish, so neither the opening nor the
            // closing animation plays.
            overridePendingTransition(0, 0)
            finish()
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Attempts to show the app open ad if available; navigates to CalculatorActivity when it cannot be shown.
     */
    private fun tryShowAppOpenAd() {
        if (navigationStarted) return
        if (adFlowStarted) return
        // Marked before any show attempt, so a late countdown finish or a second load callback
        // returns early.
        adFlowStarted = true
        // stop waiting
        countDownTimer?.cancel()
        countDownTimer = null
        val app = application as CalculatorApplication
        val manager = app.appOpenAdManager
        // showAdIfAvailable is called only while the activity is visible and a manager exists. Any
        // false result here leads to navigation below.
        val shouldShowNow = isVisible && manager != null && manager.showAdIfAvailable(
                this,
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        countDownTimer?.cancel()
                        // Tell CalculatorActivity this navigation comes from an app-open ad
                        navigateToMain(true)
                    }
                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        // Hide the progress UI once the ad is shown
                        progressBar?.visibility = View.GONE
                        // This timestamp feeds the interval check in shouldShowAppOpenAd on later
                        // launches.
                        saveLastAdShownTime(System.currentTimeMillis())
                    }
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        countDownTimer?.cancel()
                        navigateToMain(false)
                    }
                }
        )
        if (!shouldShowNow) {
            // Cannot show now (not visible, manager missing, or returned false) -> navigate
            navigateToMain(false)
        }
    }

    /**
     * Example: threshold 5 with 4 launches returns false. With an interval of 3600 seconds and the
     * last ad shown at time t, the ad is allowed again once now ≥ t + 3,600,000 ms. A saved time
     * of 0, meaning no ad shown yet, passes the interval check at once.
     */
    private fun shouldShowAppOpenAd(schedule: AdSchedule): Boolean {
        val isPremium = Licensing.isPremium(this)
        if (isPremium) {
            return false
        }

        var launchThreshold = schedule.launchThreshold()
        if (launchThreshold <= 0) {
            // A schedule value of zero or less falls back to a threshold of 5 launches.
            launchThreshold = 5
        }

        val launchTimes = getLaunchCount()
        if (launchTimes < launchThreshold) {
            return false
        }

        var intervalDelaySeconds = schedule.intervalSeconds()
        if (intervalDelaySeconds <= 0) {
            intervalDelaySeconds = AdConstants.CACHE_TTL_SECONDS
        }

        val lastTimeShowAdsMillis = getLastAdShownTime()
        val intervalDelayAdsMillis = intervalDelaySeconds * 1000

        return lastTimeShowAdsMillis + intervalDelayAdsMillis <= System.currentTimeMillis()
    }

    /**
     * Analytics errors are logged and swallowed, so an event failure never ends the timer
     * callback.
     */
    private fun logEvent(eventName: String, bundle: Bundle?) {
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            firebaseAnalytics.logEvent(eventName, bundle)
        } catch (ignored: Exception) {
            Logger.logException(ignored)
        }
    }

    private fun resolveThemeColor(@AttrRes attr: Int): Int {
        val value = resolveThemeAttribute(attr)
        // A nonzero resourceId means the attribute points to a color resource. Otherwise the color
        // value itself is in data.
        return if (value.resourceId != 0) {
            ContextCompat.getColor(this, value.resourceId)
        } else {
            value.data
        }
    }

    private fun resolveThemeAttribute(@AttrRes attr: Int): TypedValue {
        val value = TypedValue()
        theme.resolveAttribute(attr, value, true)
        return value
    }

    companion object {

        private const val LAST_TIME_SHOW_APP_OPEN_ADS_KEY = "SplashScreenActivity.lastTimeShowAppOpenAdsKey"
        private const val LAUNCH_TIMES_KEY = "SplashScreenActivity.launchTimesKey"
    }

}
