/*
 * Static helpers over token lists, with no shared state. They number tokens by position and split
 * a list at separator tokens while keeping bracketed groups intact. They compare lists, scan a
 * list for particular kinds of token, and normalize a list through an encode/decode round trip.
 * They also find the function that encloses a position, and remove a token together with its
 * direct children while keeping child links consistent.
 */
package qualatra.check;

import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.export.ExpressionNode2;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.expr5.Variable;
import qualatra.exception.SyntaxException;
import qualatra.functions2.Function2;
import qualatra.json.TokenDecoder;
import qualatra.json.TokenEncoder;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.operator.BaseOperator;
import qualatra.operator.InfixOperator;
import qualatra.operator.PostfixOperator;
import qualatra.operator.PrefixOperator;
import qualatra.json.JsonObject2;
import qualatra.rule.BracketToken;
import qualatra.errors.ParseException;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.type.TokenType;

import org.hipparchus.fraction.BigFraction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public class TokenListUtils {
    /**
     * Gives each top-level token its position as index. Tokens held inside matrix cells get -1
     * because they are not entries of this list. Example: [a, M, b] gives 0, 1, 2, and every cell
     * token of M gets -1.
     */
    public static void assignIndices(TermList list) {
        TermList terms = list;
        for (int i_ = 0; i_ < terms.size(); i_++) {
            Token token = terms.get(i_);

            token.setIndex(i_);
            if (token instanceof AbstractMatrixToken) {
                CellMatrix value = ((AbstractMatrixToken) token).getValue();
                for (int row = 0; row < value.height(); row++) {
                    for (int col = 0; col < value.width(); col++) {
                        for (Token cellToken : value.getCell(row, col)) {
                            cellToken.setIndex(-1);
                        }
                    }
                }
            }
        }
    }

    public static List<TermList> splitByType(TermList list_, TokenType tokenType) {
        return splitWhere(list_, new Predicate<Token>() {
            @Override
            public boolean test(Token token) {
                return token.getType() == tokenType;
            }
        });
    }

    /**
     * Walks the list once and tests only tokens that are not terms or whose type is ungroupable. A
     * match closes the current piece and is itself dropped, while other such tokens are appended.
     * Any other token must open a bracket, and its whole bracketed span is appended unchecked, so
     * separators inside brackets never split. The result always has at least one piece. An empty
     * input gives one empty piece, and a separator at either end gives an empty piece there.
     */
    public static List<TermList> splitWhere(TermList list_, Predicate<Token> predicate) {
        ArrayList<TermList> list = new ArrayList();
        TermList item = new TermList();
        int n = list_.size();
        // Capacity for the first piece only; later pieces start with default capacity.
        item.reserve(n);
        int i = 0;
        while (i < n) {
            Token t = list_.get(i);
            TokenType tt = t.getType();

            if (!t.isTerm() || TokenUtils.isUngroupable(tt)) {
                // split at tokens matching the predicate
                if (predicate.test(t)) {
                    list.add(item);
                    item = new TermList();
                } else {
                    item.add(t);
                }
                i++;
            } else {
                TokenType endType = BracketToken.closingFor(tt);

                if (endType != null) {
                    try {
                        // a bracketed group is kept as a whole
                        List<Token> closure = TokenUtils.collectBracketed(list_,
                                i, tt, endType);

                        item.addAll(closure);
                        // Skips past the whole group so its inner tokens are not visited again.
                        i += closure.size();
                    } catch (SyntaxException exception) {
                        // prevent splitting of invalid lists
                        return Collections.singletonList(list_);
                    }
                } else {
                    // A term that is neither ungroupable nor an opening bracket cannot be grouped,
                    // so it is treated as a broken invariant.
                    throw new ParseException("This should never happen");
                }
            }
        }
        // The trailing piece is added even when empty, so k separators always yield k + 1 pieces.
        list.add(item);
        return list;
    }

    public static List<TermList> splitAtMarkers(TermList l2) {
        return splitWhere(l2, new Predicate<Token>() {
            @Override
            public boolean test(Token token) {
                return token instanceof TokenFactory.ColonToken;
            }
        });
    }

    /**
     * Orders null before non-null and a shorter list before a longer one without looking at
     * elements. Equal lengths are compared element by element, and the first difference decides.
     * Example: [a] against [b, c] gives -1 with no element comparison.
     */
    public static <T extends Token> int compareLists(List<T> l1, List<T> l2) {
        if (l1 == null || l2 == null) {
            if (l1 == l2) {
                return 0;
            } else if (l1 == null) {
                return -1;
            } else {
                return 1;
            }
        }
        if (l1.size() != l2.size()) {
            return Integer.compare(l1.size(), l2.size());
        }
        for (int i = 0; i < l1.size(); i++) {
            int c = l1.get(i).compareTo(l2.get(i));

            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Case-insensitive name match, unlike the case-sensitive containsNamed.
     */
    public static boolean hasNameIgnoreCase(List<Variable> vars, BaseVariable symbol) {
        for (BaseVariable var : vars) {
            if (var.symbolName().equalsIgnoreCase(symbol.symbolName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ensures canonical forms.
     *
     * @return The canonical form of the input list.
     */
    public static TermList normalize(TermList tokenList) {
        // Round-trips the list through the JSON encoder and decoder, so the result is whatever the
        // decoder rebuilds. On any exception, a new TermList built from the input is returned
        // instead.
        try {
            JsonObject2 jo = new JsonObject2();

            TokenEncoder.encodeTokens(tokenList, jo);
            return TokenDecoder.parseTokenList(jo);
        } catch (Exception t) {
            return new TermList(tokenList);
        }
    }

    /**
     * Skips digits backwards from the index and looks for a degree token before them.
     *
     * @return null if none found, or the degree token together with its index.
     */
    public static Tuple<Integer, Token> findPrecedingEntry(TermList tokenList, int index) {
        // The scan starts at index itself, so a non-digit at index is tested directly. Example:
        // [deg, 3, 0] with index 2 skips 0 and 3 and returns (0, deg).
        while (index >= 0 && tokenList.get(index) instanceof DigitToken) {
            index--;
        }
        if (index < 0) {
            return null;
        }
        if (tokenList.get(index) instanceof TokenFactory.DegreeToken) {
            return new Tuple(index, tokenList.get(index));
        }
        return null;
    }

    /**
     * Scans leftwards from start - 1 for the nearest Function2 that is not inside a bracket pair
     * closed before start. Closing brackets are stacked and popped by their matching opening
     * bracket. An opening bracket with an empty stack is passed over, which moves the scan into
     * the enclosing scope. Example: [f, (, g, (, x, ), +] with start 7 skips the closed group and
     * g, then returns f.
     */
    public static Function2 findOpeningMarker(TermList tokenList, int start) {
        Stack<BracketToken> bts = new Stack();

        // start may equal size, which begins the scan at the last token.
        if (start >= 0 && start <= tokenList.size()) {
            for (int i_ = start - 1; i_ >= 0; i_--) {
                Token t = tokenList.get(i_);

                if (t instanceof BracketToken) {
                    BracketToken bkt = (BracketToken) t; // shortcut

                    if (bkt.isClosing()) {
                        bts.push(bkt);
                        continue;
                    } else if (!bts.isEmpty()) {
                        BracketToken tos = bts.peek();

                        if (tos.isPairedWith(bkt)) {
                            bts.pop();
                            // A function directly before a closed group owns that group, so it is
                            // skipped and not returned.
                            if (i_ - 1 >= 0 && tokenList.get(i_ - 1) instanceof Function2) {
                                i_--;
                            }
                        }
                        continue;
                    }
                } else if (t instanceof Function2 && bts.isEmpty()) {
                    // current scope => return immediately
                    return (Function2) t;
                }
            }
        }
        return null;
    }

    /**
     * True if any variable's name is in the reserved-name set; other token kinds are ignored.
     */
    public static boolean hasKeyword(TermList t) {
        for (Token tok : t) {
            if (tok instanceof BaseVariable) {
                String name =  ((BaseVariable) tok).symbolName();

                if (SpecialSymbols.RESERVED_NAMES.contains(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only variables that SpecialSymbols classifies as single-letter are checked for a non-empty
     * value.
     */
    public static boolean hasNonEmptyValue(TermList t) {
        for (Token tok : t) {
            if (tok instanceof BaseVariable) {
                BaseVariable var = (BaseVariable) tok;

                if (SpecialSymbols.isSingleLetterVariable(var)) {
                    if (!var.getValue().isEmpty()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Requires both an operator token and the equal type; a non-operator token of that type does
     * not count.
     */
    public static boolean hasEqualOperator(List<Token> tokenList) {
        for (Token tok : tokenList) {
            if (tok instanceof BaseOperator) {
                if (tok.getType() == TokenType.OPERATOR_EQUAL) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean containsMatrix(TermList args) {
        for (Token arg : args) {
            if (arg instanceof AbstractMatrixToken) {
                return true;
            }
        }
        return false;
    }

    /**
     * The equal type counts on any token here. Operator tokens also count when their text is one
     * of the listed relations.
     */
    public static boolean hasRelationalOperator(TermList t) {
        for (Token arg : t) {
            if (arg.getType() == TokenType.OPERATOR_EQUAL) {
                return true;
            }
            if (arg instanceof BaseOperator) {
                String opStr = ((BaseOperator) arg).getOperatorString();

                switch (opStr) {
                    case "<":
                    case "<=":
                    case "=":
                    case "==":
                    case ">":
                    case ">=":
                        return true;
                }
                continue;
            }
        }
        return false;
    }

    /**
     * True only when the list splits at colons into more than one piece. Lists with unbalanced
     * brackets come back from splitWhere as one piece and so give false.
     */
    public static boolean hasMultipleSections(TermList tokenList) {
        boolean result = false;
        try {
            List<TermList> list = splitAtMarkers(tokenList);
            if (list.size() > 1) {
                return true;
            }
        } catch (Exception t) {
            // fall back
            result = false;
        }
        return result;
    }

    /**
     * Any vector token that is not a named constant counts.
     */
    public static boolean hasPendingItems(TermList tokenList) {
        for (Token t : tokenList) {
            if (t.isVector() && !t.isNamedConstant()) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsNamed(List<Token> tokenList, String name) {
        for (Token tok : tokenList) {
            if (tok instanceof BaseVariable) {
                if (((BaseVariable) tok).symbolName().equals( name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Like hasPendingItems, except that a matrix token counts only when it has a name.
     */
    public static boolean hasPendingNonMatrix(TermList tokenList) {
        for (Token t : tokenList) {
            if (t.isVector() && !t.isNamedConstant()) {
                if (t instanceof AbstractMatrixToken) {
                    AbstractMatrixToken amt = (AbstractMatrixToken) t;

                    if (!amt.hasNoName()) {
                        return true;
                    }
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isEqualityAssignment(ExpressionNode2<? extends Token> expressionNode2) {
        return expressionNode2.isOperatorNode()
                && expressionNode2.getContent().getType() == TokenType.OPERATOR_EQUAL;
    }

    public static boolean isInfixOrPostfixD(Token t) {
        return t instanceof InfixOperator || t.getType() == TokenType.OPERATOR_POSTFIX_D;
    }

    /**
     * Every token must be a digit token whose type is not the decimal separator, so "1.5" gives
     * false. An empty list gives true.
     */
    public static boolean isNumeric(TermList t) {
        for (Token tok : t) {
            if (tok instanceof DigitToken) {
                if (tok.getType() != TokenType.DECIMAL_SEPARATOR)
                    continue;
            }
            return false;
        }
        return true;
    }

    /**
     * Null gives false; otherwise true for any prefix operator or a minus or plus sign.
     */
    public static boolean isPrefixOrSign(Token t) {
        if (t == null) {
            return false;
        }
       boolean result = t instanceof PrefixOperator
               || t.getType() == TokenType.OPERATOR_SUBTRACT;

        return result || t.getType() == TokenType.OPERATOR_PLUS;
    }

    /**
     * Needs a FUN_LIST node with at least two arguments. Operator arguments must all be
     * equalities, while non-operator arguments are accepted, so list(a=1, b) is true and list(a<1,
     * b=2) is false.
     */
    public static boolean isSumOfEquals(ExpressionNode2<? extends Token> expressionNode2) {
        if (expressionNode2.isFunctionNode()) {
            Token vt = expressionNode2.getContent();

            if (vt.getType() == TokenType.FUN_LIST) {
                ArrayList<? extends ExpressionNode2<? extends Token>> sub = expressionNode2.getArguments();

                if (sub.size() < 2) {
                    return false;
                }
                // verify that all operator args are equations
                for (ExpressionNode2<? extends Token> arg : sub) {
                    if (arg.isOperatorNode()
                            && arg.getContent().getType() != TokenType.OPERATOR_EQUAL) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    private static boolean notContained(TermList terms, Token t) {
        // Membership follows TermList.indexOf, unlike the identity removal used in
        // removeWithDependents.
        return terms.indexOf(t) < 0;
    }

    /**
     * Numerator and denominator each become a one-token list, and the two are combined by
     * buildBoundedOperation; 3/4 yields tokens for 3 and 4.
     */
    public static TermList toTokenList(BigFraction fraction) {
        return ExpressionBuilder.buildBoundedOperation(TermList.fromValue
                        (new NumberToken(fraction.getNumerator())),
                TermList.fromValue(new NumberToken(fraction.getDenominator())));

    }

    /**
     * Drops every child link that points to a token no longer in this list.
     */
    public static void pruneChildren(TermList t) {
        for (Token token : t) {
            token.getChildren().removeIf(c -> notContained(t, c));
        }
    }

    /**
     * Removes startToken and its direct children, not grandchildren, and strips each of them from
     * every remaining token's child list by identity. Returns how many removed tokens sat before
     * index, so the caller subtracts it from its own position. Example: [a, b, S, c] with index 3
     * and S having child a returns 2, and c is then at 3 - 2 = 1.
     */
    public static int removeWithDependents(TermList tokenList,
                                         Token startToken, int index) {
        int removed = 0;
        Consumer<Token> cleanup = new Consumer<Token>() {

            @Override
            public void accept(Token downstreamArg) {

                for (Token token : tokenList) {
                    token.getChildren().removeIdentity(downstreamArg);
                }

            }
        };

        // The index is tested against the position before removal, so the start token is counted
        // if it sat before index.
        if (tokenList.indexOf(startToken) < index) {
            index--;
            removed++;
        }
        tokenList.remove(startToken);
        // Cleanup runs after removal so no remaining token keeps a reference to the removed one.
        cleanup.accept(startToken);
        // move downstream args
        for (Token downstreamArg : startToken.getChildren()) {
            int dsi = tokenList.indexOf(downstreamArg);
            if (dsi >= 0) {
                tokenList.remove(dsi);
                // index is lowered with each earlier removal so that later children are compared
                // against shifted positions.
                if (dsi < index) {
                    removed++;
                    index--;
                }
            }
            // Child links are cleared even for a child that was not in the list.
            cleanup.accept(downstreamArg);
        }
        return removed;
    }

    /**
     * Replaces in place if return value is not null
     * @param t list
     * @param b operation
     * @return true if changes were made
     */
    public static boolean replaceAll(TermList t, UnaryOperator<Token> b) {
        // A null result leaves the entry unchanged. Any non-null result counts as a change, even
        // if it is the same token.
        boolean result = false;

        for (int i = 0; i < t.size(); i++) {
            Token tx = t.get(i);
            Token tu = b.apply(tx);

            if (tu != null) {
                t.set(i, tu);
                result = true;
            }
        }
        return result;
    }


    public static boolean isOperator(Token token) {
        return token instanceof BaseOperator;
    }

    public static boolean isPrefixOperator(Token token) {
        return token instanceof PrefixOperator;
    }

    public static boolean isPostfixOperator(Token token) {
        return token instanceof PostfixOperator;
    }

    /** A copy of a variable's value that can be inserted without sharing its tokens. */
    public static TermList copyValue(TermList value) {
        // The caller gets tokens independent of the stored value.
        return value.deepCopy();
    }

    /**
     * Skips digits backwards from the index and looks for a degree, minute or second sign before
     * them.
     *
     * @return null if none found, or the sign together with its index.
     */
    public static Tuple<Integer, Token> findAngleSymbol(TermList tokenList, int index) {
        // Unlike findPrecedingEntry, an index outside the list gives null instead of being read.
        // This scan also accepts degree, minute and second types as well as degree tokens.
        while (index >= 0 && index < tokenList.size() && tokenList.get(index) instanceof DigitToken) {
            index--;
        }
        if (index < 0 || index >= tokenList.size()) {
            return null;
        }
        TokenType type = tokenList.get(index).getType();
        if (type == TokenType.DEGREE || type == TokenType.MINUTE || type == TokenType.SECOND
                || tokenList.get(index) instanceof TokenFactory.DegreeToken) {
            return new Tuple<>(index, tokenList.get(index));
        }
        return null;
    }
}
