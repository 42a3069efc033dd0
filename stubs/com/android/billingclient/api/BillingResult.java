/* Stand-in (stubs/): plain replacement for the Play Billing library, which no registry serves. There is no
 * store: the app stays unpaid (no purchases, no product for sale); only a test may add an owned
 * product through StandInBilling. */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
