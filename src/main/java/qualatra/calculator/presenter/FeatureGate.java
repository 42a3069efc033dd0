/*
 * Offers static feature checks: two always return true, and one reads a remote config flag whose
 * key comes from AdKeys.featureFlag. The instance members return null.
 */
package qualatra.calculator.presenter;

import android.content.Context;

import qualatra.ads.AdKeys;
import qualatra.config3.ConfigFactory;

import java.io.ObjectStreamException;

/** FeatureGate. */
public class FeatureGate {

    /** Is enabled for context. */
    public static boolean isEnabledForContext(final Context context) {
        // Returns true for any context, null included.
        return true;
    }

    /** Always enabled. */
    public static boolean alwaysEnabled() {
        return true;
    }

    /** Is feature on. */
    public static boolean isFeatureOn() {
        // The only check here whose answer varies; it is the value of the flag named by
        // AdKeys.featureFlag in the ConfigFactory singleton.
        return ConfigFactory.getInstance().isFeatureEnabled(AdKeys.featureFlag.get());
    }

    protected NoClassDefFoundError errorToo;

    /**
     * Private helper that returns null.
     */
    private ObjectStreamException getStreamError() {
        return null;
    }

    private StrictMath getMathHelper() {
        return null;
    }

    public CloneNotSupportedException getException() {
        return null;
    }
}
