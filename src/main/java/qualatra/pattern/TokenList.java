package qualatra.pattern;

import qualatra.collect.TermList;
import qualatra.latex5.LatexException;
import qualatra.parse3.RepeatToken;
import qualatra.parser.ParserException;
import qualatra.parser.ParserFactory;
import java.util.ArrayDeque;
import java.util.Vector;

/**
 * Scoped collection of unparsed tokens.
 */
public class TokenList extends Vector<Token> implements Token, Expandable {

    /**
     * Actions queued during evaluation. runPending drains them newest first, and clone copies them
     * as well.
     */
    public ArrayDeque<PendingAction> pendingActions = new ArrayDeque<>();

    /**
     * Create empty list.
     */
    public TokenList() {
        super();
    }

    /**
     * Create empty list
     *
     * @param capacity desired capacity
     */
    public TokenList(int capacity) {
        super(capacity);
    }

    /**
     * Create new list with tokens.
     *
     * @param parserFactory parser factory
     * @param s             input source
     */
    public TokenList(ParserFactory parserFactory, String s) {
        // Capacity equals the source length, or 10 for an empty source. Each character becomes one
        // literal token.
        this(s.length() > 0 ? s.length() : 10);
        for (int i = 0, n = s.length(); i < n; i++) {
            add(parserFactory.newCharLiteral(s.charAt(i)));
        }
    }

    public void addFirst(Token token) {
        // A list that contains itself would make toText, clone and flattenGroups recurse without
        // end.
        if (token == this) throw new IllegalArgumentException("Can't add list to itself");
        add(0, token);
    }

    /**
     * Return copy of list with each term that can be expanded, replaced by an expanded term.
     *
     * @param parser active expression parser
     * @param tokens optional following tokens (may be null or empty)
     * @return expanded list
     */
    @Override
    public TokenList expandWith(PatternParser parser, TokenList tokens) throws LatexException {
        // This list is flattened in place first. Expansion then works on a deep clone, so this
        // list keeps its tokens.
        flattenGroups();
        TokenList list = new TokenList(size());
        TokenList stack = (TokenList) this.clone();
        IndexedToken limiter = null;
        // Following tokens are moved behind a limiter marker. Expanding tokens may draw arguments
        // from them, and the loop stops at the marker.
        if (tokens != null && tokens != parser) {
            limiter = new IndexedToken();
            stack.add(limiter);
            stack.addAll(tokens);
            tokens.clear();
        }
        while (!stack.isEmpty()) {
            Token token = stack.takeFirst();

            if (token.equals(limiter)) {
                break;
            }
            if (token instanceof NoOpToken) continue;
            // Each expandable token gets the remaining stack, so it can consume its arguments from
            // it.
            TokenList expanded = (token instanceof Expandable) ? ((Expandable) token).expandWith(parser, stack) : null;
            if (expanded == null) {
                list.add(token);
                continue;
            }
            list.addAll(expanded);

        }
        // The loop only stops early at the limiter, and a limiter exists only when tokens is
        // non-null, so leftovers always have somewhere to go.
        if (!stack.isEmpty()) tokens.addAll(stack);
        return list;
    }

    /**
     * Return the next token, skipping any no-ops
     *
     * @return Significant token or null if only no-ops remain
     */
    public Token peekSignificant() {
        if (size() == 0) return null;

        for (int i = 0, n = size(); i < n; i++) {
            Token token = get(i);
            if (!(token instanceof NoOpToken)) return token;

        }
        return null;
    }

    @Override
    public void add(int location, Token object) {
        // Calling getClass rejects null with a NullPointerException before insertion, matching
        // add(Token).
        object.getClass();
        super.add(location, object);
    }

    /**
     * Return list of evaluated terms.
     *
     * @param parser active expression parser
     * @return list of evaluated terms
     */
    @Override
    public TermList evaluate(PatternParser parser) throws LatexException {
        // This consumes the list and resolves VariableRefs. Pending actions are queued here but
        // not run.
        TermList result = new TermList();

        while (size() > 0) {
            Token token = remove(0);
            if (token instanceof VariableRef) {
                // If we have a named variable or function, look it up
                token = parser.getFactory().lookupSymbol(((VariableRef) token).getName());
            }
            if (token instanceof PendingAction) {
                addPending((PendingAction) token);
            }
            if (!(token instanceof NoOpToken)) {
                result.addAll(token.evaluateWith(parser, this));
            }
        }
        return result;
    }

    @Override
    public boolean add(Token token) {
        if (token == null) throw new NullPointerException();
        if (token == this) throw new IllegalArgumentException("Can't add a list to itself");
        return super.add(token);
    }

    /**
     * Add an action that runs after this list has been fully evaluated.
     *
     * @param action custom action
     */
    public void addPending(PendingAction action) {
        pendingActions.add(action);
    }

    public TokenList newEmpty() {
        return new TokenList(capacity());
    }

