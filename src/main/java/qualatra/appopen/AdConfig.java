/*
 * Wraps FirebaseRemoteConfig and reads the three app-open keys afresh on each call.
 */
package qualatra.appopen;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The app-open ad settings as the remote config holds them; absent values turn the ad off. */
public class AdConfig {
    static final String KEY_ENABLED = "app_open_ads_enabled";
    static final String KEY_ON_RESUME = "app_open_ads_on_resume";
    static final String KEY_UNIT_ID = "app_open_ads_unit_id";

    private final FirebaseRemoteConfig fetcher;

    public AdConfig(Context context, FirebaseRemoteConfig fetcher) {
        this.fetcher = fetcher;
    }

    public boolean isEnabled() {
        // FirebaseRemoteConfig returns false for a key with no fetched or default value, and that
        // false turns the ad off.
        return fetcher.getBoolean(KEY_ENABLED);
    }

    public boolean isShowOnResume() {
        return fetcher.getBoolean(KEY_ON_RESUME);
    }

    public String getUnitId() {
        String id = fetcher.getString(KEY_UNIT_ID);
        // A null id becomes the empty string, so callers never get null.
        return id == null ? "" : id;
    }
}
