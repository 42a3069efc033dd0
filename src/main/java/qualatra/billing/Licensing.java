package qualatra.billing;

import android.content.Context;

/**
 * The premium check. It answers from what the billing service last reported for this process:
 * premium only after it reported an owned purchase of the premium product.
 */
public final class Licensing {
    private static volatile boolean premium;
    private static volatile boolean billingAvailable;

    private Licensing() {
    }

    public static boolean isPremium(Context context) {
        return premium;
    }

    public static boolean isNotPremium(Context context) {
        return !isPremium(context);
    }

    /** True once the billing service has answered a connection. */
    public static boolean isBillingAvailable(Context context) {
        return billingAvailable;
    }

    static void setPremium(boolean value) {
        premium = value;
    }

    static void setBillingAvailable(boolean value) {
        billingAvailable = value;
    }
}
