/*
 * Checks how DefaultCurrencyStore downloads, caches and parses currency rates, and how
 * CurrencyCache converts amounts with them. The first test serves a fixed JSON body from a local
 * HTTP server and points the store at it through the default shared preferences. It then polls a
 * second store, which reads the cache, until the rates appear. The other tests parse the same body
 * directly, to check refused conversions and that a failed parse keeps the earlier rates.
 */
package qualatra.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qualatra.currency2.CurrencyCache;
import qualatra.errors.ErrorCodeException;
import qualatra.json.JsonException;
import qualatra.units14.DecimalCalculator;

@RunWith(RobolectricTestRunner.class)
public class DefaultCurrencyStoreTest {

    /**
     * USD is 1, EUR is 0.5 and XXX is 0, so 10 USD gives 5 EUR, and a conversion to XXX is
     * refused.
     */
    private static final String RATES = "{\"timestamp\": 1700000000000, \"rates\": {\"USD\": \"1\", \"EUR\": \"0.5\", \"XXX\": \"0\"}}";

    private static DecimalCalculator currency(String code) {
        DecimalCalculator unit = new DecimalCalculator();
        unit.setLabel(code);
        return unit;
    }

    /**
     * Runs a conversion and returns the code of the ErrorCodeException it throws; a conversion
     * that succeeds ends the test at fail, so the final return is never reached.
     */
    private static int codeOf(Runnable conversion) {
        try {
            conversion.run();
        } catch (ErrorCodeException e) {
            return e.getCode();
        }
        fail("no error");
        return 0;
    }

    @Test
    public void ratesComeFromTheConfiguredAddressAndStayInTheCache() throws Exception {
        // Port 0 lets the system pick a free port, which is read back later from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/rates.json", exchange -> {
            byte[] body = RATES.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The cache file is fixed by the first context the process sees; this test's context is that one.
            java.lang.reflect.Field cacheFile = CurrencyCache.class.getDeclaredField("cachedFile");
            cacheFile.setAccessible(true);
            // Clearing the static cachedFile field by reflection makes CurrencyCache pick its file
            // again from this context.
            cacheFile.set(null, null);
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(DefaultCurrencyStore.URL_KEY,
                    "http://localhost:" + server.getAddress().getPort() + "/rates.json").commit();
            // init runs after the URL is stored, so the download goes to the local server.
            CurrencyCache.init(context);
            // A second store sees the rates once the download has written them to the cache.
            DefaultCurrencyStore offline = new DefaultCurrencyStore();
            // The loop makes up to 300 tries, 10 ms apart, reloading the cache each time until a
            // EUR rate is present.
            for (int i = 0; i < 300 && offline.getRate("eur") == null; i++) {
                Thread.sleep(10);
                offline.load(context);
            }
            assertEquals("0.5", offline.getRate("EUR"));
            // init returns the timestamp taken from the downloaded body.
            assertEquals(1700000000000L, offline.init(context));

            // The labels are lowercase while the rate keys are uppercase, and the conversion still
            // finds both rates: 10 at 1 to 0.5 gives 5.
            BigDecimal converted = CurrencyCache.convert(new BigDecimal("10"), currency("usd"), currency("eur"));
            assertEquals(0, new BigDecimal("5").compareTo(converted));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void missingAndZeroRatesAreRefused() {
        ((DefaultCurrencyStore) CurrencyCache.getInstance()).parse(RATES);
        // "abc" has no rate and gives -1, while "xxx" has a rate of 0 and gives -101.
        assertEquals(-1, codeOf(() -> CurrencyCache.convert(BigDecimal.ONE, currency("usd"), currency("abc"))));
        assertEquals(-101, codeOf(() -> CurrencyCache.convert(BigDecimal.ONE, currency("usd"), currency("xxx"))));
    }

    @Test
    public void unreadableRatesKeepThePreviousOnes() {
        DefaultCurrencyStore store = new DefaultCurrencyStore();
        store.parse(RATES);
        try {
            // The text is not JSON, so parse throws JsonException.
            store.parse("not rates");
            fail("parsed");
        } catch (JsonException expected) {
            // The USD rate from the first parse is still present.
            assertNotNull(store.getRate("usd"));
        }
    }
}
