package qualatra.highlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import qualatra.lexer.TokenCollector;
import qualatra.lexer.TokenList;
import qualatra.lexer.Tokenizer;
import qualatra.text.LineBuffer;

import java.util.ArrayList;
import java.util.List;

public class DocumentModelTest {

    private static List<String> kindsOf(DocumentModel document, int line) {
        TokenCollector collector = new TokenCollector();
        document.tokenizeLine(line, collector);
        List<String> kinds = new ArrayList<>();
        for (TokenList t = collector.getTokens(); t.kind != TokenList.END; t = t.next) {
            kinds.add(t.kind + "@" + t.offset + "+" + t.length);
        }
        return kinds;
    }

    @Test
    public void linesAreSplitIntoTokensAfterEdits() {
        DocumentModel document = new DocumentModel();
        assertFalse(document.canHighlight());
        document.setLexer(Tokenizer.getInstance().create("calc"), null);
        document.setText("x=1\ny");
        document.insert(5, " = f(2.5) # \"note\"");
        document.delete(0, 2);

        assertEquals(2, document.getLineIndex().getLineCount());
        assertEquals(List.of(Tokenizer.NUMBER + "@0+1"), kindsOf(document, 0));
        assertEquals(List.of(Tokenizer.PLAIN + "@0+1", Tokenizer.OPERATOR + "@2+1", Tokenizer.FUNCTION + "@4+1",
                Tokenizer.OPERATOR + "@5+1", Tokenizer.NUMBER + "@6+3", Tokenizer.OPERATOR + "@9+1",
                Tokenizer.COMMENT + "@11+8"), kindsOf(document, 1));

        LineBuffer line = new LineBuffer();
        document.getLine(1, line);
        assertEquals("y = f(2.5) # \"note\"", line.toString());
        assertEquals(2, line.offset);
    }
}
