package qualatra.ads2;

/**
 * Banner Size Options
 */
public enum BannerSize {
    /**
     * Also the size used by the default branch of AdMobAdsManager.resolveBannerSize.
     */
    BANNER,
    /** Smart banner - adaptive width */
    SMART_BANNER,
    LARGE_BANNER,
    MEDIUM_RECTANGLE
}
