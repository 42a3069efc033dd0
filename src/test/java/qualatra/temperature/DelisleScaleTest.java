/*
 * Checks DelisleScale conversions to and from Celsius, and which inputs its supports method
 * accepts.
 */
package qualatra.temperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.math.BigDecimal;

public class DelisleScaleTest {

    /** °De = (100 − °C) × 3/2: 100 °C is 0 °De, 150 °De is 0 °C; 559.725 °De is absolute zero. */
    @Test
    public void delisleCountsDownFromTheBoilingPoint() {
        DelisleScale delisle = new DelisleScale();
        CelsiusScale celsius = new CelsiusScale();
        // 0 °De is 100 °C; compareTo is used so that results with differing scales still count as
        // equal.
        assertEquals(0, new BigDecimal("100").compareTo(delisle.convert(BigDecimal.ZERO, celsius)));
        assertEquals(0, BigDecimal.ZERO.compareTo(celsius.convert(new BigDecimal("100"), delisle)));
        assertEquals(0, BigDecimal.ZERO.compareTo(delisle.convert(new BigDecimal("150"), celsius)));
        assertTrue(delisle.supports("559.725"));
        // 600 °De would lie below absolute zero and is refused.
        assertFalse(delisle.supports("600"));
    }
}
