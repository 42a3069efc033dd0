/*
 * Supplies ad network names, numeric limits and ad unit ids, reading each id from the shared
 * ConfigSource by key. A missing or empty key gives an empty string, never null. Banner id getters
 * try a namespace-suffixed key before the plain key, and the ADX banner getter falls back to the
 * AdMob banner id. With DebugMode enabled, the AdMob banner, fullscreen and reward getters skip
 * the config and return fixed literal ids.
 */
package qualatra.ads2;

import qualatra.common.DebugMode;
import qualatra.common.Logger;
import qualatra.config3.ConfigFactory;
import qualatra.config3.ConfigKeys;
import qualatra.config3.ConfigSource;

import java.util.concurrent.TimeUnit;

public class AdConstants {

    public static final String ADX_NAME = "adx";
    public static final String ADMOB_NAME = "admob";
    public static final String ADX_ADMOB_NAME = "adx_admob";
    public static final String FBADS_NAME = "fbads";
    public static final String APPLOVIN_NAME = "applovin";

    /**
     * Ten minutes expressed in seconds, so the value is 600.
     */
    public static final int CACHE_TTL_SECONDS = (int) TimeUnit.MINUTES.toSeconds(10);

    public String keyAlphaAdConfig = "X19faV9CWHVpSldTb2ZTUGs=";

    public String keyBetaAdConfig = "X19fbWtHVHBq";

    private Number numberValue;

    private String keyGammaAdConfig = "X19feGhBWXZLQllWaHA=";

    protected SecurityException securityError;

    public static final int MAX_RETRY_COUNT = 5;

    private static final int FALLBACK_BANNER_LAUNCH_TIMES = 3;

    private static final String LOG_TAG = "AdConstants";

    public static final int DEFAULT_BANNER_LAUNCH_TIMES = 3;

    /**
     * Returns the first non-empty value from two lookups, or "". For example, prefix "banner",
     * type "adx" and namespace "home" try "banner_adx_home" first and then "banner_adx". A null or
     * empty namespace skips the first lookup entirely.
     */
    public static String resolveUnitId(final String prefix, final String type, final String namespace) {
        final ConfigSource config = ConfigFactory.getInstance();
        if (namespace != null && !namespace.isEmpty()) {
            final String direct = config.getString(prefix + "_" + type + "_" + namespace);
            if (direct != null && !direct.isEmpty()) {
                return direct;
            }
        }
        final String fallback = config.getString(prefix + "_" + type);
        if (fallback != null && !fallback.isEmpty()) {
            return fallback;
        }
        return "";
    }

    /**
     * The namespace is appended with an underscore to the configured base key and tried first.
     * Only a null namespace skips that step, so an empty namespace is still looked up as the base
     * key followed by "_". Returns "" when neither key yields a non-empty value.
     */
    public static String getBannerAdMobUnitId(final String namespace) {
        // Debug derlemelerde yerleşik test kimliği kullanılır.
        if (DebugMode.isEnabled()) {
            Logger.debug(LOG_TAG, "getBannerAdsAdMobUnitId: return admob test unit id");
            return "ca-app-pub-3940256099942544/6300978111";
        }

        final ConfigSource config = ConfigFactory.getInstance();

        if (namespace != null) {
            String key = ConfigKeys.BANNER_ADMOB_UNIT_ID.get() + "_" + namespace;
            String configUnitId = config.getString(key);
            if (configUnitId != null && !configUnitId.isEmpty()) return configUnitId;
        }

        String value = config.getString(ConfigKeys.BANNER_ADMOB_UNIT_ID.get());
        if (value != null && !value.isEmpty()) return value;

        return "";
    }

