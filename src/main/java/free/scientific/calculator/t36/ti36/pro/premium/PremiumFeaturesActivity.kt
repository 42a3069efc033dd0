/*
 * Shows the premium features screen: a list of feature rows chosen by which package the app runs
 * as, and buy buttons labelled with the price from productDetailsLiveData. The rows are created
 * through HistoryAdapter's view-holder methods and stacked directly in a LinearLayout. A floating
 * copy of the buy button appears whenever a scroll moves the main button off screen. The activity
 * reacts to a premium state change by setting result 31201, fading out both buttons and showing a
 * toast.
 */
package free.scientific.calculator.t36.ti36.pro.premium

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import qualatra.billing.Licensing
import qualatra.calculator.presenter.CalcSettings
import qualatra.common.Logger
import qualatra.common.UiUtils
import qualatra.config3.ConfigFactory
import qualatra.configkeys.RemoteConfigKeys
import qualatra.history.HistoryAdapter
import com.android.billingclient.api.ProductDetails
import free.scientific.calculator.t36.ti36.pro.BaseActivity
import free.scientific.calculator.t36.ti36.pro.R
import free.scientific.calculator.main.DeviceNameIntents
import free.scientific.calculator.t36.ti36.pro.premium.builder.FeatureIntentFactory
import free.scientific.calculator.t36.ti36.pro.premium.builder.DemoFeatureEntries
import free.scientific.calculator.t36.ti36.pro.premium.builder.PremiumFeatureCatalog

class PremiumFeaturesActivity : BaseActivity(), HistoryAdapter.IntentListener {

    /**
     * Each intent from a feature row gets the "device_name" extra set to true before launch. If no
     * activity can handle it, the exception is only logged, so tapping a row never ends the
     * screen.
     */
    override fun onIntentSelected(action: Intent) {
        try {
            action.putExtra("device_name", true)
            startActivity(action)
        } catch (ignored: ActivityNotFoundException) {
            Logger.logException(ignored)
        }
    }

    /**
     * The package checks run in order. The 991 or free package wins first, then the graphing
     * package, and any other package falls through to FeatureIntentFactory.
     */
    fun buildPremiumFeatures(): ArrayList<HistoryAdapter.Item> {
        val activityResult: ArrayList<HistoryAdapter.Item>
        if (CalcSettings.isCalc991Package(this) || CalcSettings.isFreePackage(this)) {
            activityResult = PremiumFeatureCatalog.buildPremiumFeatureList(this)
        } else if (CalcSettings.isGraphingPackage(this)) {
            activityResult = DemoFeatureEntries.createEntries(this)
        } else {
            activityResult = FeatureIntentFactory.buildFeatureList(this)
        }
        return activityResult
    }

    /**
     * Every item is created and bound at once and appended to features_box, with no recycling
     * inside the ScrollView. This must run after setContentView, because features_box is looked up
     * with !!.
     */
    fun addFeatureViews() {
        val featuresBox = findViewById<LinearLayout>(R.id.features_box)!!
        val adapter = HistoryAdapter(this, buildPremiumFeatures())
        for (position in 0 until adapter.itemCount) {
            val vh = adapter.onCreateViewHolder(featuresBox, adapter.getItemViewType(position))
            featuresBox.addView(vh.itemView)
            adapter.setIntentListener(this)
            adapter.onBindViewHolder(vh, position)
        }
    }

    @SuppressLint("NewApi")
    fun showPurchaseResult() {

        // The message starts as the plain success text. Only when the license already reports
        // premium does it switch to the thanks text, set result 31201 and fade out the main buy
        // button.
        val isPremium = Licensing.isPremium(this)
        @StringRes
        var toastMsgId: Int = R.string.toast_purchase_sucessfully

        if (isPremium) {
            setResult(31201)
            val btPurchase = findViewById<View>(R.id.bsubscribe)
            UiUtils.fadeOut(btPurchase)
            toastMsgId = R.string.toast_purchase_sucessfully_thanks
        }
        val message = this.getString(toastMsgId)

        UiUtils.showToast(this, message, Toast.LENGTH_SHORT)
    }

