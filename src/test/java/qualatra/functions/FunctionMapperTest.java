package qualatra.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FunctionMapperTest {

    @Test
    public void heightsComeFromBothFunctions() {
        FunctionMapper mapper = new FunctionMapper("x*y", "x^2+y");
        assertEquals(6f, mapper.evaluate(2f, 3f), 1e-6f);
        assertEquals(7f, mapper.evaluateAlt(2f, 3f), 1e-6f);
    }

    @Test
    public void missingOrBrokenFunctionLeavesGaps() {
        FunctionMapper mapper = new FunctionMapper("", "x+*");
        assertTrue(Float.isNaN(mapper.evaluate(1f, 1f)));
        assertTrue(Float.isNaN(mapper.evaluateAlt(1f, 1f)));
    }
}
