package qualatra.latex4;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

import qualatra.exception.SyntaxException;

public class ExpressionParserTest {

    @Test
    public void unclosedQuoteIsASyntaxError() {
        assertThrows(SyntaxException.class, () -> new ExpressionParser("\"abc").parse(false));
    }
}
