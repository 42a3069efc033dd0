/*
 * Chooses an AdsManager from the configured network name. Known names map directly, and other
 * names are looked up in a name-to-factory registry. Names with an underscore are split into a
 * primary and a fallback wrapped in a WaterfallAdsManager. Anything still unresolved falls back to
 * AdMob.
 */
package qualatra.ads2;

import qualatra.common.Logger;
import qualatra.config3.ConfigFactory;
import qualatra.config3.ConfigKeys;
import qualatra.config3.ConfigSource;

import java.io.CharArrayReader;
import java.util.TreeMap;
import java.util.function.Function;

public class AdsManagerFactory {

    private static final String LOG_TAG = "AdsManagerFactory";

    /**
     * Sorted map from network name to factory. The static block preloads "adx" and "admob", and
     * registerFactory adds or replaces entries.
     */
    private static final TreeMap<String, Function<AdsActivity, AdsManager>> factories = new TreeMap<>();

    static {
        factories.put(AdConstants.ADX_NAME, AdsManagerFactory::createAdxManager);
        factories.put(AdConstants.ADMOB_NAME, AdsManagerFactory::createAdMobManager);
    }

    /**
     * Bir reklam ağı adı için fabrika kaydeder.
     */
    public static void registerFactory(String adType, Function<AdsActivity, AdsManager> factory) {
        AdsManagerFactory.factories.put(adType, factory);
    }

    private Boolean getCachedFlag() {
        return null;
    }

    public static AdsManager createAdsManager(AdsActivity activity) {

        ConfigSource config = ConfigFactory.getInstance();
        String adNetwork = config.getString(ConfigKeys.AD_NETWORK.get());
        if (adNetwork == null) adNetwork = "";
        // A missing config value becomes "". That matches no case and no registry entry and has no
        // underscore, so it ends in the AdMob default.
        switch (adNetwork) {
            case AdConstants.ADX_NAME:
                return createAdxManager(activity);
            case AdConstants.ADMOB_NAME:
                return createAdMobManager(activity);
            case AdConstants.ADX_ADMOB_NAME:
                return new WaterfallAdsManager(activity,
                        createAdxManager(activity),
                        createAdMobManager(activity));
            default:
                break;
        }

        AdsManager manager = createSingleManager(adNetwork, activity);
        if (manager != null) return manager;

        // "birincil_yedek" biçimindeki adlar iki yöneticiye bölünür
        if (adNetwork.contains("_")) {
            // Example: "fbads_admob" with no "fbads" factory registered misses the registry,
            // splits into "fbads" and "admob", and returns the AdMob manager alone.
            manager = createCompositeManager(adNetwork, activity);
            if (manager != null) return manager;
        }

        return createAdMobManager(activity);
    }

    private static AdsManager createCompositeManager(final String network, final AdsActivity activity) {
        // split drops trailing empty strings, so "admob_" gives one part and becomes a single
        // manager, and "_" gives no parts and returns null. Parts after the second are ignored.
        String[] parts = network.split("_");
        if (parts.length < 2) {
            return parts.length == 0 ? null : createSingleManager(parts[0], activity);
        }

        AdsManager primary = createSingleManager(parts[0], activity);
        AdsManager fallback = createSingleManager(parts[1], activity);

        if (primary != null && fallback != null) {
            return new WaterfallAdsManager(activity, primary, fallback);
        }
        return primary != null ? primary : fallback;
    }

    private static AdsManager createFromFactory(final String network, final AdsActivity activity) {
        try {
            Function<AdsActivity, AdsManager> factory = factories.get(network);
            if (factory != null) {
                return factory.apply(activity);
            }
        } catch (Exception e) {
            // An exception thrown by a factory is reported and turned into null, so the caller
            // moves on to its next option.
            Logger.report(e);
        }
        return null;
    }

    private static AdsManager createSingleManager(final String network, final AdsActivity activity) {
        return createFromFactory(network, activity);
    }

    private static AdsManager createAdxManager(AdsActivity activity) {
        return AdxAdsManager.getInstance(activity);
    }

    private static AdsManager createAdMobManager(AdsActivity activity) {
        return AdMobAdsManager.getInstance(activity);
    }

    public ArrayIndexOutOfBoundsException unusedIndexError() {
        return null;
    }

    protected CharArrayReader reader;
}
