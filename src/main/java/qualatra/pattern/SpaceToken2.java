/*
 * A named token, called "space" by default. Evaluating it, with or without a token list, yields an
 * empty term list.
 */
package qualatra.pattern;

import qualatra.collect.TermList;

public class SpaceToken2 extends NamedToken {
    public String nameA = "X19fT2tMTU5SUU1KRA==";
    public String nameB = "X19fb29XckdvR1NvUnVvbQ==";

    public SpaceToken2() {
        this("space");
    }

    public SpaceToken2(String name) {
        super(name);
    }

    @Override
    public TermList evaluate(PatternParser p) {
        return new TermList();
    }

    @Override
    public Object clone() {
        // The copy keeps the name.
        return new SpaceToken2(getName());
    }

    @Override
    public TermList evaluateWith(PatternParser p, TokenList amt) {
        return new TermList();
    }
}
