/*
 * Reads characters from a ScanReader one at a time and turns them into tokens, which are queued in
 * this list itself. Each character is classified by asking the current AlignState context for its
 * class number. Callers take tokens from the front, and the buffer is refilled whenever it runs
 * dry. nextToken skips NoOpTokens, handing them to the factory. An opening token, or a macro name
 * that resolves to one, is expanded by expandChain. expandChain gathers the following tokens into
 * a BracketGroup up to the matching close, recursing for nested groups. It pushes a new context on
 * entry and pops it on exit.
 */
package qualatra.pattern;

import qualatra.latex5.ConversionOptions;
import qualatra.latex5.LatexException;
import qualatra.latex5.ScanReader;
import qualatra.parse3.CharToken;
import qualatra.parse3.RepeatToken;
import qualatra.parser.AlignState;
import qualatra.parser.ParserException;
import qualatra.parser.ParserFactory;
import qualatra.collect.TermList;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Token list that tokenizes input from a ScanReader on demand and expands macro groups.
 */
public class PatternParser extends TokenList {
    /**
     * Shared with every parser created by newEmpty, so they all read the same input stream.
     */
    public final qualatra.latex5.ScanReader reader;
    public qualatra.latex5.ConversionOptions settings;
    public qualatra.latex4.ExpressionParser results = new qualatra.latex4.ExpressionParser();
    public qualatra.parser.ParserFactory factory;
    /**
     * Keyed by token name; register replaces any earlier entry with the same name.
     */
    public Hashtable<String, NamedToken> macros;
    /**
     * The innermost scope; pushContext and popContext replace it with a child or with its parent.
     */
    public qualatra.parser.AlignState context;
    /**
     * Index is the class number; each non-null vector lists the characters assigned to that class.
     */
    public Vector<Character>[] charClasses;

    public PatternParser(ParserFactory p, ScanReader pr, ConversionOptions cs) {
        factory = p;
        reader = pr;
        settings = cs;
        macros = new Hashtable<>();
        context = new qualatra.parser.AlignState(this);
        initCharClasses();
        // Called last, so the factory receives a parser whose table, context and macro map are
        // already in place.
        p.start(this);
    }

    public final boolean readNext(TokenList lst) {
        int codePoint = readChar();
        // Returns false only at end of input. Any other character adds at least one token to lst
        // before returning.
        if (codePoint == -1)
            return false;
        char c = (char) codePoint;
        if (isClass(0, c)) {
            // An escape character starts a command name, and readWord consumes the whole name.
            return readWord(lst);
        }
        Token t;
        if (isClass(7, c)) {
            t = new qualatra.latex.command.BracedGroup();
            lst.add(t);
        } else if (isClass(8, c)) {
            t = new qualatra.mathcmd.CharOp();
            lst.add(t);
        } else if (isClass(4, c)) {
            t = factory.newMatrixToken();
            lst.add(t);
        } else if (isClass(1, c)) {
            t = new RepeatToken(c);
            lst.add(t);
        } else if (isClass(2, c)) {
            t = new CharToken(c);
            lst.add(t);
        } else if (isClass(10, c)) {
            CharToken2 cc = factory.newBreakToken();
            cc.setChar(c);
            lst.add(cc);
            // The first whitespace character becomes a break token. readWhitespace gathers any
            // further whitespace in the run.
            return readWhitespace(lst);
        } else if (isWordChar(c)) {
            t = factory.newCharToken(c);
            lst.add(t);
        } else {
            t = factory.newCharLiteral(c);
            lst.add(t);
        }

        // Marks the single character consumed by the branches above.
        advance(1);
        return true;
    }

    public final boolean readWhitespace(TokenList lst) {
        // Steps past the whitespace character the caller has already turned into a token.
        advance(1);
        int codePoint;
        TextToken t = null;
        while ((codePoint = readChar()) != -1) {
            char cc = (char) codePoint;
            if (isClass(10, cc)) {
                // Created only when a second whitespace character follows, so a single space adds
                // no TextToken. For example, three spaces give one break token plus a TextToken
                // holding two characters.
                if (t == null) {
                    t = factory.newWhitespace();
                }
                CharToken2 tt = factory.newBreakToken();
                tt.setChar(cc);
                t.addChar(tt);
                advance(1);
            } else {
                unreadChar();
                break;
            }
        }
        if (codePoint == -1)
            unreadChar();
        if (t != null) {
            lst.add(t);
        }
        return codePoint == -1 ? false : true;
    }

