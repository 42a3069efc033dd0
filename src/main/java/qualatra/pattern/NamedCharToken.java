package qualatra.pattern;

import qualatra.collect.TermList;
import qualatra.latex5.LatexException;
import qualatra.parser.ParserFactory;

/**
 * A control sequence that stands for one literal character, such as "\%" for '%'.
 */
public abstract class NamedCharToken extends NamedToken implements Expandable {

    /** The characters that LaTeX escapes to write them literally. */
    private static final String ESCAPED_CHARS = "#$%&_";

    private final char c;

    public NamedCharToken(String name, char c) {
        super(name);
        this.c = c;
    }

    public char getChar() {
        return c;
    }

    /**
     * Registers one placeholder for each escaped character on the target parser.
     */
    public static void attach(PatternParser target, ParserFactory factory) {
        for (char ch : ESCAPED_CHARS.toCharArray()) {
            target.register(new PlaceholderToken(String.valueOf(ch), ch));
        }
    }

    /** The character evaluates as the literal character the factory makes for it. */
    @Override
    public TermList evaluate(PatternParser parser) throws LatexException {
        return parser.getFactory().newCharLiteral(c).evaluate(parser);
    }

    public abstract TokenList skipNext(PatternParser parser);
}
