/*
 * Converts one of each time unit into seconds through UnitConversions and compares exactly with
 * compareTo; on a mismatch the message names the unit's class and the actual value.
 */
package qualatra.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.math.BigDecimal;

import org.junit.Test;

import qualatra.units8.ScaledUnit;

/** The time units of the unit converter convert through seconds, each with its own length. */
public class TimeUnitConverterTest {

    private static void assertSeconds(String seconds, TimeUnitConverter unit) {
        BigDecimal actual = UnitConversions.convert(BigDecimal.ONE, unit, new TimeUnitConverter.Second());
        assertEquals(unit.getClass().getSimpleName() + ": " + actual, 0, new BigDecimal(seconds).compareTo(actual));
    }

    @Test
    public void eachUnitHasTheLengthOfItsName() {
        assertSeconds("60", new TimeUnitConverter.Minute());
        assertSeconds("604800", new TimeUnitConverter.Week());
        // A Gregorian year is 365.2425 days: 365.2425 × 86400 = 31556952 s.
        assertSeconds("31556952", new TimeUnitConverter.GregorianYear());
        assertSeconds("31556925.19008", new TimeUnitConverter.TropicalYear());
        assertSeconds("31558149.7635456", new TimeUnitConverter.SiderealYear());
        // A century and a millennium are 100 and 1000 Gregorian years: 100 × 31556952 =
        // 3155695200.
        assertSeconds("3155695200", new TimeUnitConverter.Century());
        assertSeconds("31556952000", new TimeUnitConverter.Millennium());
    }

    @Test
    public void aZeroResultIsPlainZero() {
        // A zero with scale, 0.000 days, converts to the ZERO constant itself, as assertSame
        // checks.
        assertSame(BigDecimal.ZERO, UnitConversions.convert(new BigDecimal("0.000"),
                new TimeUnitConverter.Day(), new TimeUnitConverter.Week()));
    }

    @Test(expected = ClassCastException.class)
    public void convertingToAnotherKindOfUnitFails() {
        // Passing a ScaledUnit from outside the time units makes convert throw ClassCastException.
        new TimeUnitConverter.Century().convert(BigDecimal.ONE, new ScaledUnit.NewtonMeter());
    }
}
