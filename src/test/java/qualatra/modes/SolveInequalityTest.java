/*
 * Checks SolveInequality: toOperator maps the relation symbol to an S engine symbol, other symbols
 * throw, and key, equals and hashCode depend on the degree and the symbol only.
 */
package qualatra.modes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.matheclipse.core.expression.S;

public class SolveInequalityTest {

    @Test
    public void relationSymbolsMapToTheEngineRelations() {
        assertSame(S.Greater, new SolveInequality(2, ">").toOperator());
        assertSame(S.Less, new SolveInequality(2, "<").toOperator());
        assertSame(S.GreaterEqual, new SolveInequality(3, ">=").toOperator());
        assertSame(S.LessEqual, new SolveInequality(4, "<=").toOperator());
    }

    @Test(expected = RuntimeException.class)
    public void otherSymbolsAreRejected() {
        // An equals sign is no inequality, so toOperator throws.
        new SolveInequality(2, "=").toOperator();
    }

    @Test
    public void keyAndEqualityUseDegreeAndSymbol() {
        // The key is the text SolveInequalityMode followed by the degree and then the symbol.
        assertEquals("SolveInequalityMode2>=", new SolveInequality(2, ">=").key());
        // A third constructor argument is ignored by equals and by hashCode, so these pairs match.
        assertEquals(new SolveInequality(2, ">"), new SolveInequality(2, ">", "checksum"));
        assertNotEquals(new SolveInequality(2, ">"), new SolveInequality(3, ">"));
        assertEquals(new SolveInequality(2, ">").hashCode(), new SolveInequality(2, ">", "x").hashCode());
    }
}
