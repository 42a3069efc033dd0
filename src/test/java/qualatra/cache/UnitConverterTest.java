/*
 * Checks conversions between units nested in UnitConverter, which pass through a shared base unit.
 * Values are compared with compareTo, so a difference in scale such as 9.80665 against 9.806650
 * does not fail a test.
 */
package qualatra.cache;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

import qualatra.convert.Unit;

public class UnitConverterTest {

    private static void assertConverts(String expected, String value, Unit from, Unit to) {
        assertEquals(0, new BigDecimal(expected).compareTo(from.convert(new BigDecimal(value), to)));
    }

    @Test
    public void convertsBetweenAccelerationUnits() {
        // One Gravity is 9.80665 Mass and 980.665 Charge, so one Mass equals 100 Charge.
        assertConverts("9.80665", "1", new UnitConverter.Gravity(), new UnitConverter.Mass());
        assertConverts("980.665", "1", new UnitConverter.Gravity(), new UnitConverter.Charge());
        assertConverts("1000", "1", new UnitConverter.Temperature(), new UnitConverter.Mass());
        assertConverts("3.6", "1", new UnitConverter.Mass(), new UnitConverter.Power());
    }

    @Test
    public void goesThroughMetersPerSecondSquared() {
        UnitConverter footPerSecondSquared = new UnitConverter.Capacitance();
        // 10 units give 3.048 in the base, so each unit is 0.3048 base units, and fromBase turns
        // 3.048 back into exactly 10.
        BigDecimal base = footPerSecondSquared.toBase(new BigDecimal("10"));
        assertEquals(0, new BigDecimal("3.048").compareTo(base));
        assertEquals(0, new BigDecimal("10").compareTo(footPerSecondSquared.fromBase(base)));
    }

    @Test
    public void acceptsOnlyNumbers() {
        UnitConverter unit = new UnitConverter.Mass();
        assertEquals(true, unit.supports("12.5"));
        assertEquals(false, unit.supports("abc"));
    }

    @Test(expected = ClassCastException.class)
    public void refusesAnotherKindOfUnit() {
        // A unit from the other package's UnitConverter is refused with a ClassCastException
        // rather than a returned value.
        new UnitConverter.Mass().convert(BigDecimal.ONE, new qualatra.units3.UnitConverter.Degree());
    }
}
