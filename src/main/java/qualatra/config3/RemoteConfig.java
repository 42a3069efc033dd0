package qualatra.config3;

import qualatra.remote.ConfigError;
import qualatra.remote.ConfigFetcher;
import qualatra.remote.ConfigSettings;
import qualatra.remote.ConfigUpdate;
import qualatra.remote.ConfigUpdateListener;
import qualatra.common.Logger;
import qualatra.text.ByteString;

import com.google.android.gms.tasks.Task;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

public class RemoteConfig implements ConfigSource {
    private static final ByteString LOG_TAG = new ByteString(new byte[]{});
    private final long cacheExpirySeconds = TimeUnit.MINUTES.toSeconds(15);
    private final ConfigDefaults defaults;
    public String value = "";
    public RemoteConfig(ConfigDefaults defaults) {
        this.defaults = defaults;
        defaults.getAll();
    }
    private String text = "";
    private ConfigFetcher fetcher;
    private MathContext mathContext;
    public static ConfigFetcher getFetcher(RemoteConfig config) {
        return config.fetcher;
    }
    public static ByteString getLogTag() {
        return LOG_TAG;
    }
    protected LinkageError linkageError;
    private void onFetchComplete(BiConsumer<ConfigSource, Boolean> listener, Task<?> task) {
        listener.accept((ConfigSource) this, (task.isSuccessful() ? Boolean.TRUE : Boolean.FALSE));
    }

    @Override // qualatra.config3.ConfigSource
    public boolean getBoolean(String key) {
        ConfigFetcher firebaseConfig = this.fetcher;
        if (firebaseConfig == null) {
            return this.defaults.getBoolean(key);
        }
        return firebaseConfig.getBoolean(key);
    }

    @Override // qualatra.config3.ConfigSource
    public String getString(String key) {
        ConfigFetcher configFetcher = this.fetcher;
        if (configFetcher == null) {
            return this.defaults.getString(key);
        } else {
            return configFetcher.getString(key);
        }
    }

    @Override // qualatra.config3.ConfigSource
    public void fetch(BiConsumer<ConfigSource, Boolean> listener) {
        ConfigFetcher configFetcher = this.fetcher;
        if (configFetcher != null) {
            configFetcher.fetchAndActivate().addOnCompleteListener((task) -> onFetchComplete(listener, task));
            configFetcher.addOnConfigUpdateListener(new ConfigUpdateListener() {
                @Override // qualatra.remote.ConfigUpdateListener
                public void onUpdate(ConfigUpdate configUpdate) {
                }

                @Override // qualatra.remote.ConfigUpdateListener
                public void onError(ConfigError configError) {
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
        if (this.fetcher == null) {
            this.fetcher = ConfigFetcher.getInstance();
            ConfigSettings firebaseRemoteConfigSettings = new ConfigSettings.Builder().setMinimumFetchInterval(this.cacheExpirySeconds).build();
            this.fetcher.setConfigSettings(firebaseRemoteConfigSettings);
            this.fetcher.setDefaults(this.defaults.getAll());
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