    public void pushContext() {
        // The new state keeps the old one as its parent, so popContext restores it.
        context = new AlignState(context, this);
    }

    public final char firstCharOf(int k, char e) {
        // Falls back to e when the class has no characters, so the getters below return a default
        // character.
        return charClasses[k].size() == 0 ? e : charClasses[k].firstElement().charValue();
    }

    public char getAmpersandChar() {
        return firstCharOf(4, '\t');
    }

    public final void initCharClasses() {
        charClasses = new Vector[16];
        for (int x = 0; x < charClasses.length; x++) {
            // class 12 holds every character not listed in another class
            if (x == 12) {
                charClasses[x] = null;
            } else {
                charClasses[x] = new Vector<Character>();
            }
        }
        charClasses[0].add('\\');
        charClasses[1].add('{');
        charClasses[2].add('}');
        charClasses[4].add('&');
        charClasses[7].add('^');
        charClasses[8].add('_');
        charClasses[10].add(' ');
        charClasses[10].add('\t');
        for (char c = 'A'; c <= 'Z'; c++) {
            charClasses[11].add(c);
        }
        for (char c = 'a'; c <= 'z'; c++) {
            charClasses[11].add(c);
        }
    }

    @Override
    public Token peekSignificant() {
        if (size() == 0)
            fillBuffer();
        if (size() == 0)
            return null;
        int pos = 0;
        Token t = firstElement();
        while (t instanceof NoOpToken) {
            pos++;
            if (size() == pos) {
                fillBuffer();
            }
            if (size() == pos)
                return null;
            t = get(pos);
        }
        return t;
    }

    public char getCloseBraceChar() {
        return firstCharOf(2, '}');
    }

    public qualatra.latex5.ConversionOptions getSettings() {
        return settings;
    }

    public Token nextToken() throws LatexException {
        if (size() == 0) {
            fillBuffer();
            if (size() == 0)
                throw new LatexException();
        }
        Token lhs = remove(0);
        // NoOpTokens are never returned. They are passed to the factory, and the call repeats,
        // once per consecutive NoOpToken.
        if (lhs instanceof NoOpToken) {
            factory.visit((NoOpToken) lhs);
            return nextToken();
        }
        // Check for macro situations:
        RepeatToken mm = asReference(lhs);
        // The opener is replaced by its BracketGroup, filled up to the matching close. The return
        // value of expandChain is not checked, so an unclosed group comes back partly filled.
        if (mm != null) {
            BracketGroup chain = mm.currentToken(this);
            lhs = chain;
            expandChain(chain, mm);
        }
        return lhs;
    }

    public char getOpenBraceChar() {
        return firstCharOf(1, '{');
    }

    public RepeatToken asReference(Token lhs) {
        // A VariableRef is followed through the macro table until something other than a
        // VariableRef is reached. An unregistered name yields null.
        if (lhs instanceof RepeatToken) {
            return (RepeatToken) lhs;
        }
        if (lhs instanceof VariableRef) {
            NamedToken mt = findMacro(((VariableRef) lhs).getName());
            return asReference(mt);
        }
        return null;
    }

    public final void advance(int pos) {
        reader.mark(pos);
    }

    public void register(NamedToken namedToken) {
        macros.put(namedToken.getName(), namedToken);
    }

    public void popContext() {
        context = context.getParent();
    }

    public TermList parseAll() {
        TermList terms = new TermList();
        try {
            // The outer loop reads again each time the buffer empties. It stops when a read adds
            // nothing or when nextToken throws at end of input.
            while (fillBuffer() || size() != 0) {
                while (size() > 0) {
                    Token t = nextToken();
                    try {
                        terms.addAll(t.evaluate(this));
                    } catch (LatexException e) {
                    }
                }
            }
        } catch (LatexException e) {
        }
        return terms;
    }

    public Token parseRange(char start, char end) throws LatexException {
        // Reads at most one more character's tokens; collectUntil takes it from there.
        if (size() == 0)
            fillBuffer();
        return super.collectUntil(this, start, end);
    }

    public final boolean isClass(int k, char c) {
        return k == context.indexOf(c);
    }

