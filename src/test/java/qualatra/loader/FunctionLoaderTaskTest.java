/*
 * Checks that definitionOf writes a user function as its name, its parameters each followed by an
 * underscore, then := and the body.
 */
package qualatra.loader;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import qualatra.functions.Function2;

import java.util.Arrays;
import java.util.Collections;

public class FunctionLoaderTaskTest {

    @Test
    public void userFunctionBecomesAnEngineDefinition() {
        assertEquals("f(x_,y_):=x+y",
                FunctionLoaderTask.definitionOf(new Function2("f", Arrays.asList("x", "y"), "x+y", "sum")));
        // With no parameters the parentheses stay empty, and a null last argument still yields a
        // definition.
        assertEquals("g():=2", FunctionLoaderTask.definitionOf(new Function2("g", Collections.emptyList(), "2", null)));
    }
}
