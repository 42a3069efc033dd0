/*
 * Tests StatTokens: tokens made by the same factory share one data table, createToken restores
 * nothing for a non-stat type, and the token names match what the stat display looks for.
 */
package qualatra.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.type.TokenType;
import qualatra.token.TokenFactory;

public class StatTokensTest {

    @Test
    public void tokensOfAKindShareTheirTable() {
        CellMatrix data = new CellMatrix(2, 1);
        // The 2-by-1 table has only cell (1, 0) filled, with a digit-3 term.
        data.setCell(1, 0, new TermList(TokenFactory.digit3()));
        StatTokens.createSingleToken().setValue(data);
        // Another token of the same table sees the data; the other table does not.
        assertEquals(2, StatTokens.createSingleToken().getValue().height());
        // A compareTo result of 0 means the stored cell equals a new digit-3 term list.
        assertEquals(0, new TermList(TokenFactory.digit3()).compareTo(StatTokens.createSingleToken().getValue().getCell(1, 0)));
        // The paired table stays two columns wide, untouched by the single table's data.
        assertEquals(2, StatTokens.createPairedToken().getValue().width());
    }

    @Test
    public void onlyStatTablesAreRestored() {
        assertNull(StatTokens.createToken(TokenType.VAR_MATRIX, new qualatra.json.JsonObject2()));
    }

    @Test
    public void tablesAreNamedAsTheStatDisplayExpects() {
        // stat/StatDisplayFragment titles the columns only of tokens with these names
        assertEquals("Single-Variable(X, Freq)", StatTokens.createSingleToken().getText());
        assertEquals("Paired-variable(X, Y)", StatTokens.createPairedToken().getText());
        assertEquals(TokenType.VAR_STAT_PAIRED, StatTokens.createPairedToken().getType());
    }
}
