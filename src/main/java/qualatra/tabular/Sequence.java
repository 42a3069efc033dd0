package qualatra.tabular;

import qualatra.collect.TermList;
import qualatra.latex5.LatexException;
import qualatra.mathcmd.BeginGroup;
import qualatra.mathcmd.EndGroup;
import qualatra.parser.AlignState;
import qualatra.parser.ParserException;
import qualatra.parser.ParserFactory;
import qualatra.pattern.BracketGroup;
import qualatra.pattern.Expandable;
import qualatra.pattern.NoOpToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;
import qualatra.rule.BracketFactory;
import qualatra.token2.Term;
import qualatra.token2.TokenFactory;

import java.util.ArrayDeque;

/**
 * Holds one parsed table row. It stores cell lists, BEGIN/END tokens each followed by its name
 * group, and a closing TabularNewline. Separators themselves are not stored.
 */
public class Sequence extends TokenList {
    public String tagOne = "X19fQndGWHlLbk9MbUNFaHM=";
    public String tagTwo = "X19fSmhQQ0FzZHZfTWJsSA==";
    public String tagThree = "X19fZkpCRVdxa1RFWHVv";

    public Sequence() {
    }

    public Sequence(int initialCapacity) {
        super(initialCapacity);
    }

    public Sequence(PatternParser parser, TokenList input) throws LatexException {
        this();
        parseInto(parser, input);
    }

    /**
     * Reads one table row from the input TokenList into this object.
     * Parsing stops after a row terminator or an unmatched end of environment.
     * @param parser
     * @param input
     * @throws LatexException
     */
    public void parseInto(PatternParser parser, TokenList input)
            throws LatexException
    {
        ParserFactory factory = parser.getFactory();
        // Skip leading no-op tokens and commands.
        Token head = null;
        // Leading no-op tokens and commands are thrown away. The first other token is pushed back,
        // so the main loop sees it again.
        do {
            head = input.evaluateNext(parser);
        }
        while (head instanceof NoOpToken || head instanceof AbstractCommand);

        Token lookAhead = head;

        // Push head onto front of list
        TokenList restOfInput = input;
        restOfInput.addFirst(lookAhead);

        boolean done = false;
        // Names of environments begun inside this row. An END seen while this is empty belongs to
        // the enclosing environment and ends the row.
        ArrayDeque<String> stack = new ArrayDeque<String>();
        TokenList cellContent = null;
        while (!done) {
            // Get next token.
            Token token = restOfInput.evaluateNext(parser);
            if (token instanceof BeginGroup) {
                // Save the environment name so it can be matched
                // against the END token
                String beginToken;
                Token beginNameTok;
                // When the input is the parser itself, the name is parsed from it. Otherwise the
                // name is copied from the list. The same split applies to expansion below.
                if (restOfInput == parser) {
                    beginNameTok = parser.parseNext();
                } else {
                    beginNameTok = restOfInput.nextCopy(parser);
                }
                if (beginNameTok instanceof Expandable) {
                    Expandable e = (Expandable)beginNameTok;
                    Token expanded = null;
                    if (restOfInput == parser) {
                        expanded = e.expand(parser);
                    } else {
                        expanded = e.expandWith(parser, restOfInput);
                    }
                    // A null expansion keeps the unexpanded name token.
                    if (expanded != null) {
                        beginNameTok = expanded;
                    }
                }
                beginToken = beginNameTok.toText(parser);
                stack.push(beginToken);
                // The BEGIN token and its name are stored as a pair, so evaluation sees the
                // environment whole.
                add(token);
                BracketGroup bg = factory.newNamedToken(beginToken);
                add(bg);

            } else if (token instanceof EndGroup) {
                String envName;
                Token beginNameTok;
                if (restOfInput == parser) {
                    beginNameTok = parser.parseNext();
                } else {
                    beginNameTok = restOfInput.nextCopy(parser);
                }
                if (beginNameTok instanceof Expandable) {
                    Expandable e = (Expandable)beginNameTok;
                    Token expanded = null;
                    if (restOfInput == parser) {
                        expanded = e.expand(parser);
                    } else {
                        expanded = e.expandWith(parser, restOfInput);
                    }
                    if (expanded != null) {
                        beginNameTok = expanded;
                    }
                }
                envName = beginNameTok.toText(parser);
                // Pushed back in reverse order, so the input again starts with END and then its
                // name for the enclosing reader.
                if (stack.size() == 0) {
                    // End of the enclosing environment: give it back to the input.
                    restOfInput.addFirst(factory.newNamedToken(envName));
                    restOfInput.addFirst(token);
                    done = true;
                } else {
                    // Names are not compared; any END closes the innermost BEGIN opened in this
                    // row.
                    stack.pop();
                    add(token);
                    BracketGroup bg = factory.newNamedToken(envName);
                    add(bg);
                }
            } else if (token instanceof EscapeCommand) {
                // A row terminator always closes the current cell, using an empty list if it has
                // no content. So "a & \\" yields two cells: "a" and an empty one.
                if (cellContent == null) {
                    cellContent = (TokenList)factory.newTokenList();
                    add(cellContent);
                } else {
                    add(cellContent);
                }
                // Add the newline for later pickup
                if (token instanceof TabularNewline) {
                    add(token);
                } else {
                    // Add a TabularNewline
                    add((Token)factory.lookupSymbol("tabularnewline"));
                }
                cellContent = null;
                // The row ends here.
                done = true;
            } else if (token instanceof Separator) {
                // Add list of content...
                if (cellContent != null) {
                    add(cellContent);
                    cellContent = null;
                } else {
                    add((Token)factory.newTokenList());
                }
            } else {
                // The cell list is created lazily on its first token.
                if (cellContent == null) {
                    cellContent = (TokenList)factory.newTokenList();
                }
                cellContent.add(token);
            }
        }
        // A cell can still be open here only after an unmatched END. It is kept as the row's last
        // cell.
        if (cellContent != null) {
            add(cellContent);
        }
    }

