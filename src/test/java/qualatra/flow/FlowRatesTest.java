package qualatra.flow;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class FlowRatesTest {

    private static void assertConverts(String expected, String value, FlowRates from, FlowRates to) {
        assertEquals(0, new BigDecimal(expected).compareTo(from.convert(new BigDecimal(value), to)));
    }

    @Test
    public void scalesBothVolumeAndTime() {
        assertConverts("60", "1", new FlowRates.LiterPerSecond(), new FlowRates.LiterPerMinute());
        assertConverts("3.785411784", "1", new FlowRates.GallonPerMinute(), new FlowRates.LiterPerMinute());
        assertConverts("1", "3.6", new FlowRates.CubicMeterPerHour(), new FlowRates.LiterPerSecond());
        // Day to day through the base rounds nothing away.
        assertConverts("1", "1", new FlowRates.LiterPerDay(), new FlowRates.LiterPerDay());
    }

    @Test
    public void baseIsCubicMetersPerSecond() {
        assertEquals(0, new BigDecimal("0.001").compareTo(new FlowRates.LiterPerSecond().toBase(BigDecimal.ONE)));
        assertEquals(0, new BigDecimal("60000").compareTo(new FlowRates.LiterPerMinute().fromBase(BigDecimal.ONE)));
    }
}
