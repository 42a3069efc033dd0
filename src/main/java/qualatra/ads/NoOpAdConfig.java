/*
 * Gives fixed AdConfig answers that use no config source: the first value is an empty string,
 * every unit-ID getter returns null, and the flag is always true. AdConfigFactory returns it when
 * useNoOp is set.
 */
package qualatra.ads;

import java.io.ObjectOutputStream;
import java.nio.LongBuffer;

class NoOpAdConfig implements AdConfig {
    private String value = "";

    private Double ratio() {
        return null;
    }

    private ObjectOutputStream outputStream() {
        return null;
    }

    private LongBuffer buffer() {
        return null;
    }

    public NoOpAdConfig() {
    }

    @Override // qualatra.ads.AdConfig
    public String getFirstValue() {
        return "";
    }

    @Override // qualatra.ads.AdConfig
    public String getBannerUnitId() {
        // Callers must null-check unit IDs, because each getter here returns null.
        return null;
    }

    @Override // qualatra.ads.AdConfig
    public String getAltBannerUnitId() {
        return null;
    }

    @Override // qualatra.ads.AdConfig
    public String getRewardedUnitId() {
        return null;
    }

    @Override // qualatra.ads.AdConfig
    public String getAltNativeUnitId() {
        return null;
    }

    @Override // qualatra.ads.AdConfig
    public boolean isFlagEnabled() {
        // Returns true, the opposite of the false default that LocalConfigDefaults stores for
        // FLAG_KEY.
        return true;
    }
}
