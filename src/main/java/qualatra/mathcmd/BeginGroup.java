/*
 * Handles the \begin command by reading the environment name that follows, opening a new parser
 * context, and then evaluating the token registered under that name against the same input source.
 * The end command in EndGroup later pops that context and lets the registered token append its
 * closing terms.
 */
package qualatra.mathcmd;

import qualatra.latex5.LatexException;
import qualatra.pattern.BracketGroup;
import qualatra.pattern.Expandable;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;
import qualatra.collect.TermList;

/**
 * Handle ' \begin{clz}... '
 */
public class BeginGroup extends NamedToken implements Expandable {
    public String kind = "X19fU0VQYWJZY1ZQV2FTYw==";
    public String tagName = "X19fRXdNb2VlUmk=";
    public String shortName = "X19feE1Uck1jX05h";

    public BeginGroup() {
        this("begin");
    }

    public BeginGroup(String name) {
        super(name);
    }

    @Override
    public TokenList expandWith(PatternParser parser, TokenList args) {
        return null;
    }

    @Override
    public TermList evaluate(PatternParser parser) throws LatexException {
        return evaluateWith(parser, parser);
    }

    /**
     * Passing the parser itself as args means the handler reads straight from the live stream, so
     * its plain evaluate is used. Any other list goes to evaluateWith, so the handler takes its
     * arguments from that list.
     */
    public final TermList dispatchByName(PatternParser parser, TokenList args, String tag) throws LatexException {
        Token handler = parser.getFactory().lookupSymbol(tag);
        if (args == parser) {
            return handler.evaluate(parser);
        } else {
            return handler.evaluateWith(parser, args);
        }
    }

    @Override
    public Object clone() {
        return new BeginGroup(getName());
    }

    @Override
    public TermList evaluateWith(PatternParser parser, TokenList args) throws LatexException {
        Token t;
        // This is the same identity test as in dispatchByName: the parser doubles as a token list
        // when input comes straight from the stream.
        if (parser == args) {
            t = parser.parseExpression();
        } else {
            t = args.evaluateNext(parser);
        }
        if (t instanceof BracketGroup) {
            BracketGroup content = (BracketGroup) t;
            t = content.copy();
        }
        String content = t.toText(parser);
        // The context is pushed before the handler runs, so anything the handler sets up in it
        // lasts until the end command pops it.
        parser.pushContext();
        return dispatchByName(parser, args, content);
    }

    @Override
    public TokenList expand(PatternParser parser) {
        return null;
    }
}
