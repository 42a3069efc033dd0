/*
 * Answers each AdConfig query by looking up one key in the ConfigSource given to the constructor,
 * so results follow whatever that source holds at call time. The string getters unwrap a
 * ConfigKeys or AdConfigKeys ByteString with get() and pass it to getString, and isFlagEnabled
 * passes its key to getBoolean. The other methods return null, and none of the getters calls them.
 */
package qualatra.ads;

import qualatra.config3.ConfigKeys;
import qualatra.config3.ConfigSource;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.RandomAccessFile;

public class DefaultAdConfig implements AdConfig {
    protected String label = "";
    private ConfigSource source;

    public NoSuchMethodException missingMethod() {
        return null;
    }

    private Integer count() {
        return null;
    }

    private CharArrayWriter writer;

    private BufferedOutputStream outputStream() {
        return null;
    }

    public RandomAccessFile randomFile() {
        return null;
    }

    public Double scale;

    /**
     * Stores the source without a null check; a null source makes every getter throw
     * NullPointerException on its first call.
     */
    public DefaultAdConfig(ConfigSource configSource) {
        this.source = configSource;
    }

    @Override // qualatra.ads.AdConfig
    public String getFirstValue() {
        // Passes through whatever the source returns, which may be null: NullConfigSource, for
        // one, returns null for every key.
        return this.source.getString(AdConfigKeys.STRING_KEY.get());
    }

    @Override // qualatra.ads.AdConfig
    public String getBannerUnitId() {
        // The unit-ID getters share one pattern and differ only in the ConfigKeys constant they
        // unwrap.
        return this.source.getString(ConfigKeys.bannerUnitId.get());
    }

    @Override // qualatra.ads.AdConfig
    public String getAltBannerUnitId() {
        return this.source.getString(ConfigKeys.altBannerUnitId.get());
    }

    @Override // qualatra.ads.AdConfig
    public String getRewardedUnitId() {
        return this.source.getString(ConfigKeys.rewardedUnitId.get());
    }

    @Override // qualatra.ads.AdConfig
    public String getAltNativeUnitId() {
        return this.source.getString(ConfigKeys.altNativeUnitId.get());
    }

    @Override // qualatra.ads.AdConfig
    public boolean isFlagEnabled() {
        // The primitive result comes straight from the source. With NullConfigSource it is true
        // only when the unwrapped key equals enabledFlag or overrideFlag.
        return this.source.getBoolean(AdConfigKeys.FLAG_KEY.get());
    }
}
