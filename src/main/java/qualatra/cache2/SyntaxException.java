/*
 * Records where a parse failed (offset, line, column, the text of that line and a source label)
 * and renders them as a message with a caret under the failing column.
 */
package qualatra.cache2;


public class SyntaxException extends InnerException {
    public final int position;
    public final int line;
    public final int column;
    public final String lineText;
    public final String source;
    public final int code;

    public SyntaxException(int position, int line, int column, String lineText, String source, int code) {
        this.position = position;
        this.line = line;
        this.column = column;
        this.lineText = lineText;
        this.source = source;
        this.code = code;
    }

    @Override
    public String getMessage() {
        StringBuilder res = new StringBuilder(256);
        res.append("Syntax error in line: ");
        res.append(line+1);
        res.append(" - "+source+"\n");
        res.append(lineText+"\n");
        // Pads column-1 spaces so the caret sits under a one-based column. Column 5 gives four
        // spaces and then '^', and column 0 or less gives no padding.
        for (int i = 0; i < column-1; i++) {
            res.append(' ');
        }
        res.append('^');
        return res.toString();
    }

    public int getPosition() {
        return position;
    }
}
