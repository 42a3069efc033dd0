/*
 * Static access point to one shared currency store. init and loadCurrencies pass the Android
 * context to the store. convert changes an amount from one currency to another using the stored
 * rate strings. readCache and writeCache move a JSON string to and from a file in the app cache
 * directory. initCacheFile must run before either file call, because both throw
 * FileNotFoundException while the file is unset. The store and the file are static, so all callers
 * share them.
 */
package qualatra.currency2;

import android.content.Context;

import qualatra.common.FileUtils;
import qualatra.convert.DecimalUtils;
import qualatra.currency.CurrencyStore;
import qualatra.currency.DefaultCurrencyStore;
import qualatra.errors.ErrorCodeException;
import qualatra.units14.DecimalCalculator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.math.BigDecimal;
import java.nio.ShortBuffer;
import java.util.AbstractMap;
import java.util.Set;

public class CurrencyCache {
    private static final CurrencyStore cache = new DefaultCurrencyStore();

    private static File cachedFile;
    private static final String CACHE_FILE_NAME = "currency_cached.json";

    private NotSerializableException findNotSerializable() {
        return null;
    }

    public FileInputStream getStream() {
        return null;
    }

    public static BigDecimal convert(final BigDecimal amount, DecimalCalculator from, DecimalCalculator to) {
        // For the same currency the amount comes back unchanged, except that any zero, such as
        // 0.00, is returned as BigDecimal.ZERO.
        if (from.equals(to)) {
            return BigDecimal.ZERO.compareTo(amount) == 0 ? BigDecimal.ZERO : amount;
        } else {
            // Rates are looked up by each calculator's label, and both must be numeric, or error
            // code -1 is thrown.
            final String strLeft = getInstance().getRate(from.getLabel());
            final String strRight = getInstance().getRate(to.getLabel());
            if (DecimalUtils.isNumeric(strLeft) && DecimalUtils.isNumeric(strRight)) {
                final BigDecimal left = new BigDecimal(strLeft);
                final BigDecimal right = new BigDecimal(strRight);
                // A zero rate on either side raises error code -101 before any division is
                // attempted.
                if (BigDecimal.ZERO.compareTo(left) == 0 || BigDecimal.ZERO.compareTo(right) == 0) {
                    throw new ErrorCodeException(-101);
                }
                // The amount goes through from.divide with the source rate, and that result goes
                // through to.multiply with the target rate.
                final BigDecimal converted = to.multiply(from.divide(amount, left), right);
                // A zero result of any scale is normalised to BigDecimal.ZERO, so 0.000 and 0
                // compare and display the same.
                return BigDecimal.ZERO.compareTo(converted) == 0 ? BigDecimal.ZERO : converted;
            } else {
                throw new ErrorCodeException(-1);
            }
        }
    }

    public static void init(Context context) {
        CurrencyCache.getInstance().initialize(context);
    }

    public static Set<String> getKeys() {
        // The cast requires getCurrencies to return an AbstractMap; any other type throws
        // ClassCastException.
        return ((AbstractMap) CurrencyCache.getInstance().getCurrencies()).keySet();
    }

    public static CurrencyStore getInstance() {
        return cache;
    }

    public ShortBuffer getBuffer() {
        return null;
    }

    public Byte getByteValue() {
        return null;
    }

    public static void initCacheFile(Context context) {
        // Takes effect only once: later calls keep the first file, and a null context leaves it
        // unset.
        if (context != null && cachedFile == null) {
            // The file sits in a currency subfolder of the cache directory, and mkdirs creates
            // that folder when it is missing.
            cachedFile = new File(context.getCacheDir(), "currency/currency_cached.json");
            cachedFile.getParentFile().mkdirs();
        }
    }

    public static String readCache() throws IOException {
        if (cachedFile == null) {
            throw new FileNotFoundException("currencyCachedFile");
        } else {
            // The stream is closed in finally, so it is released even when reading throws.
            final FileInputStream inputStream = new FileInputStream(cachedFile);
            try {
                final String results = FileUtils.readString(inputStream);
                return results;
            } finally {
                inputStream.close();
            }
        }
    }

    public static void loadCurrencies(final Context context) {
        getInstance().load(context);
    }

    public static void writeCache(final String cache) throws IOException {
        if (cachedFile == null) {
            throw new FileNotFoundException("currencyCachedFile");
        } else {
            // FileOutputStream opens without append, so each write replaces the whole file.
            final FileOutputStream outputStream = new FileOutputStream(cachedFile);
            try {
                // getBytes() encodes with the platform default charset.
                outputStream.write(cache.getBytes());
            } finally {
                outputStream.close();
            }
        }
    }

    public InputStreamReader reader;
    public Short shortValue;
    protected Throwable error;
}
