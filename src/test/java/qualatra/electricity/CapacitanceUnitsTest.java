package qualatra.electricity;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

import qualatra.units.ConverterUtil;

public class CapacitanceUnitsTest {

    @Test
    public void convertsThroughFarads() {
        assertEquals(0, new BigDecimal("1000").compareTo(ConverterUtil.convertBetween(BigDecimal.ONE,
                new CapacitanceUnits.MicroFarad(), new CapacitanceUnits.NanoFarad())));
        assertEquals(0, new BigDecimal("1E+9").compareTo(ConverterUtil.convertBetween(BigDecimal.ONE,
                new CapacitanceUnits.Abfarad(), new CapacitanceUnits.Farad())));
    }
}
