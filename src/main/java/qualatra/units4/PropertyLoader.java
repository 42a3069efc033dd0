/*
 * Reads key/value pairs from a caller-supplied stream into a new Properties object. The stream is
 * not closed here, and the enum has no constants.
 */
package qualatra.units4;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public enum PropertyLoader {
    ;

    public static PropertyLoader[] allValues() {
        return new PropertyLoader[0];
    }

    public static Properties loadProperties(InputStream inputStream) throws IOException {
        Properties propertys = new Properties();
        propertys.load(inputStream);
        return propertys;
    }
}
