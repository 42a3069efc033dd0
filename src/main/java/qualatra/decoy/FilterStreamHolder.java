/*
 * Extends UnitConverterFragment, adding two fixed string fields and three methods. Each method
 * returns null.
 */
package qualatra.decoy;

import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.nio.ByteOrder;

public class FilterStreamHolder extends qualatra.base.UnitConverterFragment {
    protected String encodedValue = "X19fbUdMSkFhdWpod0tEZEk=";
    private String encodedText = "X19fc2JoTVVCcUZxa3U=";

    public ByteOrder getByteOrder() { return null; }

    private FileNotFoundException createNotFound() { return null; }

    public FilterOutputStream getFilterStream() { return null; }
}
