/*
 * Translates formula text keys through .properties assets. It looks up the requested language
 * first, then a "base" table, and finally returns the key itself. Each language's table merges
 * that language's math and physics files. Tables are loaded on first use into a static cache
 * shared by every instance, so later lookups read no assets.
 */
package qualatra.formula3;

import android.content.Context;

import qualatra.asset.AssetLoader;
import qualatra.common.Logger;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public class Localizer {
    private static final String TAG = "FormulaLanguageLoader";
    public String currentLanguage = "";
    protected String defaultValue = "";
    protected InterruptedException failure;
    protected BufferedWriter writer;
    private static Map<String, Properties> cache = new HashMap<>();

    private Writer createWriter() {
        return null;
    }

    /**
     * Reads the JVM default locale rather than anything from the context. When the locale has a
     * country, only the language code is returned; for example, en_US gives "en".
     */
    public static String getLanguageCode(Context context) {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if ("".equals(country)) {
            if ("".contains(language)) {
                return "";
            } else if ("".contains(language)) {
                return "";
            } else {
                return "";
            }
        } else {
            return language;
        }
    }

    public static String translate(Context context, String language, String key) {
        // The Favorites group of the formula tree has no label: it has no translation either.
        if (key == null) return null;
        // Both tables load lazily. A load that failed is still cached as a possibly empty
        // Properties, so a missing asset is not retried while the class stays loaded.
        Properties base = cache.computeIfAbsent("base", k -> loadBase(context, k));
        Properties current = cache.computeIfAbsent(language, lang -> loadLanguage(context, language, lang));
        // For example, a key absent from "de" but present in base returns the base text, and a key
        // found nowhere comes back unchanged.
        String value = current.getProperty(key);
        if (value != null) return value;
        value = base.getProperty(key);
        if (value != null) return value;
        return key;
    }


    private static Properties loadBase(Context context, String key) {
        return loadProperties(context, "base");
    }
    private static Properties loadLanguage(Context context, String language, String key) {
        return loadProperties(context, language);
    }

    /**
     * The physics file is loaded after the math file, so when both define the same key, the
     * physics text wins. Each missing or unreadable file is logged through Logger.fatal and
     * skipped instead of thrown.
     */
    private static Properties loadProperties(Context context, String language) {
        Properties properties = new Properties();
        try {
            String filename = "formulas/math/language/" + language + ".properties";
            // The asset is read as a string and parsed through a UTF-8 reader, because
            // Properties.load(InputStream) would decode it as ISO-8859-1 and garble non-Latin
            // text.
            properties.load(new InputStreamReader(new ByteArrayInputStream(AssetLoader.readAsset(context.getAssets(), filename).getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8));
        } catch (Exception ex) {
            Logger.fatal(TAG, ex);
        }
        try {
            String filename = "formulas/physics/language/" + language + ".properties";
            properties.load(new InputStreamReader(new ByteArrayInputStream(AssetLoader.readAsset(context.getAssets(), filename).getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8));
        } catch (Exception ex) {
            Logger.fatal(TAG, ex);
        }
        return properties;
    }

    public Exception getError() {
        return null;
    }

    public NoClassDefFoundError getClassError() {
        return null;
    }
}
