/*
 * Turns a string into an Android View; implementations may throw I/O, parser-configuration or SAX
 * parsing errors.
 */
package qualatra.videos;

import android.view.View;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public interface ViewLoader {
    View load(String cipherText) throws IOException, ParserConfigurationException, SAXException;
}
