/*
 * Row-ending escape command. Sequence.parseInto keeps it as the last token of a row, and
 * Sequence.isEndMarker treats it as the row's end.
 */
package qualatra.tabular;

import qualatra.collect.TermList;
import qualatra.latex5.LatexException;
import qualatra.parser.SymbolParser;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;

public class TabularNewline
    extends EscapeCommand
{
    public String keyOne3 = "X19fRWtLSEhhX0VHcEZ5";
    public String keyTwo = "X19fU0FMTk5MX3dFUQ==";
    public String keyThree = "X19fQUVDRUhI";
    public TabularNewline()
    {
        // The default name matches the symbol Sequence looks up with lookupSymbol when a row ends
        // on another escape command.
        this("tabularnewline");
    }

    public TabularNewline(String name)
    {
        super(name);
    }

    /**
     * @param args (OPTIONAL)
     * @param parser
     * @param enclosing
     * @param starred
     * @return
     * @throws LatexException
     */
    @Override
    public TermList applyCommand(PatternParser parser, TokenList enclosing,
                                 boolean starred, Token args)
            throws LatexException
    {
        // Requires the parser's factory to be a SymbolParser. The group parsed from enclosing is
        // then evaluated against that same list.
        SymbolParser parserFact = (SymbolParser)parser.getFactory();
        TokenList tl = parserFact.parseGroup(enclosing);
        return tl.evaluateWith(parser, enclosing);
    }

    /**
     * @return a clone of this token object.
     */
    @Override
    public Object clone() {
        return new TabularNewline(getName());
    }
}
