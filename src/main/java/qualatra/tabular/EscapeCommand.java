package qualatra.tabular;

import qualatra.collect.TermList;
import qualatra.latex5.LatexException;
import qualatra.parser.SymbolParser;
import qualatra.pattern.CharacterToken;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;

/**
 * Base class for commands used inside tabular rows.
 * A command named "\\" accepts an optional star and an optional [] argument.
 */
public class EscapeCommand
        extends NamedToken
{
    public String keyOne = "X19fSnBCRGxI";
    public EscapeCommand(String name)
    {
        super(name);
    }

    /**
     * @inheritDoc
     * @param parser A LaTeXParser object.
     * @return the rendered result.
     */
    @Override
    public TermList evaluate(PatternParser parser)
            throws LatexException
    {
        Token optional = null;
        boolean starred = false;
        // Only "\\" reads a trailing star and an optional [...] argument. Other names get no star
        // and a null argument.
        if (getName().equals("\\")) {
            Token next = parser.takeFirst();
            if (next instanceof CharacterToken && ((CharacterToken) next).getSymbol() == '*') {
                // Command is starred
                starred = true;
            } else {
                // A token that is not a star is pushed back so it is not lost.
                parser.addFirst(next);
            }
            // Get the []
            optional = parser.parseRange('[', ']');
        }
        return applyCommand(parser, parser, starred, optional);
    }

    /**
     * Runs the command. Subclasses override this to produce their own result.
     * @param parser
     * @param enclosing
     * @param starred Indicates if there is a star (*) next to the name.
     * @param args (OPTIONAL)
     * @return
     * @throws LatexException
     */
    public TermList applyCommand(PatternParser parser, TokenList enclosing,
                                 boolean starred, Token args)
            throws LatexException
    {
        ((SymbolParser) parser.getFactory()).finish();
        return new TermList();
    }

    /**
     * @inheritDoc
     * @return a clone of this token object.
     */
    @Override
    public Object clone()
    {
        // The clone carries only the name.
        return new EscapeCommand(getName());
    }

    /**
     * @inheritDoc
     * @param parser A LaTeXParser object.
     * @param input A not-yet-empty list token list to take next token(s) from.
     * @return the rendered result.
     */
    @Override
    public TermList evaluateWith(PatternParser parser, TokenList input)
            throws LatexException
    {
        // The token following the name, checked for a star.
        Token next = null;
        Token optional = null;
        boolean starred = false;
        // The actual work is done in applyCommand(), which subclasses override.
        if (getName().equals("\\")) {
            next = input.takeFirst();
            if (next instanceof CharacterToken && next.toText(parser).equals("*")) {
                // Command is starred
                starred = true;
            } else {
                input.addFirst(next);
            }
            // Get the []
            optional = input.collectUntil(parser, '[', ']');
        }
        // Passing input as the enclosing list lets subclasses keep reading from the same list.
        return applyCommand(parser, input, starred, optional);
    }
}
