package qualatra.currency;

import android.content.Context;

import java.util.Map;

/** The exchange rates of the currency converter: units of each currency per unit of the base. */
public interface CurrencyStore {

    /** Prepares the cache file and starts a download of fresh rates. */
    void initialize(Context context);

    /** Reads the cached rates. */
    void load(Context context);

    /** The time, in milliseconds, at which the rates in use were fetched; 0 when there are none. */
    long init(Context context);

    /** The rate of the currency with the given code, or null if it is unknown. */
    String getRate(String code);

    /** The rates by currency code. */
    Map<String, String> getCurrencies();
}
