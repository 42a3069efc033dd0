/*
 * Tests FractionUtils converting a BigFraction to JSON and back, and rejecting a fraction object
 * that lacks a part.
 */
package qualatra.evaluation;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import org.hipparchus.fraction.BigFraction;
import org.junit.Test;

import qualatra.json.JsonFormatException;
import qualatra.json.JsonObject2;

public class FractionUtilsTest {

    @Test
    public void fractionsSurviveTheirJsonForm() {
        // The denominator is beyond the range of long, so this checks that the JSON form keeps
        // full BigInteger precision.
        BigFraction third = new BigFraction(BigInteger.valueOf(-1), new BigInteger("300000000000000000000"));
        JsonObject2 json = new JsonObject2(new qualatra.json.JsonObject(FractionUtils.toJsonValue(third).toString()));
        assertEquals(third, FractionUtils.parseFraction(json));
    }

    @Test(expected = JsonFormatException.class)
    public void aFractionNeedsBothParts() {
        JsonObject2 json = new JsonObject2();
        // Only the numerator is set, so parsing must throw JsonFormatException.
        json.put("numerator", "1");
        FractionUtils.parseFraction(json);
    }
}
