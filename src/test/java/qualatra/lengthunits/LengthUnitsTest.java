package qualatra.lengthunits;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import qualatra.illuminance.IlluminanceUnits;
import qualatra.luminanceunits.LuminanceUnits;

import java.math.BigDecimal;

public class LengthUnitsTest {

    private static void assertConverts(String expected, qualatra.units8.ScaledUnit from, qualatra.units8.ScaledUnit to) {
        assertEquals(0, new BigDecimal(expected).compareTo(from.convert(BigDecimal.ONE, to).setScale(9, java.math.RoundingMode.HALF_UP)));
    }

    @Test
    public void unitsConvertThroughTheirBase() {
        assertConverts("1.609344", new LengthUnits.Mile(), new LengthUnits.Kilometer());
        assertConverts("36", new LengthUnits.Yard(), new LengthUnits.Inch());
        assertConverts("3", new LengthUnits.RussiaSazhen(), new LengthUnits.RussiaArshin());
        assertConverts("10.763910417", new IlluminanceUnits.Footcandle(), new IlluminanceUnits.Lux());
        assertConverts("0.318309886", new LuminanceUnits.Lambert(), new LuminanceUnits.Stilb());
    }
}
