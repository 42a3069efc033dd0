package qualatra.json;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import qualatra.collect.TermList;
import qualatra.token.TokenFactory;

public class TokenEncoderTest {

    @Test
    public void expressionSurvivesItsJsonText() {
        TermList expression = TermList.of(TokenFactory.digit1(), TokenFactory.digit0());
        JsonObject2 encoded = TokenEncoder.encodeTokens(expression, new JsonObject2());

        TermList decoded = TokenDecoder.parseTokenList(new JsonObject(new JsonObject(encoded).toString()).parse());

        assertEquals(expression.size(), decoded.size());
        for (int i = 0; i < expression.size(); i++) {
            assertEquals(expression.get(i).getSymbol(), decoded.get(i).getSymbol());
            assertEquals(expression.get(i).getType(), decoded.get(i).getType());
        }
    }
}
