/*
 * Checks each ScaledUnit torque subclass against the newton-metre value of one of its units. It
 * then checks the shortcuts for a same-instance target and for zero, and that a time unit as
 * target is refused.
 */
package qualatra.units8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.math.BigDecimal;

import org.junit.Test;

import qualatra.time.TimeUnitConverter;

/** The torque units of the unit converter scale to newton metres by their factor. */
public class ScaledUnitTest {

    /**
     * Converting 1 of the unit gives its factor in newton metres.
     */
    private static void assertNewtonMeters(String expected, ScaledUnit unit) {
        BigDecimal actual = unit.convert(BigDecimal.ONE, new ScaledUnit.NewtonMeter());
        // compareTo ignores scale, so 10 and 10.00 count as equal where BigDecimal.equals would
        // not.
        assertEquals(unit.getClass().getSimpleName() + ": " + actual, 0, new BigDecimal(expected).compareTo(actual));
    }

    @Test
    public void eachUnitHasTheFactorOfItsName() {
        assertNewtonMeters("10", new ScaledUnit.DecaNewtonMeter());
        assertNewtonMeters("1000", new ScaledUnit.KiloNewtonMeter());
        assertNewtonMeters("0.01", new ScaledUnit.NewtonCentimeter());
        // 9.80665 is standard gravity: the gram variants divide by 1000 and the centimetre ones by
        // 100, so centimetre gram-force is 9.80665 / 100000 = 0.0000980665.
        assertNewtonMeters("9.80665", new ScaledUnit.MeterKgForce());
        assertNewtonMeters("0.00980665", new ScaledUnit.MeterGramForce());
        assertNewtonMeters("0.0980665", new ScaledUnit.CentimeterKgForce());
        assertNewtonMeters("0.0000980665", new ScaledUnit.CentimeterGramForce());
        assertNewtonMeters("1.3558179483314004", new ScaledUnit.FootPoundForce());
        assertNewtonMeters("0.0421401100938048", new ScaledUnit.FootPoundal());
        assertNewtonMeters("0.1129848290276167", new ScaledUnit.InchPoundForce());
    }

    @Test
    public void sameInstanceKeepsTheValueAndZeroIsPlainZero() {
        ScaledUnit unit = new ScaledUnit.FootPoundal();
        BigDecimal value = new BigDecimal("2.50");
        assertSame(value, unit.convert(value, unit));
        // A zero input of scale 2 comes back as the BigDecimal.ZERO constant itself.
        assertSame(BigDecimal.ZERO, new ScaledUnit.MeterKgForce().convert(new BigDecimal("0.00"), new ScaledUnit.NewtonMeter()));
    }

    @Test(expected = ClassCastException.class)
    public void convertingToATimeUnitFails() {
        new ScaledUnit.NewtonMeter().convert(BigDecimal.ONE, new TimeUnitConverter.Second());
    }
}
