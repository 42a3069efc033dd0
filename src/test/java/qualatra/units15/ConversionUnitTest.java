/*
 * Tests that ConversionUnit builds its converter from the class set on it: a DecimalCalculator
 * gets the unit's code as its label, a scaled unit gets the parsed factor, and getConverter keeps
 * handing back one instance. A factor that is not a number ends in NumberFormatException.
 */
package qualatra.units15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.math.BigDecimal;

import org.junit.Test;

import qualatra.units14.DecimalCalculator;
import qualatra.units8.ScaledUnit;

/** A unit's converter is made once from its class, with its factor and (for currencies) its code. */
public class ConversionUnitTest {

    @Test
    public void aCurrencyConverterIsLabelledWithTheUnitCode() {
        ConversionUnit unit = new ConversionUnit();
        unit.setCode("usd");
        unit.setConverterClass(DecimalCalculator.class);
        // CurrencyCache looks the rate up by this label
        assertEquals("usd", ((DecimalCalculator) unit.getConverter()).getLabel());
        // Two calls give the same object, so the converter is built once and then kept.
        assertSame(unit.getConverter(), unit.getConverter());
    }

    @Test
    public void theFactorIsAppliedToTheConverter() {
        ConversionUnit unit = new ConversionUnit();
        unit.setCode("kilonewtonmeter");
        unit.setConverterClass(ScaledUnit.NewtonMeter.class);
        // The spaces around the factor are accepted; one kilonewtonmeter times 1000 gives 1000
        // newton metres.
        unit.setFactor(" 1000 ");
        BigDecimal inNewtonMeters = unit.getConverter().convert(BigDecimal.ONE, new ScaledUnit.NewtonMeter());
        assertEquals(0, new BigDecimal("1000").compareTo(inNewtonMeters));
    }

    @Test(expected = NumberFormatException.class)
    public void aFactorThatIsNoNumberFails() {
        ConversionUnit unit = new ConversionUnit();
        unit.setConverterClass(ScaledUnit.NewtonMeter.class);
        unit.setFactor("ten");
        unit.getConverter();
    }
}
