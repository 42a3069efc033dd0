/*
 * Checks which preceding token makes TokenClassifier.isFunctionLike true: a number or a closing
 * parenthesis does, while null, an operator or an opening parenthesis does not.
 */
package qualatra.analysis;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.type.TokenType;

public class TokenClassifierTest {

    @Test
    public void operandEndsMakeFactorial() {
        assertTrue(TokenClassifier.isFunctionLike(new NumberToken(5)));
        assertTrue(TokenClassifier.isFunctionLike(new Token(")", TokenType.B_PARENTHESES_CLOSE)));
    }

    @Test
    public void nothingOrAnOperatorBeforeMakesNot() {
        // A null token gives false rather than an exception.
        assertFalse(TokenClassifier.isFunctionLike(null));
        assertFalse(TokenClassifier.isFunctionLike(new Token("+", TokenType.OPERATOR_PLUS)));
        assertFalse(TokenClassifier.isFunctionLike(new Token("(", TokenType.B_PARENTHESES_OPEN)));
    }
}
