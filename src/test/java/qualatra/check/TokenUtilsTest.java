/*
 * Checks the bracket and cursor helpers of TokenUtils over TermList. extractGroup,
 * takeGroupForward and takeGroupBackward return the tokens from an opening bracket to its matching
 * close, counting nested brackets of the same kind. findNextStop, findPreviousStop and findTokenAt
 * relate cursor positions to the places where tokens allow the cursor to stand. The last test
 * checks which bracket types count as standalone or ungroupable.
 */
package qualatra.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import qualatra.collect.TermList;
import qualatra.exception.SyntaxException;
import qualatra.exception.UnbalancedBracketException;
import qualatra.rule.BracketFactory;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.type.TokenType;

public class TokenUtilsTest {

    @Test
    public void fractionPartsAreFoundAtTheOffsetsTheBuildersUse() {
        // The shape ExpressionBuilder gives a fraction: the two terms with one token between them.
        TermList fraction = new TermList(BracketFactory.newFractionOpen(), BracketFactory.newTermOpen(),
                new NumberToken(1), BracketFactory.newTermClose(), new NumberToken(0), BracketFactory.newTermOpen(),
                new NumberToken(2), BracketFactory.newTermClose(), BracketFactory.newFractionClose());
        // The fraction's group ends at its closing bracket, which is the last token, so all nine
        // tokens come back.
        TermList whole = TokenUtils.extractGroup(fraction, 0, TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
        assertEquals(fraction.size(), whole.size());

        // The numerator starts at index 1, right after the fraction's open bracket.
        TermList numerator = TokenUtils.extractGroup(whole, 1, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // The numerator's 3 tokens sit at indices 1 to 3 and the separator at 4, so the
        // denominator opens at 3 + 2 = 5.
        TermList denominator = TokenUtils.extractGroup(whole, numerator.size() + 2, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        assertEquals(3, numerator.size());
        // Index 1 inside a group is the first token after its open bracket.
        assertEquals("1", numerator.get(1).getSymbol());
        assertEquals("2", denominator.get(1).getSymbol());
    }

    @Test
    public void nestedBracketsOfTheSameKindStayInTheGroup() {
        Token outerOpen = BracketFactory.newTermOpen();
        Token outerClose = BracketFactory.newTermClose();
        TermList list = new TermList(outerOpen, BracketFactory.newTermOpen(), new NumberToken(3),
                BracketFactory.newTermClose(), outerClose, new NumberToken(4));

        // From the outer open at 0, the inner close at 3 does not end the group; the outer close
        // at 4 does, which gives 5 tokens and leaves out the trailing 4.
        assertEquals(5, TokenUtils.takeGroupForward(list, 0, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE).size());
        // Walking back from the outer close at index 4 skips the inner pair and stops at the outer
        // open.
        TermList backward = TokenUtils.takeGroupBackward(list, 4, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        assertSame(outerOpen, backward.first());
        assertSame(outerClose, backward.last());
    }

    @Test(expected = UnbalancedBracketException.class)
    public void anUnclosedGroupIsUnbalanced() {
        TermList list = new TermList(BracketFactory.newTermOpen(), new NumberToken(1));
        // No close bracket appears before the list ends.
        TokenUtils.takeGroupForward(list, 0, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
    }

    @Test(expected = SyntaxException.class)
    public void aGroupMustStartAtItsOpeningBracket() {
        // The token at index 0 is a number, not the required opening bracket.
        TokenUtils.extractGroup(TermList.of(new NumberToken(1)), 0, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
    }

    @Test
    public void cursorStopsSkipPositionsThatNoTokenAllows() {
        Token open = BracketFactory.newTermOpen();
        Token digit = new NumberToken(7);
        // Forbidding the cursor after the open bracket and before the 7 removes the one stop
        // between them.
        open.setCursorAfter(false);
        digit.setCursorBefore(false);
        TermList list = new TermList(new NumberToken(1), open, digit);

        // The cursor may stand before the list, after 1, and at the end, but not between ( and 7.
        assertEquals(0, TokenUtils.findNextStop(list, 0));
        // Position 1, the gap between the open bracket and the 7, is not a stop, so the search
        // moves on to 2, the end.
        assertEquals(2, TokenUtils.findNextStop(list, 1));
        assertEquals(1, TokenUtils.findPreviousStop(list, 2));
        assertEquals(0, TokenUtils.findTokenAt(list, 1));
        // -1 stands before the first token and is itself a stop, so the search stays there.
        assertEquals(-1, TokenUtils.findPreviousStop(list, -1));
    }

    @Test
    public void onlyTypedBracketsPairUpOneByOne() {
        // Parentheses are standalone while a fraction open is not, and a term close is ungroupable
        // while a term open is not.
        assertEquals(true, TokenUtils.isStandaloneType(TokenType.B_PARENTHESES_OPEN));
        assertEquals(false, TokenUtils.isStandaloneType(TokenType.B_FRACTION_OPEN));
        assertEquals(true, TokenUtils.isUngroupable(TokenType.B_TERM_CLOSE));
        assertEquals(false, TokenUtils.isUngroupable(TokenType.B_TERM_OPEN));
    }
}
