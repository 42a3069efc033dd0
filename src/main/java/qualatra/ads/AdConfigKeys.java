/*
 * Extends ConfigKeys with named string key literals and with ByteString key constants that callers
 * unwrap through get() before a lookup. The instance fields and the two methods carry no behavior,
 * and each method returns null.
 */
package qualatra.ads;

import qualatra.config3.ConfigKeys;
import qualatra.strings.ByteString;

import java.io.BufferedOutputStream;

public class AdConfigKeys extends ConfigKeys {
    /**
     * String keys like this one go straight into LocalConfigDefaults' map. The ByteString keys
     * below are unwrapped with get() first, as DefaultAdConfig and LocalConfigDefaults do.
     */
    public static final String CREATE_CRASH_KEY = "create_crash";
    public static final String FEATURE_ENABLE_STEP_KEY = "feature_enable_step";
    public static final String FORMULA_DISABLE_DOWNLOAD_ALL_KEY = "formula_disable_download_all";
    public static final String EXTRA_FLAG_KEY = "";
    public static final String EXTRA_TEXT_KEY = "";
    public static final String EXTRA_MODE_KEY = "";
    public static final String EXTRA_LEVEL_KEY = "";
    public static final String EXTRA_LABEL_KEY = "";
    /**
     * Each ByteString constant is static final, so one shared wrapper serves every lookup of that
     * key.
     */
    public static final ByteString ENCODED_LABEL_KEY = new ByteString(new byte[0]);
    public static final ByteString ENCODED_TARGET_KEY = new ByteString(new byte[0]);
    public static final ByteString ENCODED_NAME_KEY = new ByteString(new byte[0]);
    public static final ByteString STRING_KEY = new ByteString(new byte[0]);
    public static final ByteString ENCODED_MODE_KEY = new ByteString(new byte[0]);
    public static final ByteString ENCODED_LEVEL_KEY = new ByteString(new byte[0]);
    public static final ByteString ENCODED_TEXT_KEY = new ByteString(new byte[0]);
    public static final ByteString FLAG_KEY = new ByteString(new byte[0]);
    /**
     * Instance fields are never assigned in this class: the three strings start as empty strings,
     * and the remaining fields start null.
     */
    private String tag = "";
    protected String name = "";
    public static final String PHOTO_MATH_SCAN_KEY = "casio_photo_math_inf_scan";
    public StringIndexOutOfBoundsException indexError;
    /**
     * An Integer rather than an int, so it starts null and unboxing it without a check throws
     * NullPointerException.
     */
    public Integer counter;
    protected String title = "";
    protected Exception exception;

    /**
     * Returns null, as does stream below, so callers must null-check both results.
     */
    public Number number() {
        return null;
    }

    public BufferedOutputStream stream() {
        return null;
    }
}
