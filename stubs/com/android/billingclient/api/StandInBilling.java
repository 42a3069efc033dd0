/* Stand-in (stubs/): plain replacement for the Play Billing library, which no registry serves. There is no
 * store: the app stays unpaid (no purchases, no product for sale); only a test may add an owned
 * product through StandInBilling. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** The stand-in's store state: empty, so the app is unpaid. Only a test's own call changes it. */
public final class StandInBilling {
    private static final List<String> owned = new ArrayList<>();

    private StandInBilling() {
    }

    public static synchronized void ownProduct(String productId) {
        owned.add(productId);
    }

    public static synchronized void reset() {
        owned.clear();
    }

    static synchronized List<Purchase> purchases() {
        List<Purchase> list = new ArrayList<>();
        for (String id : owned) {
            list.add(new Purchase(id));
        }
        return list;
    }
}
