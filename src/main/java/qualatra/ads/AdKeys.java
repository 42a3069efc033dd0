package qualatra.ads;

import qualatra.strings.ByteString;

/** Remote config keys of the document screen's ad and of the feature gate. */
public class AdKeys {
    public static final ByteString enabledKey = new ByteString(new byte[0]);
    public static final ByteString textKey = new ByteString(new byte[0]);
    public static final ByteString featureFlag = new ByteString(new byte[0]);
}