    /**
     * Remove and return the first token.
     *
     * @return first token
     * @throws LatexException if the list is empty
     */
    public Token takeFirst() throws LatexException {
        // Running out of tokens raises a LatexException, not an index exception, so callers see a
        // parse error.
        if (isEmpty()) throw new LatexException();
        return remove(0);
    }

    /**
     * Return the next expanded term in the list
     *
     * @param parser active expression parser
     * @return expanded term
     */
    public Token evaluateNext(PatternParser parser) throws LatexException {
        if (size() == 0) {
            return null;
        } else {
            // A brace group is expanded together with the rest of this list. If its expansion
            // starts with a macro reference, the macro collects its contents up to its close, and
            // any remainder is pushed back to the front.
            flattenGroups();
            Token token = takeNext(parser);
            if (token instanceof BracketGroup) {
                // Expand just the term contents (including macros)
                TokenList expanded = ((BracketGroup) token).expandWith(parser, this);
                RepeatToken macro = expanded.isEmpty() ? null : parser.asReference(expanded.get(0));
                if (macro != null) {
                    expanded.takeFirst();
                    token = macro.currentToken(parser);
                    expanded.applyMacro(parser, (BracketGroup) token, macro);
                    if (!expanded.isEmpty()) addAll(0, expanded);
                    return token;
                }
                // Otherwise the expansion is put back at the front, and the next token is taken
                // from it.
                addAll(0, expanded);
                token = takeNext(parser);
            }
            RepeatToken macro = parser.asReference(token);
            if (macro != null) {
                token = macro.currentToken(parser);
                // currentToken must return a BracketGroup here, because the macro's contents are
                // collected into it.
                applyMacro(parser, (BracketGroup) token, macro);
                return token;
            } else if (token instanceof Expandable) {
                TokenList expanded = ((Expandable) token).expandWith(parser, this);
                if (expanded != null) {
                    return expanded;
                }
            }
            return token;
        }
    }

    /**
     * Return the next term, expanded if necessary.
     *
     * @param parser active parser
     * @return next term in the list
     */
    public Token nextCopy(PatternParser parser) throws LatexException {
        // A group is returned as a shallow copy of its contents, without braces.
        Token next = takeNext(parser);
        if (next instanceof BracketGroup) {
            next = ((BracketGroup) next).copy();
        }
        return next;
    }

    /**
     * Return expanded list of tokens from the current reader until the end token is reached
     *
     * @param parser     active parser
     * @param startToken group start token
     * @param endToken   group end token
     * @return expanded tokens or null
     */
    public Token collectUntil(PatternParser parser, char startToken, char endToken) throws LatexException {
        // If the next token is not startToken, it is put back and null is returned. Otherwise
        // tokens are taken through endToken, which is dropped. Running out of input throws
        // LatexException.
        Token startChar = takeNext(parser);
        if (!(startChar instanceof CharToken)) {
            addFirst(startChar);
            return null;
        } else if (((CharToken) startChar).getSymbol() != startToken) {
            addFirst(startChar);
            return null;
        }
        TokenList tokenList = new TokenList();
        while (true) {
            Token token = takeFirst();
            RepeatToken macro = parser.asReference(token);
            if (token instanceof CharToken) {
                if (((CharToken) token).getSymbol() == endToken) break;
            } else if (macro != null) {
                // A macro reference is replaced by a fresh group holding the tokens that the macro
                // collects.
                BracketGroup group = parser.getFactory().newTokenList();
                token = group;
                applyMacro(parser, group, macro);
            }
            tokenList.add(token);
        }
        return tokenList;
    }

    /**
     * Create a deep copy of this list and its pending actions.
     *
     * @return copied token
     */
    @Override
    public Object clone() {
        // newEmpty keeps the subclass, and each element is cloned, so the copy shares no tokens
        // with this list.
        TokenList copy = newEmpty();
        for (Token element : this) {
            copy.add((Token) element.clone());
        }
        for (PendingAction action : pendingActions) {
            copy.pendingActions.add((PendingAction) action.clone());
        }
        return copy;
    }

    /**
     * Return list of evaluated terms using the given context.
     *
     * @param parser active expression parser
     * @param tokens optional following tokens (may be null or empty)
     * @return list of evaluated terms
     */
    @Override
    public TermList evaluateWith(PatternParser parser, TokenList tokens) throws LatexException {
        TermList result = new TermList();
        IndexedToken limiter = null;
        // As in BracketGroup, own tokens are evaluated first. Following tokens sit behind a
        // limiter and can be consumed as arguments.
        if (tokens != null && tokens != parser) {
            limiter = new IndexedToken();
            add(limiter);
            addAll(tokens);
            tokens.clear();
        }
        while (size() > 0) {
            Token token = remove(0);
            if (token.equals(limiter)) {
                break;
            }
            if (token instanceof VariableRef) {
                // If we have a named variable or function, look it up
                token = parser.getFactory().lookupSymbol(((VariableRef) token).getName());
            }
            if (token instanceof PendingAction) {
                addPending((PendingAction) token);
            }
            if (!(token instanceof NoOpToken)) {
                result.addAll(token.evaluateWith(parser, this));
            }

        }
        // Tokens left after the limiter go back to the caller, and this list is emptied.
        if (!isEmpty()) {
            tokens.addAll(this);
            clear();
        }
        return result;
    }

