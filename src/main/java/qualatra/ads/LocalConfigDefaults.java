/*
 * Supplies built-in fallback config values from a map that getAll fills; getBoolean and getString
 * call getAll lazily whenever the map is empty. Each getAll call builds a new map, choosing some
 * entries by the installed package as CalcSettings reports for the application context. Lookups
 * read only that map, so a missing key gives false or null.
 */
package qualatra.ads;

import qualatra.config3.ConfigDefaults;
import qualatra.config3.ConfigKeys;
import qualatra.calculator.presenter.CalcSettings;
import free.scientific.calculator.t36.ti36.pro.CalculatorApplication;

import java.util.HashMap;
import java.util.Map;

public class LocalConfigDefaults implements ConfigDefaults {
    public String defaultString = "";
    public String fallbackString = "";
    /**
     * Starts empty, which triggers the first getAll. After that it always holds the fixed entries,
     * so lazy filling happens once unless getAll is called directly.
     */
    private HashMap<String, Object> values = new HashMap<>();

    @Override // qualatra.config3.ConfigDefaults
    public boolean getBoolean(String str) {
        if (this.values.isEmpty()) {
            getAll();
        }
        if (this.values.containsKey(str)) {
            // Values are stored as Boolean objects, but String.valueOf plus parseBoolean also
            // accepts the string "true" in any case. Any other value, such as "admob", gives
            // false.
            return Boolean.parseBoolean(String.valueOf(this.values.get(str)));
        }
        return false;
    }

    @Override // qualatra.config3.ConfigDefaults
    public String getString(String str) {
        if (this.values.isEmpty()) {
            getAll();
        }
        if (this.values.containsKey(str)) {
            // Callers must request only keys stored as strings; a Boolean-valued key such as
            // CREATE_CRASH_KEY makes this cast throw ClassCastException.
            return (String) this.values.get(str);
        }
        return null;
    }

    @Override // qualatra.config3.ConfigDefaults
    public Map<String, Object> getAll() {
        // Replaces the map instead of clearing it, so a map returned by an earlier call is not
        // changed by this rebuild.
        this.values = new HashMap<>();
        this.values.put(AdConfigKeys.FLAG_KEY.get(), false);
        this.values.put(AdConfigKeys.STRING_KEY.get(), "");
        this.values.put(ConfigKeys.overrideFlag.get(), false);
        this.values.put(ConfigKeys.extraFlag.get(), false);
        // packageFlag ends true only for the default package and false for every other install.
        if (CalcSettings.isDefaultPackage(CalculatorApplication.getAppContext())) {
            this.values.put(ConfigKeys.packageFlag.get(), true);
        } else {
            this.values.put(ConfigKeys.packageFlag.get(), false);
        }
        this.values.put(ConfigKeys.enabledFlag.get(), true);
        // The ad network depends on the installed package
        if (CalcSettings.isGraphingPackage(CalculatorApplication.getAppContext())) {
            // The graphing package is tested first, so this branch wins even if the AppLovin check
            // would also match.
            this.values.put(ConfigKeys.adNetwork.get(), "");
        } else if (CalcSettings.isAppLovinPackage(CalculatorApplication.getAppContext())) {
            this.values.put(ConfigKeys.adNetwork.get(), "applovin");
        } else {
            // The fallback network for any package that matches neither check.
            this.values.put(ConfigKeys.adNetwork.get(), "admob");
        }
        // Unit-ID defaults, one per ad format, for both the alternate set and the primary set
        // below.
        this.values.put(ConfigKeys.altBannerUnitId.get(), "");
        this.values.put(ConfigKeys.altInterstitialUnitId.get(), "");
        this.values.put(ConfigKeys.altNativeUnitId.get(), "");
        this.values.put(ConfigKeys.altRewardedUnitId.get(), "");
        this.values.put(ConfigKeys.altAppOpenUnitId.get(), "");
        this.values.put(ConfigKeys.bannerUnitId.get(), "");
        this.values.put(ConfigKeys.interstitialUnitId.get(), "");
        this.values.put(ConfigKeys.rewardedUnitId.get(), "");
        this.values.put(ConfigKeys.nativeUnitId.get(), "");
        this.values.put(ConfigKeys.appOpenUnitId.get(), "");
        this.values.put("", false);
        this.values.put("", "");
        this.values.put(AdConfigKeys.CREATE_CRASH_KEY, false);
        this.values.put(AdConfigKeys.FORMULA_DISABLE_DOWNLOAD_ALL_KEY, true);
        this.values.put(ConfigKeys.featureFlag.get(), true);
        // Put as false first, then replaced below, because HashMap.put overwrites an earlier value
        // for the same key.
        this.values.put(AdConfigKeys.FEATURE_ENABLE_STEP_KEY, false);
        // Example: a default-package install ends with packageFlag true and the step key true,
        // while a step-feature-only install gets packageFlag false but the step key true.
        if (CalcSettings.isDefaultPackage(CalculatorApplication.getAppContext()) || CalcSettings.isStepFeaturePackage(CalculatorApplication.getAppContext())) {
            this.values.put(AdConfigKeys.FEATURE_ENABLE_STEP_KEY, true);
        }
        // Returns the live field, so a caller that modifies it changes what later lookups see.
        return this.values;
    }
}
