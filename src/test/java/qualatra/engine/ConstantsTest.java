/*
 * Tests Constants helpers that build engine values: fixed-size tables filled by position counted
 * from 1, expressions evaluated by the engine, and the ordering of IntPair Gaussian integers.
 */
package qualatra.engine;

import static org.junit.Assert.assertEquals;

import java.util.TreeMap;

import org.junit.Test;

import qualatra.expr.FieldElement;
import qualatra.expression.ValueTable;

public class ConstantsTest {

    @Test
    public void tablesAreFilledByPositionFromOne() {
        ValueTable table = Constants.newList(Constants.List, 2);
        assertEquals(2, table.argCount());
        // Position 1 was never set and prints as Null; index 2 is the last slot of a table of size
        // 2.
        table.set(2, Constants.newList(Constants.List, 0));
        assertEquals("{Null,{}}", table.toString());
    }

    @Test
    public void builtExpressionsEvaluateInTheEngine() {
        assertEquals("1024", Constants.evaluate(Constants.power(Constants.fromInt(2), Constants.fromInt(10))).toString());
        assertEquals("{1-I,1}", Constants.pair(IntPair.of(Constants.ONE, Constants.fromInt(-1)), Constants.ONE).toString());
    }

    @Test
    public void gaussianIntegersSortByRealThenImaginaryPart() {
        TreeMap<IntPair, Integer> map = new TreeMap<>();
        map.put(IntPair.of(Constants.ONE, Constants.ONE), 1);
        map.put(IntPair.of(Constants.ZERO, FieldElement.of(5)), 2);
        map.put(IntPair.of(Constants.ONE, Constants.fromInt(-1)), 3);
        assertEquals("[0+5*I, 1-1*I, 1+1*I]", map.keySet().toString());
    }
}
