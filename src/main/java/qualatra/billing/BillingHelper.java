/*
 * Wraps a BillingClient for the premium in-app product. connect starts the connection, and once
 * setup succeeds it reads the owned purchases and then the product details. Purchases from that
 * query, from checkPurchases or from a finished purchase flow all pass through applyPurchases,
 * which sets Licensing and tells premiumListener. launchPurchase needs the details that
 * queryProduct stores, so it fails until that query has succeeded; release ends the connection.
 */
package qualatra.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Talks to the billing service for one activity: connects, reads the owned purchases into
 * Licensing, fetches the premium product and starts its purchase.
 */
public class BillingHelper {
    /**
     * This must equal the product id in the store, because ownsPremium and queryProduct both match
     * on it.
     */
    public static final String PRODUCT_ID = "premium";

    private final BillingClient client;
    private final Consumer<Boolean> premiumListener;
    private final Consumer<ProductDetails> detailsListener;
    /**
     * Stays null until a product details query succeeds, and launchPurchase refuses to start while
     * it is null.
     */
    private ProductDetails productDetails;

    public BillingHelper(Context context, Consumer<Boolean> premiumListener, Consumer<ProductDetails> detailsListener) {
        this.premiumListener = premiumListener;
        this.detailsListener = detailsListener;
        this.client = BillingClient.newBuilder(context)
                .setListener((result, purchases) -> {
                    // Only OK results are applied, so a cancelled or failed purchase leaves the
                    // premium state as it was.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        applyPurchases(purchases);
                    }
                })
                .enablePendingPurchases()
                .build();
    }

    /** Connects, then reads purchases and the product. */
    public void connect() {
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                boolean ok = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
                // A failed setup records billing as unavailable and skips both queries.
                Licensing.setBillingAvailable(ok);
                if (ok) {
                    checkPurchases(null);
                    queryProduct();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only availability drops here; the premium flag keeps its last value.
                Licensing.setBillingAvailable(false);
            }
        });
    }

    /** Reads the owned purchases again; onDone runs after they are applied. */
    public void checkPurchases(Runnable onDone) {
        client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (result, purchases) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        applyPurchases(purchases);
                    }
                    // onDone runs whether or not the query succeeded, so a caller always hears
                    // back, even when nothing changed.
                    if (onDone != null) {
                        onDone.run();
                    }
                });
    }

    private void queryProduct() {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PRODUCT_ID)
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        client.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(),
                (result, list) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && list != null && !list.isEmpty()) {
                        // Only the first entry is kept, since the request names a single product.
                        productDetails = list.get(0);
                        detailsListener.accept(productDetails);
                    }
                });
    }

    /** Premium only when a purchased item of the premium product is among them. */
    static boolean ownsPremium(List<Purchase> purchases) {
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            // A pending purchase has another state and does not count; e.g. a list holding one
            // PENDING premium purchase gives false.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && purchase.getProducts().contains(PRODUCT_ID)) {
                return true;
            }
        }
        return false;
    }

    private void applyPurchases(List<Purchase> purchases) {
        boolean premium = ownsPremium(purchases);
        // The listener is told on every report, even when the value did not change.
        Licensing.setPremium(premium);
        premiumListener.accept(premium);
    }

    /** False when the service offered no product to buy. */
    public boolean launchPurchase(Activity activity) {
        if (productDetails == null || !client.isReady()) {
            return false;
        }
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build();
        BillingResult result = client.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
        // OK means the purchase screen was shown, not that the product was bought; the outcome
        // arrives later through the listener set in the constructor.
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    public void release() {
        client.endConnection();
    }
}
