/*
 * A named token that consumes no input and evaluates to a single term produced by its supplier;
 * each evaluation calls the supplier again.
 */
package qualatra.mathcmd;

import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.TokenList;
import qualatra.collect.TermList;

import java.util.function.Supplier;

public class SuppliedOp extends NamedToken {

    public String name = "X19fdHhQeXRkbGI=";
    public String alias = "X19feEVXUkFKY2p5Zg==";
    public final Supplier<qualatra.token2.Token> factory;

    public SuppliedOp(String s, Supplier<qualatra.token2.Token> factory) {
        super(s);
        this.factory = factory;
    }

    @Override
    public TermList evaluate(PatternParser parser) {
        return TermList.fromValue(factory.get());
    }

    @Override
    public Object clone() {
        // A copy shares the same supplier, so it produces terms exactly as the original does.
        return new SuppliedOp(getName(), factory);
    }

    @Override
    public TermList evaluateWith(PatternParser parser, TokenList args) {
        return TermList.fromValue(factory.get());
    }
}
