package qualatra.billing;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.ProductDetails;

import free.scientific.calculator.t36.ti36.pro.R;
import qualatra.ads2.AdsActivity;

import java.util.Collections;
import java.util.List;

/**
 * The purchase side of an activity: it keeps the billing connection, turns the owned purchases
 * into the premium state and starts the purchase of the premium product.
 */
public abstract class Marker extends AdsActivity {
    protected BillingHelper helper;
    private final MutableLiveData<ProductDetails> productDetailsLiveData = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new BillingHelper(this,
                premium -> runOnUiThread(() -> onPremiumChanged(premium)),
                details -> runOnUiThread(() -> {
                    productDetailsLiveData.setValue(details);
                    onPurchasesUpdated(Collections.singletonList(details), details);
                }));
        helper.connect();
    }

    @Override
    protected void onDestroy() {
        helper.release();
        super.onDestroy();
    }

    public void onPremiumChanged(boolean premium) {
        if (premium) {
            hideBanner();
        }
    }

    /** Runs once the purchases are known to be premium. */
    public void onPremiumActivated() {
        hideBanner();
    }

    public void onPurchasesUpdated(List<ProductDetails> productDetailsList, ProductDetails productDetails) {
    }

    public void onPurchaseCheckComplete() {
    }

    /** Restores purchases: reads them from the billing service again. */
    public void onUpgradeClicked() {
        helper.checkPurchases(() -> runOnUiThread(this::onPurchaseCheckComplete));
    }

    public LiveData<ProductDetails> getProductDetailsLiveData() {
        return productDetailsLiveData;
    }

    public LiveData<ProductDetails> getPurchasesLiveData() {
        return productDetailsLiveData;
    }

    public void startPurchase() {
        if (!helper.launchPurchase(this)) {
            Toast.makeText(this, R.string.billing_unavailable, Toast.LENGTH_SHORT).show();
        }
    }

    public void openPurchaseScreen() {
        openPremiumFeatures();
    }

    public abstract void openPremiumFeatures();
}
