/*
 * Handles the tabular environment. On start it reads the column specification, registers the row
 * separator with the parser, stores the column format in the current alignment context, and emits
 * a matrix function and an opening bracket before evaluating the body. When the environment ends,
 * run appends the matching closing bracket, so the pair encloses the whole body.
 */
package qualatra.mathcmd;

import qualatra.tabular.CharList;
import qualatra.tabular.TabularNewline;
import qualatra.rule.BracketFactory;
import qualatra.latex5.LatexException;
import qualatra.functions2.MatrixFunction;
import qualatra.parser.AlignState;
import qualatra.parser.SymbolParser;
import qualatra.pattern.Expandable;
import qualatra.pattern.PatternParser;
import qualatra.pattern.PendingAction;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;
import qualatra.collect.TermList;
import qualatra.parse3.RepeatToken;

public class TabularOp extends PendingAction implements Expandable {
    public String kind = "X19fWE1yeW5xamZ0SGtqRg==";
    public String alias = "X19fallteXFi";

    public TabularOp() {
        this("tabular");
    }

    public TabularOp(String s) {
        super(s);
    }

    @Override
    public TokenList expandWith(PatternParser parser, TokenList args) {
        return null;
    }

    @Override
    public TermList evaluate(PatternParser parser) throws LatexException {
        Token arg = null;
        // When reading from the live stream the column spec is optional: it is taken only if the
        // next significant token is a RepeatToken. Otherwise arg stays null and is passed on as it
        // is.
        if (parser.peekSignificant() instanceof RepeatToken) {
            arg = parser.parseNext();
            if (arg instanceof Expandable) {
                TokenList expanded = ((Expandable) arg).expand(parser);
                // A null expansion keeps the token as it was read.
                if (expanded != null) {
                    arg = expanded;
                }
            }
        }
        TermList result = new TermList();
        emitTabularRows(parser, arg, result);
        SymbolParser factory = (SymbolParser) parser.getFactory();
        TokenList body = factory.parseGroup(parser);
        result.addAll(body.evaluate(parser));
        return result;
    }

    /**
     * Reached through EndGroup.applyNamed, and it adds exactly one close to balance the open added
     * in emitTabularRows.
     */
    @Override
    public void run(PatternParser parser, TermList out) {
        out.add(BracketFactory.newIntClose());
    }

    @Override
    public Object clone() {
        return new TabularOp(getName());
    }

    /**
     * Must run after the begin command has pushed a context, because the column format and the
     * reset act on parser.getContext().
     */
    public void emitTabularRows(PatternParser parser, Token arg, TermList result) throws LatexException {
        AlignState context = parser.getContext();
        SymbolParser factory = (SymbolParser) parser.getFactory();
        parser.register(new TabularNewline());
        context.setColumnFormat(new CharList(parser, arg));
        context.reset();
        result.add(new MatrixFunction(-1, -1));
        result.add(BracketFactory.newIntOpen());
    }

    @Override
    public TermList evaluateWith(PatternParser parser, TokenList args) throws LatexException {
        TermList result = new TermList();
        // When reading from an argument list the column spec is not optional: the next token is
        // always taken, and expandWith receives the same list.
        Token arg = args.nextCopy(parser);
        if (arg instanceof Expandable) {
            TokenList list = ((Expandable) arg).expandWith(parser, args);
            if (list != null) {
                arg = list;
            }
        }
        emitTabularRows(parser, arg, result);
        // The body is parsed from args and evaluated against args rather than the live stream.
        TokenList body = ((SymbolParser) parser.getFactory()).parseGroup(args);
        TermList bodyTerms = body.evaluateWith(parser, args);
        result.addAll(bodyTerms);
        return result;
    }

    @Override
    public TokenList expand(PatternParser parser) {
        return null;
    }
}
