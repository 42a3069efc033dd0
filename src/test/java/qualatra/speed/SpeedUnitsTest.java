/*
 * Tests conversions between pace and speed units; assertConverts rounds each result half up to six
 * places and compares with compareTo, so differing scales do not matter.
 */
package qualatra.speed;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class SpeedUnitsTest {

    private static void assertConverts(String expected, String value, SpeedUnits.Pace from, qualatra.units8.ScaledUnit to) {
        assertEquals(0, new BigDecimal(expected).compareTo(from.convert(new BigDecimal(value), to).setScale(6, java.math.RoundingMode.HALF_UP)));
    }

    @Test
    public void paceIsInverseToSpeed() {
        // 5 minutes per kilometer is 12 km/h; 12 km/h back is 5 min/km.
        assertConverts("12", "5", new SpeedUnits.MinPerKilometer(), new SpeedUnits.KilometerPerHour());
        BigDecimal pace = new SpeedUnits.KilometerPerHour().convert(new BigDecimal("12"), new SpeedUnits.MinPerKilometer());
        assertEquals(0, new BigDecimal("5").compareTo(pace.setScale(6, java.math.RoundingMode.HALF_UP)));
    }

    @Test(expected = ArithmeticException.class)
    public void aZeroPaceHasNoSpeed() {
        // Speed is the inverse of pace, so a zero pace divides by zero and BigDecimal throws.
        new SpeedUnits.SecondPerMeter().convert(BigDecimal.ZERO, new SpeedUnits.MeterPerSec());
    }
}