    public final int readChar() {
        return reader.read();
    }

    @Override
    public TokenList newEmpty() {
        // The new parser shares the reader, factory and settings, but starts with an empty macro
        // table and a fresh context.
        return new PatternParser(factory, reader, settings);
    }

    @Override
    public Token takeFirst() throws LatexException {
        if (size() == 0) {
            fillBuffer();
            if (size() == 0)
                throw new LatexException();
        }
        // Unlike nextToken, NoOpTokens are returned and nothing is expanded.
        return remove(0);
    }

    @Override
    public Token evaluateNext(PatternParser p) throws LatexException {
        return p.parseExpression();
    }

    public char getEscapeChar() {
        return firstCharOf(0, '\\');
    }

    public Token parseExpression() throws LatexException {
        Token t = nextToken();
        if (t instanceof VariableRef) {
            // Here names are resolved by the factory's symbol lookup, not by this parser's macro
            // table.
            t = getFactory().lookupSymbol(((VariableRef) t).getName());
        }
        RepeatToken mm = asReference(t);
        if (mm != null) {
            BracketGroup chain = mm.currentToken(this);
            expandChain(chain, mm);
            return chain;
        }
        if (t instanceof Expandable) {
            Expandable amt = (Expandable) t;
            // A null expansion leaves t as the result. An empty expansion is itself returned as
            // the token.
            TokenList macro = amt.expand(this);
            if (macro != null) {
                if (macro.size() == 0) {
                    return macro;
                }
                Token tt = macro.remove(0);
                RepeatToken mme = asReference(tt);
                if (mme != null) {
                    BracketGroup chain = mme.currentToken(this);
                    // The rest of the expansion is passed to the opener's group before it is
                    // pushed back.
                    macro.applyMacro(this, chain, mme);
                    addAll(0, macro);
                    return chain;
                }
                // Pushing the expansion back onto the front makes its tokens come out before any
                // further input.
                addAll(0, macro);
                return tt;
            } else {
                return t;
            }
        } else {
            return t;
        }
    }

    public Token parseRest() throws LatexException {
        return super.nextCopy(this);
    }

    public ParserFactory getFactory() {
        return factory;
    }

    /**
     * Resolves a token, following macro references, to a closing CharToken.
     *
     * @param token the token to resolve
     * @return the closing token, or null if the token is not one
     */
    public CharToken asClosing(Token token) {
        if (token instanceof CharToken) {
            return (CharToken) token;
        }
        if (token instanceof VariableRef) {
            NamedToken mt = findMacro(((VariableRef) token).getName());
            return asClosing(mt);
        }
        return null;
    }

    public int classOf(char c) {
        // Returns the lowest class whose vector contains c, or 12 if no vector does; for example,
        // 'Q' gives 11 and '%' gives 12.
        for (int k = 0; k < charClasses.length; k++) {
            if (charClasses[k] != null) {
                if (charClasses[k].contains(c)) {
                    return k;
                }
            }
        }
        return 12;
    }

    public final boolean fillBuffer() {
        return readNext(this);
    }

    public Token parseNext() throws LatexException {
        while (size() == 0) {
            // The size check stops an end-of-input read that still added a token from raising an
            // error.
            if (!fillBuffer() && size() == 0) {
                throw new LatexException();
            }
            // A SkipToken read into an empty buffer is dropped, and reading continues. If other
            // tokens are queued behind it, the loop ends without dropping it.
            if ((get(0) instanceof SkipToken)) {
                takeFirst();
            } else {
                break;
            }
        }
        return super.nextCopy(this);
    }

    @Override
    public String toText(PatternParser p) {
        StringBuilder sb = new StringBuilder();
        for (Token t : this) {
            sb.append(t.toText(p));
        }
        return sb.toString();
    }

    public char getUnderscoreChar() {
        return firstCharOf(8, '_');
    }

    public AlignState getContext() {
        return context;
    }

    /**
     * Collects tokens into the group until the closing token for the macro is found.
     *
     * @param p   Parser object
     * @param lhs group that receives the collected tokens
     * @param mm  macro token being applied
     * @return true if a closing token was found; false if the input ended first.
     */
    @Override
    public boolean applyMacro(PatternParser p, BracketGroup lhs, RepeatToken mm) {
        boolean ret = true;
        // Tokens come from this parser's own buffer and reader; p is not used.
        boolean matched = expandChain(lhs, mm);
        if (!matched) {
            ret = false;
        }
        return ret;
    }