    @SuppressLint("SetTextI18n", "WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaultTheme()
        // The layout is set only when this check passes; every findViewById below depends on it.
        if (DeviceNameIntents.isStartedNormallyOrReport(intent, packageManager)) {
            setContentView(R.layout.activity_premium_features)
        }
        setupToolbar()
        setTitle(R.string.title_premium_features)
        addFeatureViews()
        val btPurchase = findViewById<TextView>(R.id.bsubscribe)!!
        // The floating button may be missing from the layout, hence the nullable type and ?.
        // calls. It starts hidden, and the scroll listener below controls it afterwards.
        val btPurchaseFloating: TextView? = findViewById(R.id.bsubscribe_floating)
        btPurchaseFloating?.visibility = View.GONE
        productDetailsLiveData.observe(this) { productDetails: ProductDetails? ->
            if (productDetails != null) {
                // With no one-time offer the price is empty, and the label ends with a trailing
                // space. With "$2.99" both buttons read the buy_premium text followed by " $2.99".
                val price = productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                btPurchase.text = getString(R.string.buy_premium) + " " + price
                btPurchaseFloating?.text = getString(R.string.buy_premium) + " " + price
            }
        }
        btPurchase.setOnClickListener { startPurchase() }
        btPurchaseFloating?.setOnClickListener { startPurchase() }

        val remoteConfig = ConfigFactory.getInstance()
        // A remote value of "20" shows "20%". A null or empty value leaves discount_container as
        // the layout defines it. A missing view or wrong view type is caught and logged.
        val discount = remoteConfig.getString(RemoteConfigKeys.PREMIUM_DISCOUNT_PERCENT.get())
        if (discount != null && discount.isNotEmpty()) {
            try {
                findViewById<View>(R.id.discount_container)!!.visibility = View.VISIBLE
                (findViewById<View>(R.id.discount_text) as TextView).text = "$discount%"
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
        findViewById<View>(R.id.offer_panel)!!.visibility = View.GONE
        findViewById<View>(R.id.info_panel)!!.visibility = View.GONE

        val scrollView = findViewById<ScrollView>(R.id.scroll_view)!!
        // Show the floating purchase button only while the main one is scrolled out of view
        scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (Licensing.isPremium(this)) {
                btPurchaseFloating?.visibility = View.GONE
                return@setOnScrollChangeListener
            }
            val hitRect = Rect()
            scrollView.getHitRect(hitRect)
            // getLocalVisibleRect returns true while any part of the main button is on screen. In
            // that case the floating button is hidden; otherwise it fades in.
            if (btPurchase.getLocalVisibleRect(hitRect)) {
                btPurchaseFloating?.visibility = View.GONE
            } else {
                UiUtils.fadeIn(btPurchaseFloating)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. An empty array, as from a cancelled request,
        // shows no toast.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showPurchaseResult()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onPurchasesUpdated(
        productDetailsList: MutableList<ProductDetails>,
        skuDetails: ProductDetails?
    ) {
        super.onPurchasesUpdated(productDetailsList, skuDetails)

    }

    /**
     * Unlike showPurchaseResult, this hides both buy buttons and uses the unlocked message. A
     * change to false does nothing here.
     */
    override fun onPremiumChanged(isPremium: Boolean) {
        super.onPremiumChanged(isPremium)
        if (isPremium) {
            setResult(31201)
            val btPurchase = findViewById<View>(R.id.bsubscribe)
            UiUtils.fadeOut(btPurchase)
            val btPurchaseFloating = findViewById<View>(R.id.bsubscribe_floating)
            UiUtils.fadeOut(btPurchaseFloating)

            UiUtils.showToast(this, getString(R.string.toast_premium_unlocked), Toast.LENGTH_SHORT)
        }
    }


}
