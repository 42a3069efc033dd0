package qualatra.billing;

import android.content.Context;

/** The premium check as the graph list asks it. */
public final class PremiumState {
    private PremiumState() {
    }

    public static boolean isPremium(Context context) {
        return Licensing.isPremium(context);
    }
}