    /**
     * Create a new, empty list of this type.
     * @return a new instance of this class.
     */
    @Override
    public TokenList newEmpty() {
        // Keeps the capacity and the Sequence type for copies.
        return new Sequence(capacity());
    }

    /**
     * @inheritDoc
     * @param parser
     * @return
     */
    @Override
    public TermList evaluate(PatternParser parser)
            throws LatexException
    {
        // The parser serves as its own input source.
        return evaluateWith(parser, parser);
    }

    /**
     * @inheritDoc
     * @param parser A LaTeXParser object.
     * @param input A not-yet-empty list token list to take next token(s) from.
     * @return the rendered row.
     */
    @Override
    public TermList evaluateWith(PatternParser parser, TokenList input)
            throws LatexException
    {
        // Cleared once an end marker has emitted the closing term, so the row is not closed twice.
        boolean pushEnvironment = true;
        TermList out = new TermList();
        AlignState ctx = parser.getContext();

        // A row cannot be rendered before a column format is known.
        if (ctx.getColumnFormat() == null) {
            // Missing column specifier exception
            throw new ParserException();
        }
        // Output shape for cells a and b: open, open, a, close, separator, open, b, close, close.
        addOpenBrace(out);
        ctx.startRow();

        while (size() > 0) {
            // Render each cell of the row into the 'out' list.
            Token token = takeFirst();

            // Handle the end of row case.
            if (isEndMarker(token)) {
                addCloseEnv(out);
                if (input == parser) {
                    TermList tl = token.evaluate(parser);
                    if (isComplexResult(tl)) {
                        out.add(TokenFactory.separatorToken());
                        out.addAll(tl);
                    }
                } else {
                    TermList tl = token.evaluateWith(parser, input);
                    if (isComplexResult(tl)) {
                        out.add(TokenFactory.separatorToken());
                        out.addAll(tl);
                    }
                }
                pushEnvironment = false;
                continue;
            }
            ctx.getColumnIndex();
            // Move on to the next column.
            parser.getContext().startColumn();
            // Convert token into a BracketGroup list
            // by wrapping in a TokenList if necessary.
            BracketGroup tl = null;
            // Non-group tokens, such as a stored BEGIN, are wrapped in a one-element list so every
            // cell renders the same way.
            if (token instanceof BracketGroup) {
                tl = (BracketGroup)token;
            } else {
                tl = parser.getFactory().newTokenList();
                tl.add(token);
            }
            addOpenBlock(out);

            // The cell is evaluated with this list as its input, so it may consume the tokens that
            // follow it in the row.
            TermList env = renderFragment(parser, tl);
            out.addAll(env);
            addCloseBrace(out);

            // Add a separator unless the next token ends the row.
            if (peekSignificant() != null && !isEndMarker(peekSignificant())) {
                out.add(TokenFactory.separatorToken());
            }
        }
        if (pushEnvironment) {
            addCloseEnv(out);
        }
        return out;
    }

    /**
     * Add an opening brace for the row to the TermList.
     *
     * @param out an output list.
     */
    public final void addOpenBrace(TermList out) {
        out.add(BracketFactory.newTermOpen());
    }

    /**
     * Add a closing brace to the TermList.
     *
     * @param out an output list.
     */
    public final void addCloseBrace(TermList out) {
        out.add(BracketFactory.newTermClose());
    }

    /**
     * Add a closing term for the row to the TermList.
     *
     * @param out an output list.
     */
    public final void addCloseEnv(TermList out) {
        out.add(BracketFactory.newTermClose());
    }

    /**
     * Render a single cell into a TermList, using this list as input.
     * @param parser
     * @param token
     * @throws LatexException
     */
    public final TermList renderFragment(PatternParser parser,
                                         BracketGroup token) throws LatexException
    {
        return token.evaluateWith(parser, this);
    }

    /**
     * Add an open brace to the result list.
     * @param out is a non-null list of output tokens.
     */
    public final void addOpenBlock(TermList out) {
        out.add(BracketFactory.newTermOpen());
    }

    /**
     * Check if the token marks the end of the row.
     * @param token
     * @return
     */
    public final boolean isEndMarker(Token token) {
        // A null token counts as the end of the row.
        return (token == null || token instanceof TabularNewline);
    }

    /**
     * Returns true unless the result is empty or just a term followed by a
     * postfix token.
     * @param tl A token list.
     * @return true if the token list is more complicated than a single term.
     */
    public final boolean isComplexResult(TermList tl) {
        // Examples: null or [] gives false, [term, postfix] gives false, a single [term] gives
        // true, and three items give true.
        if (tl == null || tl.isEmpty()) {
            return false;
        } else if (tl.size() == 2) {
            Term first = tl.first();
            boolean isNumber = first.isTerm();
            Term postfix = tl.last();
            boolean isPostfix = postfix.isPostfix();
            if (isNumber && isPostfix) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

}
