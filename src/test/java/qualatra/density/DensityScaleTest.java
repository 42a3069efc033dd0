/*
 * Checks that each density unit converts amounts to kilogram per cubic metre through applyScale
 * and back through reverseScale. BigDecimal results are turned into double for comparison. Metric
 * factors are exact, so most of those checks use zero tolerance, while the imperial factors are
 * rounded and compared within a small tolerance.
 */
package qualatra.density;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class DensityScaleTest {

    /**
     * Building the BigDecimal from the string keeps the input exact until the scaled result is
     * turned into a double.
     */
    private static double toBase(qualatra.units.UnitConverter unit, String amount) {
        return unit.applyScale(new BigDecimal(amount)).doubleValue();
    }

    @Test
    public void metricUnitsScaleToKilogramPerCubicMetre() {
        assertEquals(1.0, toBase(new DensityScale.KilogramPerCubicMeter(), "1"), 0);
        assertEquals(1000.0, toBase(new DensityScale.GramPerCubicCentimeter(), "1"), 0);
        assertEquals(1000.0, toBase(new DensityScale.GramPerMilliliter(), "1"), 0);
        assertEquals(1000.0, toBase(new DensityScale.KilogramPerLiter(), "1"), 0);
        assertEquals(1.0, toBase(new DensityScale.GramPerLiter(), "1"), 0);
        // Two grams per cubic metre is 2 / 1000 = 0.002 base units; the tiny tolerance absorbs the
        // double rounding of that fraction.
        assertEquals(0.002, toBase(new DensityScale.GramPerCubicMeter(), "2"), 1e-15);
        assertEquals(2000.0, toBase(new DensityScale.TonnePerCubicMeter(), "2"), 0);
    }

    @Test
    public void imperialUnitsUseThePoundAndTheUsGallon() {
        assertEquals(16.0184634, toBase(new DensityScale.PoundPerCubicFoot(), "1"), 1e-6);
        assertEquals(119.826427, toBase(new DensityScale.PoundPerGallon(), "1"), 1e-6);
        assertEquals(27679.9047, toBase(new DensityScale.PoundPerCubicInch(), "1"), 1e-4);
        // 16 ounces make a pound.
        assertEquals(toBase(new DensityScale.PoundPerGallon(), "1"),
                toBase(new DensityScale.OuncePerGallon(), "16"), 1e-9);
        assertEquals(toBase(new DensityScale.PoundPerCubicFoot(), "1"),
                toBase(new DensityScale.OuncePerCubicFoot(), "16"), 1e-9);
    }

    @Test
    public void reverseScaleReadsBaseAmountsBack() {
        DensityScale.GramPerCubicCentimeter unit = new DensityScale.GramPerCubicCentimeter();
        // compareTo is used because BigDecimal.equals also compares scale, so 2.5 and 2.50 would
        // differ; 2500 base units divided by 1000 gives 2.5.
        assertEquals(0, unit.reverseScale(new BigDecimal("2500")).compareTo(new BigDecimal("2.5")));
    }
}
