/*
 * Defines a named token whose evaluate and evaluateWith both return a new empty TermList without
 * reading the parser or token list, and whose clone rebuilds it from the name alone.
 */
package qualatra.expr7;

import qualatra.collect.TermList;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.TokenList;

public class DefaultFunction extends NamedToken {
    public String encodedLabelFirst = "X19fT2tMTU5SUU1KRA==";
    public String encodedLabelSecond = "X19fb29XckdvR1NvUnVvbQ==";

public DefaultFunction(String str) {
        super(str);
        }

@Override
public TermList evaluate(PatternParser parser) {
        return new TermList();
        }

@Override
public Object clone() {
        return new DefaultFunction(getName());
        }

@Override
public TermList evaluateWith(PatternParser parser, TokenList tokens) {
        return new TermList();
        }
        }