    public NamedToken findMacro(String token) {
        return macros.get(token);
    }

    @Override
    public Token takeNext(PatternParser p) throws LatexException {
        return nextToken();
    }

    public final boolean readWord(TokenList lst) {
        StringBuilder sb = new StringBuilder();
        // Consumes the escape character that readNext just saw.
        advance(1);
        int codePoint;
        while ((codePoint = readChar()) != -1) {
            char cc = (char) codePoint;
            if (!isWordChar(cc)) {
                NamedToken ca;
                if (sb.length() == 0) {
                    // A non-word character straight after the escape becomes a one-character
                    // command name.
                    ca = new VariableRef(new String(Character.toChars(codePoint)));
                    lst.add(ca);
                } else if (isClass(10, cc)) {
                    ca = new VariableRef(sb.toString());
                    lst.add(ca);
                    // The whitespace that ended the name is handed back and passed to
                    // readWhitespace. False means the input ended there.
                    unreadChar();
                    if (!readWhitespace(lst)) {
                        return false;
                    }
                } else {
                    unreadChar();
                    ca = new VariableRef(sb.toString());
                    lst.add(ca);
                }
                // For a command named "string", whitespace is skipped. The next character then
                // becomes a plain character token, unless it is another escape, which is left for
                // the next read.
                if (ca.getName().equals("string")) {
                    /*
                     * Skip whitespace, then take the next character as a plain
                     * character token unless it starts another command.
                     */
                    do {
                        advance(1);
                        cc = (char) (codePoint = readChar());
                    } while (isClass(10, cc));
                    if (codePoint == -1) {
                        return false;
                    }
                    if (isClass(0, cc)) {
                        unreadChar();
                        return true;
                    } else if (isClass(11, cc)) {
                        Token t = factory.newCharToken(cc);
                        lst.add(t);
                        return true;
                    } else {
                        Token t = factory.newCharLiteral(cc);
                        lst.add(t);
                        return true;
                    }
                } else {
                    return true;
                }
            }
            advance(1);
            sb.appendCodePoint(codePoint);
        }
        // At end of input an escape with no name becomes a reference named by a single space, and
        // false is returned. A non-empty name is still queued, and true is returned.
        if (sb.length() == 0) {
            VariableRef a0 = new VariableRef(" ");
            lst.add(a0);
            return false;
        }
        VariableRef a0 = new VariableRef(sb.toString());
        lst.add(a0);
        return true;
    }

    public boolean isWordChar(char cc) {
        // Besides class 11, letters count when the context puts them in class 12, so a letter such
        // as 'é' can continue a command name.
        return isClass(11, cc) || (Character.isLetter(cc) && isClass(12, cc));
    }

    public boolean expandChain(BracketGroup sk, RepeatToken a) {
        // The new context scopes class changes made inside the group, and the finally block
        // restores the old one even when an exception is thrown.
        pushContext();
        try {
            // Returns false once the input is used up before the matching close.
            while (!isEmpty() || fillBuffer()) {
                Token t = remove(0);
                CharToken cc;
                if ((cc = asClosing(t)) != null) {
                    if (cc.isMatchingClose(a)) {
                        return true;
                    }
                    // A closing token that does not match this opener is an error, reported with
                    // both texts.
                    throw new ParserException(cc.toText(this), a.toText(this));
                }
                RepeatToken inner = asReference(t);
                if (inner != null) {
                    BracketGroup lr = inner.currentToken(this);
                    t = lr;
                    // A nested group is filled first and then added as one token. If it is never
                    // closed, it is added partly filled and false propagates up.
                    boolean good = expandChain(lr, inner);
                    if (!good) {
                        sk.add(lr);
                        return false;
                    }
                }
                sk.add(t);
            }
        } finally {
            popContext();
        }
        return false;
    }

    public char getCaretChar() {
        return firstCharOf(7, '^');
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        for (Token m : this) {
            result.append(m.toString());
        }
        return result.toString();
    }

    public final void unreadChar() {
        // Returns the reader to its last mark, so a character read without a following advance is
        // read again.
        reader.reset();
    }
}
