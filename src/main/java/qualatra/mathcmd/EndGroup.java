/*
 * Handles the \end command by reading the environment name and looking up the token registered
 * under it. When that token is a PendingAction, it appends its closing terms, and then the context
 * opened by the begin command is popped.
 */
package qualatra.mathcmd;

import qualatra.latex5.LatexException;
import qualatra.pattern.BracketGroup;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.PendingAction;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;
import qualatra.collect.TermList;

public class EndGroup extends NamedToken {
    public String kind = "X19faWZqYVRN";
    public String tagName = "X19fQ29wY2JV";

    public EndGroup() {
        this("end");
    }

    public EndGroup(String name) {
        super(name);
    }

    @Override
    public TermList evaluate(PatternParser parser) throws LatexException {
        TermList result = new TermList();
        Token t = parser.parseExpression();
        if (t instanceof BracketGroup) {
            t = ((BracketGroup) t).copy();
        }
        String content = t.toText(parser);
        // The action runs before popContext, while the environment's context is still current; for
        // TabularOp this is where the closing bracket is appended.
        applyNamed(parser, content, result);
        parser.popContext();
        return result;
    }

    /**
     * A symbol that is not a PendingAction, or a null lookup, adds nothing, so out stays empty.
     */
    public final void applyNamed(PatternParser parser, String name, TermList out) {
        NamedToken maybeResolve;
        maybeResolve = parser.getFactory().lookupSymbol(name);
        if (maybeResolve instanceof PendingAction) {
            ((PendingAction) maybeResolve).run(parser, out);
        }
    }

    @Override
    public Object clone() {
        return new EndGroup(getName());
    }

    @Override
    public TermList evaluateWith(PatternParser parser, TokenList args) throws LatexException {
        TermList result = new TermList();
        Token t = args.evaluateNext(parser);
        if (t instanceof BracketGroup) {
            t = ((BracketGroup) t).copy();
        }
        String content = t.toText(parser);
        applyNamed(parser, content, result);
        parser.popContext();
        return result;
    }
}