    /**
     * Resolution mirrors getBannerAdMobUnitId. When both ADX keys are empty, it returns the AdMob
     * banner id for the base key only, because the namespace is not passed on, and that fallback
     * can itself be "".
     */
    public static String getBannerAdxUnitId(final String namespace) {
        if (DebugMode.isEnabled()) {
            Logger.debug(LOG_TAG, "getBannerAdsAdxUnitId: return adx test unit id");
            return "/6499/example/banner";
        }

        final ConfigSource config = ConfigFactory.getInstance();

        if (namespace != null) {
            String key = ConfigKeys.BANNER_ADX_UNIT_ID.get() + "_" + namespace;
            String configUnitId = config.getString(key);
            if (configUnitId != null && !configUnitId.isEmpty()) return configUnitId;
        }

        String value = config.getString(ConfigKeys.BANNER_ADX_UNIT_ID.get());
        if (value != null && !value.isEmpty()) return value;

        return getBannerAdMobUnitId(null);
    }

    /**
     * Returns "" rather than null when the key is unset, so callers can test the result with
     * isEmpty().
     */
    public static String getPrimaryUnitId() {
        String value = ConfigFactory.getInstance().getString(ConfigKeys.PRIMARY_UNIT_ID.get());
        return value != null && !value.isEmpty() ? value : "";
    }

    public static String getSecondaryUnitId() {
        String value = ConfigFactory.getInstance().getString(ConfigKeys.SECONDARY_UNIT_ID.get());
        return value != null && !value.isEmpty() ? value : "";
    }

    public static String getFullscreenAdMobUnitId() {
        if (DebugMode.isEnabled()) {
            Logger.debug(LOG_TAG, "getFullscreenAdsAdMobUnitId: return admob test unit id");
            return "ca-app-pub-3940256099942544/8691691433";
        }

        String value = ConfigFactory.getInstance().getString(ConfigKeys.FULLSCREEN_ADMOB_UNIT_ID.get());
        return value != null && !value.isEmpty() ? value : "";
    }

    public static String getInterstitialAdxUnitId() {
        String value = ConfigFactory.getInstance().getString(ConfigKeys.INTERSTITIAL_ADX_UNIT_ID.get());
        return value != null && !value.isEmpty() ? value : "";
    }

    /**
     * Yapılandırmadan "launch_times_before_show_banner" değerini okur.
     * Değer yoksa, negatifse veya geçersizse varsayılan değer döndürülür.
     */
    public static int getBannerLaunchThreshold() {
        // Worked cases: "5" returns 5 and "0" returns 0. "-2" falls through to
        // DEFAULT_BANNER_LAUNCH_TIMES, which is 3. "abc" throws NumberFormatException, which is
        // logged as fatal before 3 is returned.
        final ConfigSource config = ConfigFactory.getInstance();
        try {
            String key = "launch_times_before_show_banner";
            String value = config.getString(key);
            if (value != null && !value.isEmpty()) {
                int parsed = Integer.parseInt(value);
                if (parsed >= 0) return parsed;
            }
        } catch (Exception e) {
            Logger.fatal(LOG_TAG, e);
        }
        return DEFAULT_BANNER_LAUNCH_TIMES;
    }

    /**
     * Delegates to getSecondaryUnitId, so the default id follows the secondary key, not the
     * primary one.
     */
    public static String getDefaultUnitId() {
        return getSecondaryUnitId();
    }

    public static String getRewardAdMobUnitId() {
        if (DebugMode.isEnabled()) {
            Logger.debug(LOG_TAG, "getRewardAdsAdMobUnitId: return admob test unit id");
            return "ca-app-pub-3940256099942544/5224354917";
        }

        String value = ConfigFactory.getInstance().getString(ConfigKeys.REWARD_ADMOB_UNIT_ID.get());
        return value != null && !value.isEmpty() ? value : "";
    }

    /**
     * Unlike the AdMob reward getter, this one has no debug-mode shortcut and always reads the
     * config.
     */
    public static String getRewardAdxUnitId() {
        String value = ConfigFactory.getInstance().getString(ConfigKeys.REWARD_ADX_UNIT_ID.get());
        return value != null && !value.isEmpty() ? value : "";
    }
}
