/*
 * Checks that the LaTeX "2\exponentialE" converts to a product with Euler's number, written in
 * default form as "2*E".
 */
package qualatra.commands;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import qualatra.check.ExpressionUtils;
import qualatra.latex5.LatexConverter;

public class FunctionRegistrarTest {

    @Test
    public void exponentialEIsEulersNumber() {
        assertEquals("2*E", ExpressionUtils.formatDefault(new LatexConverter().convert("2\\exponentialE")));
    }
}
