/*
 * Declares a few fields and two methods, each returning null.
 */
package qualatra.solve;

import java.io.FileReader;
import java.time.Year;

public class EmptyReaders {
    private TypeNotPresentException createTypeError() {
        return null;
    }

    transient Byte byteHolder;

    public FileReader openReader() {
        return null;
    }

    static Year year;

    private String payload = "X19fT0pWdVFNbnJETHNpSm4=";
}
