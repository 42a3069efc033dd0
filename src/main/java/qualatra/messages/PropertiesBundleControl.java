/*
 * Loads .properties resource bundles and reads them as UTF-8 text; the file path comes from the
 * bundle name and locale, e.g. name a.b with Locale.FRANCE gives a/b_fr_FR.properties.
 */
package qualatra.messages;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public class PropertiesBundleControl extends ResourceBundle.Control {
    @Override
    public ResourceBundle newBundle(String bundleName, Locale locale, String prop,
                                    ClassLoader loader, boolean reload)
            throws IOException {

        String bundleFile =
                toResourceName(toBundleName(bundleName, locale), "properties");
        PropertyResourceBundle bundle = null;
        InputStream stream = null;


        // When reload is true the stream stays null, so this control returns null for that
        // candidate.
        if (reload) {
            // The resource is only looked up; no stream is opened when reloading
            loader.getResource(bundleFile);
        } else {
            stream = loader.getResourceAsStream(bundleFile);
        }

        /*
         * load property from stream
         */
        if (stream != null) {
            try {
                // A resource that is not found also leaves the bundle null; the finally block
                // closes the stream even if parsing throws.
                bundle  = new PropertyResourceBundle(new InputStreamReader(stream, StandardCharsets.UTF_8));
            } finally {
                stream.close();
            }
        }
        return bundle;
    }
}
