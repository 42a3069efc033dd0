/*
 * Tests the conversion of LogicNG formulas into disjunctive normal form: distribution of AND over
 * OR, removal of implication, untouched literals and reuse of a cached result. Expected and actual
 * formulas are parsed through the one shared FormulaFactory so they can be compared.
 */
package qualatra.dnf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.logicng.formulas.Formula;
import org.logicng.formulas.FormulaFactory;
import org.logicng.io.parsers.ParserException;
import org.logicng.io.parsers.PropositionalParser;

public class DnfTransformationTest {

    private final FormulaFactory f = new FormulaFactory();

    private Formula parse(String text) throws ParserException {
        return new PropositionalParser(f).parse(text);
    }

    @Test
    public void andOverOrIsDistributed() throws ParserException {
        Formula dnf = new DnfTransformation().apply(parse("(a | b) & (c | d)"), false);
        // Two clauses of two literals each distribute into 2 x 2 = 4 conjunctions.
        assertEquals(parse("a & c | a & d | b & c | b & d"), dnf);
    }

    @Test
    public void implicationGoesThroughNegationNormalForm() throws ParserException {
        // a => b is rewritten as ~a | b, which is already a disjunction.
        assertEquals(parse("~a | b"), new DnfTransformation().apply(parse("a => b"), false));
    }

    @Test
    public void literalsStayAsTheyAre() throws ParserException {
        Formula literal = parse("~a");
        assertSame(literal, new DnfTransformation().apply(literal, true));
    }

    @Test
    public void aCachedResultIsReused() throws ParserException {
        Formula formula = parse("(a | b) & c");
        Formula first = new DnfTransformation().apply(formula, true);
        // A second, separate transformation instance returns the identical object, so the result
        // cached by the first call is not tied to the instance that made it.
        assertSame(first, new DnfTransformation().apply(formula, false));
    }
}