    /**
     * Replace each nested list that is not a bracket group with its (flattened) contents.
     */
    public void flattenGroups() {
        // The loop runs backwards, so splicing contents in at i does not shift indices still to be
        // visited. For example, [a, [b, [c]], {d}] becomes [a, b, c, {d}]: groups stay, but their
        // inner lists are flattened.
        for (int i = size() - 1, n = 0; i >= n; i--) {
            Token token = get(i);
            if (token instanceof TokenList) {
                ((TokenList) token).flattenGroups();
                if (!(token instanceof BracketGroup)) {
                    remove(i);
                    addAll(i, (TokenList) token);
                }
            }
        }
    }

    /**
     * Return term list as text
     *
     * @param parser active expression parser
     * @return list text
     */
    public String toText(PatternParser parser) {
        StringBuilder sb = new StringBuilder();

        int count = size();
        for (int n = 0; n < count; n++) {
            Token token = get(n);
            sb.append(token.toText(parser));
            // After a named token that needs a separator, a following SpaceToken is written as one
            // space. A following plain list is written inline, with a space only if its text
            // starts with a word char. For example, "sin" then "x" gives "sin x".
            if (token instanceof NamedToken && ((NamedToken) token).needsSeparator(parser) && n < count - 1) {
                token = get(n + 1);
                if (token instanceof SpaceToken) {
                    sb.append(" ");
                } else if (token instanceof TokenList && !(token instanceof BracketGroup)) {
                    // Append the following list, with a separator if needed
                    String next = token.toText(parser);
                    if (!next.isEmpty()) {
                        if (parser.isWordChar(next.charAt(0))) sb.append(" ");
                        sb.append(next);
                    }
                    // The list was already written, so it is skipped to avoid writing it twice.
                    n++;
                }
            }
        }
        return sb.toString();
    }

    /**
     * Expand a macro and add to the given group; return true if closing group seen.
     *
     * @param parser active expression parser
     * @param group  target group
     * @param macro  target macro
     * @return true if the matching close was reached
     */
    public boolean applyMacro(PatternParser parser, BracketGroup group, RepeatToken macro) throws LatexException {
        // Tokens move into the group until a closing token appears. A close that does not match
        // the macro raises ParserException. A nested reference that runs out of input is added and
        // the false result propagates up. The method returns false when the list runs out.
        while (size() > 0) {
            Token token = takeFirst();
            qualatra.parse3.CharToken close = parser.asClosing(token);
            if (close != null) {
                if (close.isMatchingClose(macro)) {
                    return true; //Found matching close
                } else {
                    throw new ParserException(close.toText(parser), macro.toText(parser));
                }
            }
            RepeatToken inner = parser.asReference(token);
            if (inner != null) {
                token = inner.currentToken(parser);
                if (!applyMacro(parser, (BracketGroup) token, inner)) {
                    group.add(token);
                    return false;
                }
            }
            group.add(token);
        }
        return false;
    }


    public Token takeNext(PatternParser parser) throws LatexException {
        // skip no-ops
        while (size() > 0 && get(0) instanceof NoOpToken) {
            takeFirst();
        }
        if (size() == 0) throw new LatexException();
        Token token = takeFirst();
        // The parser may be null, in which case no macro lookup happens.
        RepeatToken macro = parser != null ? parser.asReference(token) : null;
        if (macro != null) {
            token = macro.currentToken(parser);
            applyMacro(parser, (BracketGroup) token, macro);
        }
        return token;
    }

    @Override
    public TokenList expand(PatternParser parser) throws LatexException {
        // Same as expandWith without following tokens. This list is flattened, and the clone is
        // consumed.
        flattenGroups();
        TokenList list = new TokenList(size());
        TokenList stack = (TokenList) this.clone();
        while (!stack.isEmpty()) {
            Token token = stack.takeFirst();

            if (token instanceof NoOpToken) continue;
            TokenList expanded = (token instanceof Expandable) ? ((Expandable) token).expandWith(parser, stack) : null;
            if (expanded == null) {
                list.add(token);
                continue;
            }
            list.addAll(expanded);

        }
        return list;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        for (int i = 0, n = size(); i < n; i++) {
            Token token = get(i);
            if (i > 0) sb.append(", ");
            if (token instanceof CharToken) {
                sb.append('\'').append(token.toString()).append('\'');
            } else {
                sb.append(token.toString());
            }
        }
        sb.append(']');
        return sb.toString();
    }

    /**
     * Run all custom actions set during evaluation. This should run after all tokens have been processed.
     *
     * @param parser active expression parser
     * @param result may be required by the action
     */
    public void runPending(PatternParser parser, TermList result) {
        while (pendingActions.size() > 0) {
            // Taking from the tail runs the last queued action first. For example, A queued then B
            // runs B and then A, leaving the queue empty.
            PendingAction action = pendingActions.pollLast();
            action.run(parser, result);
        }
    }
}
