package qualatra.highlight;

import android.content.Context;

import qualatra.lexer.TokenCollector;
import qualatra.lexer.Tokenizer;
import qualatra.text.LineBuffer;
import qualatra.text.LineIndex;

/**
 * The text of the code editor, kept line by line for the highlighter.
 */
public class DocumentModel {
    private final StringBuilder text = new StringBuilder();
    private final LineIndex lines = new LineIndex("");
    private Tokenizer.Lexer lexer;

    public void setText(CharSequence newText) {
        text.setLength(0);
        text.append(newText);
        lines.update(text);
    }

    public void delete(int start, int length) {
        text.delete(start, start + length);
        lines.update(text);
    }

    public void insert(int start, CharSequence inserted) {
        text.insert(start, inserted);
        lines.update(text);
    }

    public LineIndex getLineIndex() {
        return lines;
    }

    public void setLexer(Tokenizer.Lexer lexer, Context context) {
        this.lexer = lexer;
    }

    /** Only a document with a lexer can be highlighted. */
    public boolean canHighlight() {
        return lexer != null;
    }

    /** Points the buffer at the line's characters (its offset is the line's start). */
    public void getLine(int line, LineBuffer buffer) {
        int start = lines.getLineStart(line);
        int end = lines.getLineEnd(line);
        char[] chars = new char[text.length()];
        text.getChars(0, chars.length, chars, 0);
        buffer.set(chars, start, end - start);
    }

    public void tokenizeLine(int line, TokenCollector out) {
        lexer.tokenize(text.subSequence(lines.getLineStart(line), lines.getLineEnd(line)), out);
    }
}
