package qualatra.units4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnitTableTest {

    @Test
    public void gradianIsTheTwoHundredthOfPi() {
        // A right angle is 100 gradians or 90 degrees: a gradian is Pi/200 rad, a degree Pi/180.
        assertEquals("Pi/200[rad]", UnitTable.parseUnits("").getProperty("grad"));
    }
}
