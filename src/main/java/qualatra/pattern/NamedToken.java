package qualatra.pattern;

import qualatra.collect.TermList;
import qualatra.latex5.LatexException;

/**
 * Token for a control sequence: the escape character followed by a name, such as "\frac".
 * Subclasses give the name its meaning when it is evaluated.
 */
public abstract class NamedToken implements Token {

    private final String name;

    public NamedToken(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Without following tokens a named token evaluates as if it stood alone.
     */
    @Override
    public TermList evaluateWith(PatternParser parser, TokenList tokens) throws LatexException {
        return evaluate(parser);
    }

    @Override
    public abstract Object clone();

    /**
     * A name that ends in a word character would run into a following letter, so it needs a space
     * after it when written as text.
     */
    public boolean needsSeparator(PatternParser parser) {
        return !name.isEmpty() && parser.isWordChar(name.charAt(name.length() - 1));
    }

    @Override
    public String toText(PatternParser parser) {
        return parser.getEscapeChar() + name;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + name + "]";
    }
}
