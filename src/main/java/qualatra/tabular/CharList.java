package qualatra.tabular;

import qualatra.latex5.LatexException;
import qualatra.parser.ParserException;
import qualatra.pattern.CharacterToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;

import java.util.Vector;

/**
 * A list of character tokens, taken from a single character token or from a
 * token list made of character tokens only.
 */
public class CharList
        extends Vector<CharToken>
{
    public String keyOne = "X19fcUdjdUNobXA=";
    public String keyTwo = "X19fVkxzU2J0Y0NqS18=";
    /**
     *
     * @param parser
     * @param tokens
     * @throws LatexException
     */
    public CharList(PatternParser parser, Token tokens)
            throws LatexException
    {
        parseElements(parser, tokens);
    }

    /**
     * Parses tokens.
     * @param parser The LaTeXParser object to use for parsing.
     * @param tokens the token or token list to convert into a list of characters.
     * @throws LatexException if a token is not a character token.
     */
    public final void parseElements(PatternParser parser, Token tokens)
            throws LatexException
    {
        // A null input leaves the list empty rather than failing.
        if (tokens == null) {
            return;
        } else if (tokens instanceof CharacterToken) {
            char ch = ((CharacterToken)tokens).getSymbol();
            add(new CharToken(ch));
        } else if (tokens instanceof TokenList) {
            // Gather character tokens.
            CharToken last = null;
            TokenList sib = (TokenList)tokens;
            while (sib.size() > 0) {
                // The loop ends only once nextCopy has drained the passed list.
                Token next = sib.nextCopy(parser);
                if (next instanceof CharacterToken) {
                    char ch = ((CharacterToken)next).getSymbol();
                    if (last == null) {
                        last = new CharToken(ch);
                    } else {
                        add(last);
                        last = new CharToken(ch);
                    }
                } else {
                    // A non-character element aborts the whole parse. Characters already added
                    // stay in this list.
                    throw new ParserException(tokens.toText(parser));
                }
            }
            if (last != null) {
                add(last);
            }
        } else {
            // Only a CharacterToken or a TokenList of them is accepted.
            throw new ParserException(tokens.toText(parser));
        }
    }
}
