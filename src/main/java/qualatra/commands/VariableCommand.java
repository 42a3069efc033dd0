package qualatra.commands;

import qualatra.collect.TermList;
import qualatra.expr5.SpecialSymbols;
import qualatra.latex5.LatexException;
import qualatra.parser.ParserException;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;

/**
 * Represents a LaTeX command to create a variable symbol.
 */
public class VariableCommand extends NamedToken {

    /**
     * Constructs a new VariableCommand with the name "variable".
     */
    public VariableCommand() {
        super("variable");
    }

    /**
     * Evaluates the command by parsing the next token as a variable name.
     *
     * @param parser the pattern parser
     * @return a TermList containing the variable symbol
     * @throws LatexException if an error occurs during evaluation
     */
    @Override
    public TermList evaluate(PatternParser parser) throws LatexException {
        // Reads the name from the parser stream. evaluateWith reads it from a token list. Both paths
        // go through findVariable.
        return findVariable(parser, parser.parseNext());
    }

    /**
     * Creates a variable symbol from the given token.
     *
     * @param parser the pattern parser
     * @param code   the token representing the variable name
     * @return a TermList containing the variable symbol
     * @throws ParserException if the variable name is invalid
     */
    public final TermList findVariable(PatternParser parser, Token code) {
        String name = code.toText(parser);
        // The whole name must be one ASCII letter followed by any number of ASCII letters or
        // digits. "x", "x1" and "ab2" pass. "", "1x", "_a" and "x_1" throw.
        if (!name.matches("^[A-Za-z]([A-Za-z0-9]+)?$")) {
            throw new ParserException("Invalid variable name: " + name);
        }

        return TermList.fromValue(SpecialSymbols.variable(name));
    }

    /**
     * Returns a clone of the command.
     *
     * @return a new VariableCommand instance
     */
    @Override
    public Object clone() {
        // Returns a new instance rather than calling super.clone.
        return new VariableCommand();
    }

    /**
     * Evaluates a variable in a token list.
     *
     * @param parser the pattern parser
     * @param toks   the token list
     * @return a TermList containing the variable symbol
     * @throws LatexException if an error occurs during evaluation
     */
    @Override
    public TermList evaluateWith(PatternParser parser, TokenList toks) throws LatexException {
        return findVariable(parser, toks.nextCopy(parser));
    }
}
