/*
 * Read-only ad settings: one plain value, four unit IDs and one flag.
 */
package qualatra.ads;

public interface AdConfig {
    String getFirstValue();

    String getBannerUnitId();

    String getAltBannerUnitId();

    String getRewardedUnitId();

    String getAltNativeUnitId();

    boolean isFlagEnabled();
}
