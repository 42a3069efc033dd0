/*
 * Builds the roots x = 2 and y = 3 as variable and result tuples, formats them through
 * SystemEquationsResult, and inspects the matrix token it places first among its terms.
 */
package qualatra.roots;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.result2.Result;
import qualatra.result2.SimpleResult;
import qualatra.token.NumberToken;

import java.util.ArrayList;
import java.util.List;

public class SystemEquationsResultTest {

    /** The roots x = 2 and y = 3 are formatted as a one-column matrix, a root a row. */
    @Test
    public void eachRootFillsItsRowOfTheFormattedMatrix() {
        List<Tuple<BaseVariable, Result>> roots = new ArrayList<>();
        roots.add(new Tuple<>(SpecialSymbols.variableX(), new SimpleResult(new TermList(new NumberToken(2)))));
        roots.add(new Tuple<>(SpecialSymbols.variableY(), new SimpleResult(new TermList(new NumberToken(3)))));
        TermList shown = new SystemEquationsResult(new TermList(), roots).getTerms();
        // The first term is cast to AbstractMatrixToken, so the formatted output must begin with
        // the matrix.
        CellMatrix table = ((AbstractMatrixToken) shown.get(0)).getValue();
        assertEquals(2, table.rowCount());
        // Each cell holds the variable, the == symbol and the value, in that order, and row 0 is
        // the first root added.
        assertEquals("[x, ==, 2]", table.getCell(0, 0).toString());
        assertEquals("[y, ==, 3]", table.getCell(1, 0).toString());
    }
}
