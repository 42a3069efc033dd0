/*
 * Configuration keys as ByteString constants, shared across the program. The lettered constants,
 * keyA through keyZ and then keyUpperA through keyUpperE, are each built from an empty byte array.
 * Each named key has its own one-byte array, numbered 1 to 34 in declaration order. AD_NETWORK
 * reuses the adNetwork object instead of building a new one.
 */
package qualatra.config3;

import qualatra.text.ByteString;

public class ConfigKeys {
    /**
     * Thirty-one lettered constants follow, each a separate ByteString object made with its own
     * empty array. Nothing in this class tells them apart except the field they are stored in.
     */
    public static final ByteString keyA = new ByteString(new byte[]{});
    public static final ByteString keyB = new ByteString(new byte[]{});
    public static final ByteString keyC = new ByteString(new byte[]{});
    public static final ByteString keyD = new ByteString(new byte[]{});
    public static final ByteString keyE = new ByteString(new byte[]{});
    public static final ByteString keyF = new ByteString(new byte[]{});
    public static final ByteString keyG = new ByteString(new byte[]{});
    public static final ByteString keyH = new ByteString(new byte[]{});
    public static final ByteString keyI = new ByteString(new byte[]{});
    public static final ByteString keyJ = new ByteString(new byte[]{});
    public static final ByteString keyK = new ByteString(new byte[]{});
    public static final ByteString keyL = new ByteString(new byte[]{});
    public static final ByteString keyM = new ByteString(new byte[]{});
    public static final ByteString keyN = new ByteString(new byte[]{});
    public static final ByteString keyO = new ByteString(new byte[]{});
    public static final ByteString keyP = new ByteString(new byte[]{});
    public static final ByteString keyQ = new ByteString(new byte[]{});
    public static final ByteString keyR = new ByteString(new byte[]{});
    public static final ByteString keyS = new ByteString(new byte[]{});
    public static final ByteString keyT = new ByteString(new byte[]{});
    public static final ByteString keyU = new ByteString(new byte[]{});
    public static final ByteString keyV = new ByteString(new byte[]{});
    public static final ByteString keyW = new ByteString(new byte[]{});
    public static final ByteString keyX = new ByteString(new byte[]{});
    public static final ByteString keyY = new ByteString(new byte[]{});
    public static final ByteString keyZ = new ByteString(new byte[]{});
    public static final ByteString keyUpperA = new ByteString(new byte[]{});
    public static final ByteString keyUpperB = new ByteString(new byte[]{});
    public static final ByteString keyUpperC = new ByteString(new byte[]{});
    public static final ByteString keyUpperD = new ByteString(new byte[]{});
    public static final ByteString keyUpperE = new ByteString(new byte[]{});
    /*
     * The keys that callers read by name. Their text is hidden like the keys above; each holds
     * bytes of its own so that no two share a value.
     */
    public static final ByteString adNetwork = new ByteString(new byte[]{1});
    /**
     * The byte values go up by one per declaration. When adding a key, give it the next unused
     * number, so that no named key repeats the value of another.
     */
    public static final ByteString altAppOpenUnitId = new ByteString(new byte[]{2});
    public static final ByteString altBannerUnitId = new ByteString(new byte[]{3});
    public static final ByteString altInterstitialUnitId = new ByteString(new byte[]{4});
    public static final ByteString altNativeUnitId = new ByteString(new byte[]{5});
    public static final ByteString altRewardedUnitId = new ByteString(new byte[]{6});
    public static final ByteString appOpenUnitId = new ByteString(new byte[]{7});
    public static final ByteString bannerUnitId = new ByteString(new byte[]{8});
    public static final ByteString dialogFlag = new ByteString(new byte[]{9});
    public static final ByteString enabledFlag = new ByteString(new byte[]{10});
    public static final ByteString extraFlag = new ByteString(new byte[]{11});
    public static final ByteString featureFlag = new ByteString(new byte[]{12});
    public static final ByteString featureSwitch = new ByteString(new byte[]{13});
    public static final ByteString interstitialUnitId = new ByteString(new byte[]{14});
    public static final ByteString nativeUnitId = new ByteString(new byte[]{15});
    public static final ByteString overrideFlag = new ByteString(new byte[]{16});
    public static final ByteString packageFlag = new ByteString(new byte[]{17});
    public static final ByteString rewardedUnitId = new ByteString(new byte[]{18});
    /**
     * From here on the names are upper-case, but the numbering continues the same sequence, 19 to
     * 34. No value here repeats one from the lower-case keys above.
     */
    public static final ByteString ADS_AUDIO_FLAG = new ByteString(new byte[]{19});
    public static final ByteString ADS_MUTED = new ByteString(new byte[]{20});
    public static final ByteString ADS_VOLUME = new ByteString(new byte[]{21});
    public static final ByteString AD_OPTION_ENABLED = new ByteString(new byte[]{22});
    public static final ByteString BANNER_ADMOB_UNIT_ID = new ByteString(new byte[]{23});
    public static final ByteString BANNER_ADX_UNIT_ID = new ByteString(new byte[]{24});
    public static final ByteString FULLSCREEN_ADMOB_UNIT_ID = new ByteString(new byte[]{25});
    public static final ByteString ICON_ANIMATION = new ByteString(new byte[]{26});
    public static final ByteString INTERSTITIAL_ADX_UNIT_ID = new ByteString(new byte[]{27});
    public static final ByteString ITEM_DIALOG_ENABLED = new ByteString(new byte[]{28});
    public static final ByteString ITEM_DIALOG_TEXT = new ByteString(new byte[]{29});
    public static final ByteString PRIMARY_UNIT_ID = new ByteString(new byte[]{30});
    public static final ByteString REWARD_ADMOB_UNIT_ID = new ByteString(new byte[]{31});
    public static final ByteString REWARD_ADX_UNIT_ID = new ByteString(new byte[]{32});
    public static final ByteString SECONDARY_UNIT_ID = new ByteString(new byte[]{33});
    public static final ByteString SUPPORT_URL = new ByteString(new byte[]{34});
    /**
     * This is an alias, not a new key: it is the same object as adNetwork, with byte value 1. An
     * identity comparison between the two therefore holds, and adding a separate byte value here
     * would break that.
     */
    public static final ByteString AD_NETWORK = adNetwork;
}
