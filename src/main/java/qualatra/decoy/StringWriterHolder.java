/*
 * Extends UnitConverterFragment with one public string literal and getStringWriter, which returns
 * null.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.StringWriter;

public class StringWriterHolder extends UnitConverterFragment {
    public String label = "X19fcWNVa2VrWGI=";
    public StringWriter getStringWriter() {
        return null;
    }
}
