package qualatra.currency;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import qualatra.common.FileUtils;
import qualatra.common.Logger;
import qualatra.currency2.CurrencyCache;
import qualatra.json.JsonObject;

/**
 * Rates downloaded as JSON, {"timestamp": millis, "rates": {"usd": "1", "eur": "0.92", ...}},
 * from the address in the setting {@link #URL_KEY} (by default a server on this machine), and
 * kept in the currency cache file so that they survive restarts and work offline.
 */
public class DefaultCurrencyStore implements CurrencyStore {

    /** The preference that holds the address of the rates. */
    public static final String URL_KEY = "currency_rates_url";
    public static final String DEFAULT_URL = "http://localhost:8080/currency_rates.json";

    private final HashMap<String, String> rates = new HashMap<>();
    private long timestamp;

    @Override
    public void initialize(Context context) {
        CurrencyCache.initCacheFile(context);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String address = preferences.getString(URL_KEY, DEFAULT_URL);
        new Thread(() -> download(address), "CurrencyRates").start();
    }

    /** Fetches the rates, keeps them, and writes them to the cache; a failure keeps the old ones. */
    void download(String address) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                String text = FileUtils.readString(in);
                parse(text);
                CurrencyCache.writeCache(text);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void load(Context context) {
        CurrencyCache.initCacheFile(context);
        try {
            parse(CurrencyCache.readCache());
        } catch (IOException | RuntimeException e) {
            Logger.logException(e);
        }
    }

    /** Replaces the rates with those of the JSON text; bad text leaves them unchanged. */
    synchronized void parse(String text) {
        JsonObject json = new JsonObject(text);
        JsonObject values = json.getObject("rates");
        HashMap<String, String> parsed = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            parsed.put(entry.getKey().toLowerCase(Locale.ROOT), String.valueOf(entry.getValue()));
        }
        rates.clear();
        rates.putAll(parsed);
        timestamp = json.has("timestamp") ? json.getLong("timestamp") : System.currentTimeMillis();
    }

    @Override
    public synchronized long init(Context context) {
        return timestamp;
    }

    @Override
    public synchronized String getRate(String code) {
        return code == null ? null : rates.get(code.toLowerCase(Locale.ROOT));
    }

    @Override
    public synchronized Map<String, String> getCurrencies() {
        return new HashMap<>(rates);
    }
}
