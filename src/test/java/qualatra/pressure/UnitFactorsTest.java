package qualatra.pressure;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import qualatra.radiation.RadiationConverter;

import java.math.BigDecimal;

public class UnitFactorsTest {

    private static void assertConverts(String expected, String value, qualatra.convert.Unit from, qualatra.convert.Unit to) {
        // Factors like the torr's (101325/760 Pa) are stored to a fixed number of digits, so the
        // result is compared to 12 significant digits.
        BigDecimal actual = from.convert(new BigDecimal(value), to).round(new java.math.MathContext(12));
        assertEquals(0, new BigDecimal(expected).compareTo(actual));
    }

    @Test
    public void catalogFactorsReplaceTheDefault() {
        RadiationConverter gray = new RadiationConverter();
        gray.validate(new BigDecimal("115"));
        RadiationConverter kilogray = new RadiationConverter();
        kilogray.validate(new BigDecimal("115000"));
        assertConverts("0.002", "2", gray, kilogray);
    }
}
