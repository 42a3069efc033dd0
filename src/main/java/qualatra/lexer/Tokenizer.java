/*
 * Scans a line once from left to right and reports each token to a TokenCollector as a kind, an
 * offset and a length. Whitespace produces no token. A "#" ends the scan with one comment token
 * that runs to the end of the line. create returns the same static method whatever source it is
 * given.
 */
package qualatra.lexer;

/**
 * Makes the lexer that splits lines of a program of the calculator into tokens: numbers,
 * names (a name followed by "(" is a function), strings, "#" comments and operators.
 */
public class Tokenizer {
    public static final int PLAIN = 0;
    public static final int COMMENT = 1;
    public static final int STRING = 3;
    public static final int FUNCTION = 9;
    public static final int OPERATOR = 11;
    public static final int NUMBER = 12;

    /** Splits one line into tokens. */
    public interface Lexer {
        void tokenize(CharSequence line, TokenCollector out);
    }

    private static final Tokenizer INSTANCE = new Tokenizer();

    public static Tokenizer getInstance() {
        return INSTANCE;
    }

    /** The lexer for the program's source; every source is in the calculator's language. */
    public Lexer create(String source) {
        // The source argument is ignored, so every program gets this one lexer.
        return Tokenizer::tokenizeLine;
    }

    static void tokenizeLine(CharSequence line, TokenCollector out) {
        int i = 0;
        int n = line.length();
        while (i < n) {
            char c = line.charAt(i);
            int start = i;
            if (Character.isWhitespace(c)) {
                i++;
                continue;
            }
            if (c == '#') {
                out.add(COMMENT, start, n - start);
                return;
            }
            if (c == '"') {
                i++;
                while (i < n && line.charAt(i) != '"') {
                    // A backslash skips the character after it, so an escaped quote does not end
                    // the string.
                    i += line.charAt(i) == '\\' ? 2 : 1;
                }
                // The clamp covers an unterminated string or a trailing backslash. For the line
                // "ab (a quote and two letters, n=3), the loop stops at i=3, and min(3,4) gives a
                // token of length 3.
                i = Math.min(n, i + 1);
                out.add(STRING, start, i - start);
            } else if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(line.charAt(i + 1)))) {
                // Letters are taken as part of the number, so "1e5" or "0x1F" becomes one NUMBER
                // token.
                while (i < n && (Character.isLetterOrDigit(line.charAt(i)) || line.charAt(i) == '.')) {
                    i++;
                }
                out.add(NUMBER, start, i - start);
            } else if (Character.isLetter(c) || c == '_' || c == '$') {
                while (i < n && (Character.isLetterOrDigit(line.charAt(i)) || line.charAt(i) == '_' || line.charAt(i) == '$')) {
                    i++;
                }
                int j = i;
                // Only spaces are skipped here. "f (x" marks f as FUNCTION, while "f\t(x" leaves
                // it PLAIN.
                while (j < n && line.charAt(j) == ' ') {
                    j++;
                }
                out.add(j < n && (line.charAt(j) == '(' || line.charAt(j) == '[') ? FUNCTION : PLAIN, start, i - start);
            } else {
                i++;
                // Every other character is a one-character operator, so "<=" becomes two tokens.
                out.add(OPERATOR, start, 1);
            }
        }
    }
}
