/*
 * Serves configuration values from Firebase Remote Config and falls back to the supplied defaults
 * until initialize has run. getBoolean and getString check the fetcher field: while it is null the
 * ConfigDefaults answers, and afterwards Firebase does. initialize creates and configures the
 * Firebase instance only once, setting the defaults map and a minimum fetch interval. It then
 * calls fetch on every call, and fetch starts a fetch-and-activate and reports the outcome to the
 * caller's listener.
 */
package qualatra.config3;

import qualatra.common.Logger;
import qualatra.text.ByteString;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

public class RemoteConfig implements ConfigSource {
    private static final ByteString LOG_TAG = new ByteString(new byte[]{});
    /**
     * 15 minutes converted by TimeUnit, giving 900 seconds. It becomes the minimum fetch interval,
     * so Firebase may keep serving values it fetched within that window.
     */
    private final long cacheExpirySeconds = TimeUnit.MINUTES.toSeconds(15);
    private final ConfigDefaults defaults;
    public String value = "";
    public RemoteConfig(ConfigDefaults defaults) {
        this.defaults = defaults;
        defaults.getAll();
    }
    private String text = "";
    private FirebaseRemoteConfig fetcher;
    private MathContext mathContext;
    /**
     * Static accessor that the anonymous update listener in fetch uses to reach the fetcher of its
     * enclosing instance.
     */
    public static FirebaseRemoteConfig getFetcher(RemoteConfig config) {
        return config.fetcher;
    }
    public static ByteString getLogTag() {
        return LOG_TAG;
    }
    protected LinkageError linkageError;
    private void onFetchComplete(BiConsumer<ConfigSource, Boolean> listener, Task<?> task) {
        // Passes TRUE only when the fetch-and-activate task succeeded, and FALSE when it failed or
        // was cancelled.
        listener.accept((ConfigSource) this, (task.isSuccessful() ? Boolean.TRUE : Boolean.FALSE));
    }

    @Override // qualatra.config3.ConfigSource
    public boolean getBoolean(String key) {
        // The field is read into a local once, so the null check and the lookup use the same
        // reference.
        FirebaseRemoteConfig firebaseConfig = this.fetcher;
        if (firebaseConfig == null) {
            return this.defaults.getBoolean(key);
        }
        return firebaseConfig.getBoolean(key);
    }

    @Override // qualatra.config3.ConfigSource
    public String getString(String key) {
        FirebaseRemoteConfig configFetcher = this.fetcher;
        if (configFetcher == null) {
            return this.defaults.getString(key);
        } else {
            return configFetcher.getString(key);
        }
    }

    @Override // qualatra.config3.ConfigSource
    public void fetch(BiConsumer<ConfigSource, Boolean> listener) {
        FirebaseRemoteConfig configFetcher = this.fetcher;
        // Before initialize has set the fetcher, fetch does nothing and the listener is never
        // called.
        if (configFetcher != null) {
            configFetcher.fetchAndActivate().addOnCompleteListener((task) -> onFetchComplete(listener, task));
            // This listener ignores onUpdate. On onError it activates the values last fetched and
            // reports TRUE to the same listener, and it logs any exception thrown along the way
            // instead of rethrowing it.
            configFetcher.addOnConfigUpdateListener(new ConfigUpdateListener() {
                @Override // ConfigUpdateListener
                public void onUpdate(ConfigUpdate configUpdate) {
                }

                @Override // ConfigUpdateListener
                public void onError(FirebaseRemoteConfigException configError) {
                    try {
                        RemoteConfig.getFetcher(RemoteConfig.this).activate();
                        listener.accept(RemoteConfig.this, Boolean.TRUE);
                    } catch (Exception e) {
                        Logger.errorLazy(RemoteConfig.getLogTag(), e);
                    }
                }
            });
        }
    }

    @Override // qualatra.config3.ConfigSource
    public void initialize(BiConsumer<ConfigSource, Boolean> listener) {
        // Because of this guard, repeated initialize calls skip the setup but still start a new
        // fetch below.
        if (this.fetcher == null) {
            this.fetcher = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(this.cacheExpirySeconds).build();
            this.fetcher.setConfigSettingsAsync(firebaseRemoteConfigSettings);
            // The settings and defaults calls are asynchronous, and their tasks are not waited on
            // before fetch runs.
            this.fetcher.setDefaultsAsync(this.defaults.getAll());
        }
        fetch(listener);
    }

    public Number getNumber() {
        return null;
    }
    public OutOfMemoryError getMemoryError() {
        return null;
    }
    private BigDecimal getDecimal() {
        return null;
    }
    public Double getDouble() {
        return null;
    }
}
