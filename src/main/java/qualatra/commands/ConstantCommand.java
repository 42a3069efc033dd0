package qualatra.commands;

import qualatra.collect.TermList;
import qualatra.expr5.NamedConstant;
import qualatra.json.TokenDecoder;
import qualatra.latex5.LatexException;
import qualatra.parser.ParserException;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;
import qualatra.table.TableEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a command to retrieve a constant value by its code.
 */
public class ConstantCommand extends NamedToken {

    public String encodedName;
    /**
     * A static list shared by every instance. When it is empty, every lookup fails with "Constant
     * not found".
     */
    public static List<TableEntry> constants = new ArrayList<>();

    /**
     * Constructs a new ConstantCommand with the name "constant".
     */
    public ConstantCommand() {
        super("constant");
        encodedName = "X19fQ2tfR3RG";
    }

    /**
     * Clones this command.
     *
     * @return a new ConstantCommand instance
     */
    @Override
    public Object clone() {
        // Builds a fresh instance instead of calling super.clone, so encodedName is reset to its
        // constructor value.
        return new ConstantCommand();
    }

    /**
     * Evaluates the command by retrieving the constant using the next token in the parser.
     *
     * @param parser the pattern parser
     * @return the resulting TermList containing the constant value
     * @throws LatexException if an error occurs during evaluation
     */
    @Override
    public TermList evaluate(PatternParser parser) throws LatexException {
        // Reads the code from the parser stream. evaluateWith reads it from a token list. Both paths
        // go through findConstant.
        return findConstant(parser, parser.parseNext());
    }

    /**
     * Finds and returns the constant corresponding to the code from the given token.
     *
     * @param parser the pattern parser
     * @param code   the token representing the constant code
     * @return the TermList containing the found constant
     * @throws ParserException if the constant is not found or the code is invalid
     */
    public final TermList findConstant(PatternParser parser, Token code) {
        String name = code.toText(parser);
        // An empty code is rejected before the table search.
        if (name.isEmpty()) {
            throw new ParserException("Invalid constant name in \\constant command");
        }

        TableEntry entry = null;
        // Linear scan with an exact, case-sensitive match. When two entries share a code, the
        // first one in the list wins.
        for (TableEntry e : constants) {
            if (name.equals(e.getCode())) {
                entry = e;
                break;
            }
        }

        if (entry == null) {
            throw new ParserException("Constant not found: " + name);
        }

        // An entry with no quantity is treated as a table error, not as a user error.
        if (entry.getQuantity() == null) {
            throw new ParserException("Internal error");
        }

        // The result is cast to NamedConstant. If copyToken returns any other type, this throws
        // ClassCastException.
        NamedConstant cnst = (NamedConstant) TokenDecoder.copyToken(entry.getQuantity());
        return TermList.fromValue(cnst);
    }

    /**
     * Evaluates the command within a token list using the given parser.
     *
     * @param parser the pattern parser
     * @param toks   the token list
     * @return the resulting TermList containing the constant value
     * @throws LatexException if an error occurs during evaluation
     */
    @Override
    public TermList evaluateWith(PatternParser parser, TokenList toks) throws LatexException {
        return findConstant(parser, toks.nextCopy(parser));
    }
}
