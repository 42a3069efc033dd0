package qualatra.configkeys;

import qualatra.text.ByteString;

/** Remote config keys of the premium screen; their text is hidden like that of config3.ConfigKeys. */
public final class RemoteConfigKeys {

    public static final ByteString PREMIUM_DISCOUNT_PERCENT = new ByteString(new byte[]{35});

    private RemoteConfigKeys() {
    }
}
