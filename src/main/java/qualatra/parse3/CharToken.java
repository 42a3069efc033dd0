/*
 * A token for one closing bracket character that the pattern parser can print back and check
 * against an opening RepeatToken. Evaluating it directly, with or without a token list, always
 * throws ParserException, so a closing bracket never yields a term. The no-argument constructor
 * makes a '}' token.
 */
package qualatra.parse3;

import qualatra.collect.TermList;
import qualatra.parser.ParserException;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;

public class CharToken implements Token {
    public char ch;
    public String label = "X19fcVNZRHFuVHc=";

    public CharToken() {
        // Delegates to the char constructor, so a default token stands for '}'.
        this('}');
    }

    public CharToken(char c) {
        this.ch = c;
    }

    @Override
    public TermList evaluate(PatternParser patternParser) {
        throw new ParserException();
    }

    public int getChar() {
        // The char widens to its int code, so ')' is returned as 41.
        return this.ch;
    }

    // Checks that this closing bracket ')', ']' or '}' pairs with the given opening one
    public boolean isMatchingClose(RepeatToken repeatToken) {
        // A null opener counts as a match, so a close with nothing open is accepted here.
        if (repeatToken == null) {
            return true;
        }
        int i = getChar();
        // 41 is ')' and 40 is '(': ch ')' with an opener of value 40 gives true, with 91 gives
        // false.
        if (i == 41) {
            return repeatToken.getValue() == 40;
        }
        if (i != 93) {
            // 125 is '}' and 123 is '{'; any other character that is not ']' falls through to
            // true.
            return i == 125 ? repeatToken.getValue() == 123 : true;
        }
        // Only ']' (93) reaches here, so the opener must be '[' (91).
        return repeatToken.getValue() == 91;
    }

    @Override
    public Object clone() {
        return new CharToken(this.ch);
    }

    @Override
    public TermList evaluateWith(PatternParser patternParser, TokenList tokenList) {
        throw new ParserException();
    }

    @Override
    public String toText(PatternParser patternParser) {
        // Prints ch for ')' and ']'; '}' prints as the parser's close brace character.
        if (this.ch != '}') {
            return String.valueOf(this.ch);
        }
        // Character.toChars turns a code point above U+FFFF into a surrogate pair, so the result
        // can be two chars long.
        return new String(Character.toChars(patternParser.getCloseBraceChar()));
    }
}
