package qualatra.force;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class ForceUnitsTest {

    @Test
    public void convertsThroughNewtons() {
        assertEquals(0, new BigDecimal("9.80665").compareTo(new ForceUnits.KilogramForce().convert(BigDecimal.ONE, new ForceUnits.Newton())));
        assertEquals(0, new BigDecimal("16").compareTo(new ForceUnits.PoundForce().convert(BigDecimal.ONE, new ForceUnits.OunceForce())));
        assertEquals(0, new BigDecimal("100000").compareTo(new ForceUnits.Newton().convert(BigDecimal.ONE, new ForceUnits.Dyne())));
        assertEquals(0, BigDecimal.ZERO.compareTo(new ForceUnits.Sthene().convert(BigDecimal.ZERO, new ForceUnits.Kilonewton())));
    }
}
