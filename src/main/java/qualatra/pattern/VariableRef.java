/*
 * Stands for a named symbol and hands all work to whatever the parser's factory returns from
 * lookupSymbol for that name, looked up again on each call. Expansion wraps the looked-up token in
 * a one-element list when it is not Expandable and otherwise delegates to it; evaluation delegates
 * directly. Two references are equal when their names are equal.
 */
package qualatra.pattern;

import qualatra.collect.TermList;
import qualatra.latex5.LatexException;

public class VariableRef extends NamedToken implements Expandable {
    /**
     * Create macro reference for the named variable or macro.
     *
     * @param aName variable or macro name
     */
    public VariableRef(String aName) {
        super(aName);
    }

    @Override
    public TokenList expandWith(PatternParser parser, TokenList tokens) throws LatexException {
        // Wrapping a non-Expandable result means the caller puts the resolved symbol, not this
        // reference, into the expanded output; TokenList.add throws NullPointerException if the
        // lookup returned null.
        NamedToken ref = parser.getFactory().lookupSymbol(getName());
        if (!(ref instanceof Expandable)) {
            TokenList resultList = new TokenList();
            resultList.add(ref);
            return resultList;
        }
        return ((Expandable) ref).expandWith(parser, tokens);
    }

    @Override
    public TermList evaluate(PatternParser parser) throws LatexException {
        NamedToken ref = parser.getFactory().lookupSymbol(getName());
        return ref.evaluate(parser);
    }

    @Override
    public Object clone() {
        return new VariableRef(getName());
    }

    @Override
    public TermList evaluateWith(PatternParser parser, TokenList tokens) throws LatexException {
        NamedToken ref = parser.getFactory().lookupSymbol(getName());
        // Passing tokens through lets the resolved symbol consume arguments that follow this
        // reference.
        return ref.evaluateWith(parser, tokens);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VariableRef)) return false;

        VariableRef that = (VariableRef) o;

        return getName().equals(that.getName());

    }

    @Override
    public TokenList expand(PatternParser parser) throws LatexException {
        NamedToken ref = parser.getFactory().lookupSymbol(getName());
        System.out.println(ref.getClass());

        if (!(ref instanceof Expandable)) {
            TokenList resultList = new TokenList();
            resultList.add(ref);
            return resultList;
        }
        return ((Expandable) ref).expand(parser);
    }
}
