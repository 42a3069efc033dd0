/*
 * Checks how BillingHelper's purchase check sets the shared Licensing flags. connectedHelper
 * builds a helper that adds each premium report to a list, connects it, and idles the main looper
 * so the connection completes. StandInBilling decides which product the store reports as owned.
 * Its state and Licensing's flags outlive a single test, so unpaid resets them after each one.
 */
package qualatra.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.StandInBilling;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingHelperTest {
    /**
     * This list is filled by the helper's premium callback, and its last entry is the latest
     * report.
     */
    private final List<Boolean> premiumReports = new ArrayList<>();

    private BillingHelper connectedHelper() {
        BillingHelper helper = new BillingHelper(RuntimeEnvironment.getApplication(), premiumReports::add, details -> { });
        helper.connect();
        shadowOf(Looper.getMainLooper()).idle();
        return helper;
    }

    @After
    public void unpaid() {
        StandInBilling.reset();
        Licensing.setPremium(false);
        Licensing.setBillingAvailable(false);
    }

    @Test
    public void storeWithAnotherProductLeavesTheAppUnpaid() {
        BillingHelper helper = connectedHelper();
        StandInBilling.ownProduct("other");
        // No completion callback is passed, and the check's results arrive on the main looper, so
        // the looper is idled next.
        helper.checkPurchases(null);
        shadowOf(Looper.getMainLooper()).idle();
        // The store answered, so billing is available, but no premium product is owned, so every
        // premium check reads unpaid.
        assertTrue(Licensing.isBillingAvailable(null));
        assertFalse(Licensing.isPremium(null));
        assertTrue(Licensing.isNotPremium(null));
        assertFalse(PremiumState.isPremium(null));
        assertFalse(BillingHelper.ownsPremium(null));
        assertFalse(LicenseFile.isLicenseValid(null));
        assertFalse("nothing is offered for sale", helper.launchPurchase(null));
    }

    @Test
    public void restoringAnOwnedPremiumProductUnlocks() {
        BillingHelper helper = connectedHelper();
        StandInBilling.ownProduct(BillingHelper.PRODUCT_ID);
        boolean[] done = {false};
        // The callback runs once the check finishes, and done records that it ran.
        helper.checkPurchases(() -> done[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done[0]);
        assertTrue(Licensing.isPremium(null));
        // Only the latest report is checked, and it must be TRUE after the restore.
        assertEquals(Boolean.TRUE, premiumReports.get(premiumReports.size() - 1));
    }
}
