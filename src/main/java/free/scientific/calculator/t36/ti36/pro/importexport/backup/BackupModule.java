/*
 * Defines one section of a backup: a key and a display name, export of stored data to JSON and
 * import back from it, plus Base64 helpers that implementations use to carry text payloads inside
 * JSON strings.
 */
package free.scientific.calculator.t36.ti36.pro.importexport.backup;

import qualatra.ed.StrictJsonException;
import qualatra.ed.StrictJsonObject;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public interface BackupModule {

    String getKey();

    String getName();

    StrictJsonObject exportData() throws StrictJsonException, IOException, ParserConfigurationException, SAXException;

    void importData(StrictJsonObject backupItem) throws StrictJsonException, IOException;

    /**
     * NO_WRAP keeps the encoded text on a single line with no newline characters.
     */
    default String encode(final String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    default String decode(final String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT));
    }
}
