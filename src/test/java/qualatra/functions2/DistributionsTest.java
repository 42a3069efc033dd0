package qualatra.functions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualatra.collect.TermList;
import qualatra.expr5.BaseVariable;
import qualatra.token.NumberToken;

public class DistributionsTest {

    @Test
    public void functionOperatorsReadTheDefinitionsTheMenuEdits() {
        TermList definition = new TermList(new NumberToken(7));
        GraphFunctions.functionFEntry("f(x)").setValue(definition);

        String name = Distributions.functionFOperator().getName();
        assertTrue(Distributions.isDistributionName(name));
        assertTrue(Distributions.isDistributionName(name.toLowerCase()));
        BaseVariable variable = Distributions.getDistributionVariable(name);
        assertEquals(0, definition.compareTo(variable.getValue()));
        assertEquals(0, definition.compareTo(GraphFunctions.getFx().getValue()));

        assertFalse(Distributions.isDistributionName(Distributions.functionGOperator().getSymbol()));
        assertNull(Distributions.getDistributionVariable("Sin"));
    }

    @Test
    public void tableRangeHasDefaultsUntilSet() {
        assertEquals(0, new TermList(new NumberToken(5)).compareTo(GraphFunctions.getXEnd().getValue()));
        GraphFunctions.createStepVariable().setValue(new TermList(new NumberToken(2)));
        assertEquals(0, new TermList(new NumberToken(2)).compareTo(GraphFunctions.getXStep().getValue()));
    }
}
