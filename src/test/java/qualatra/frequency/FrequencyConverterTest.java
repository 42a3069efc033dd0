package qualatra.frequency;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

import qualatra.convert.Unit;
import qualatra.units15.ConversionUnit;

public class FrequencyConverterTest {

    /** As the unit catalog builds it: the shared class, with the factor handed in as text. */
    private static Unit unit(String factor) {
        ConversionUnit unit = new ConversionUnit();
        unit.setConverterClass(FrequencyConverter.class);
        unit.setFactor(factor);
        return unit.getConverter();
    }

    @Test
    public void factorIsUnitsPerHertz() {
        assertEquals(0, new BigDecimal("1500").compareTo(unit("0.001").convert(new BigDecimal("1.5"), unit("1"))));
        assertEquals(0, new BigDecimal("2").compareTo(unit("1000").convert(new BigDecimal("2000"), unit("1"))));
        assertEquals(0, new BigDecimal("60").compareTo(unit("1").convert(BigDecimal.ONE, unit("60"))));
    }
}
