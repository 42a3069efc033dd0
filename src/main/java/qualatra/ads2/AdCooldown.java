/*
 * Enforces a two-minute gap between ad displays using one static timestamp shared by every caller.
 * markShown records a display, expireCooldown backdates it, and canShowAd compares the elapsed
 * time against COOLDOWN_MILLIS.
 */
package qualatra.ads2;

import android.content.Context;

import qualatra.billing.Licensing;

import java.io.BufferedOutputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;

/**
 * Reklam gösterimleri arasındaki minimum 2 dakikalık bekleme süresini (cooldown) zorunlu kılar.
 */
public class AdCooldown {

    private static final int ONE_SECOND_MILLIS = 1000;

    private static final int ONE_MINUTE_MILLIS = 60000;

    private static final long COOLDOWN_MILLIS = 120000L;

    /**
     * Starts backdated by the full cooldown, so canShowAd is true as soon as the class loads.
     */
    private static long lastShownMillis = System.currentTimeMillis() - COOLDOWN_MILLIS;

    protected ObjectOutputStream objectOutput;
    private BufferedOutputStream bufferedOutput;

    private String keyAlphaCooldown = "X19fQkZjaExrTE9Hc2R5Sm8=";

    public String keyBetaCooldown = "X19fc29oS2V4aXJsZg==";

    public String keyGammaCooldown = "X19fV0NVT3RvS0d2aHM=";

    private CharSequence charSequenceValue;

    public ObjectStreamException pendingError() {
        return null;
    }

    protected SecurityException securityError;

    public static void markShown() {
        lastShownMillis = System.currentTimeMillis();
    }

    public static void onAdDismissed() {
    }

    /**
     * Bekleme süresini (cooldown) hemen sonlandırır.
     */
    public static void expireCooldown() {
        lastShownMillis = System.currentTimeMillis() - COOLDOWN_MILLIS;
    }

    /**
     * Premium users always get false. Example: markShown at 1,000,000 ms. At 1,090,000 the elapsed
     * time is 90,000 and the result is false. At 1,120,000 the elapsed time equals 120,000 and the
     * result becomes true.
     */
    public static boolean canShowAd(Context context) {
        if (Licensing.isPremium(context)) {
            return false;
        }
        long elapsed = System.currentTimeMillis() - lastShownMillis;
        return elapsed >= COOLDOWN_MILLIS;
    }
}
