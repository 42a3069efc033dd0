package qualatra.latex5;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import qualatra.collect.TermList;
import qualatra.functions2.FunctionFactory;
import qualatra.functions2.MatrixFunction;

public class LatexToolsTest {

    /**
     * LatexConverter's retry expands the parsed matrices; its last fallback parses the same tokens
     * again, so their matrix must keep its own size.
     */
    @Test
    public void expandingMatricesLeavesTheGivenMatrixItsSize() {
        TermList tokens = FunctionFactory.createMatrix(2, 2);
        LatexTools.expandMatrices(tokens);
        MatrixFunction matrix = (MatrixFunction) tokens.get(0);
        assertEquals(2, matrix.getRow());
        assertEquals(2, matrix.getCol());
    }
}
