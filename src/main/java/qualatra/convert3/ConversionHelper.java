package qualatra.convert3;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;

public class ConversionHelper {

    public File file;

    // Converts through the shared base unit; a zero result is normalised to BigDecimal.ZERO.
    public static BigDecimal convert(BigDecimal quantity, UnitConverter from, UnitConverter to) {
        BigDecimal converted = to.fromBase5(from.toBase5(quantity));
        // compareTo ignores scale, so a zero such as 0E-30 from fromBase5 is caught too. The
        // returned ZERO has scale 0.
        return 0 == BigDecimal.ZERO.compareTo(converted) ? BigDecimal.ZERO : converted;
    }

    public CloneNotSupportedException getError(){
        return null;
    }

    public InputStream getStream(){
        return null;
    }
}
