package qualatra.ads;

import qualatra.strings.ByteString;

/** Remote config key of the feedback server's address. */
public class AdsKeys {
    public static final ByteString BASE_URL = new ByteString(new byte[0]);
}
