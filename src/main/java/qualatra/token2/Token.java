/*
 * Base type of every expression symbol. Each token carries a symbol, a TokenType, a precedence, an
 * associativity, its position in a list, a temporary id, child tokens and a DisplayAttrs with its
 * display flags. The cursor, deletion, error and neighbour methods forward to that DisplayAttrs.
 * Tokens are saved through writeTo and the JSON constructor, which store children as list
 * positions, so after reading a whole list callers must call resolveChildren with that list to
 * rebuild the links. Most boolean is-queries return false here for subclasses to override, while a
 * few ask TokenListUtils.
 */
package qualatra.token2;

import qualatra.check.TokenListUtils;
import qualatra.collect.TermList;
import qualatra.json.JsonObject2;
import qualatra.type.Associativity;
import qualatra.type.TokenType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Symbols on the calculator.
 */
public class Token implements Serializable, Cloneable, DisplayAttributes, Comparable<Token>, Term {
    private static final String ASSOCIATIVE_KEY = "associative";
    private static final String ATTRS_KEY = "attrs";
    private static final String INDEX_IN_LIST_KEY = "indexInList";
    private static final String DEPENDENCE_INDEXES_KEY = "dependenceIndexes";
    private static final String TEMPORARY_ID_KEY = "temporaryId";
    public static final String BRACKET_KEY = "bracket";
    public static final String FUNCTION_KEY = "function";
    public static final String MATRIX_KEY = "matrix";
    public static final String VECTOR_KEY = "vector";
    public static final String DIGIT_KEY = "digit";
    public static final String NUMBER_KEY = "number";
    public static final String CONVERSION_KEY = "conversionCommand";
    public static final String POSTFIX_KEY = "postfixOperator";
    public static final String INFIX_KEY = "infixOperator";
    public static final String PREFIX_KEY = "prefixOperator";
    public static final String CONSTANT_KEY = "constant";
    public static final String TOKEN_CLASS_KEY = "tokenClass";
    public static final String SYMBOL_KEY = "symbol";
    public static final String TYPE_KEY = "type";
    private static final String PRECEDENCE_KEY = "precedence";
    /**
     * Shared by all tokens in the process: each symbol-and-type constructor takes the next value,
     * so the first such token gets 1, while JSON-built tokens keep their stored id or -1.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    /**
     * Each token gets its own DisplayAttrs at construction; clone shares it between the copy and
     * the original.
     */
    protected DisplayAttrs attributes = new DisplayAttrs();
    protected TermList children = new TermList();
    protected Associativity associativity = Associativity.NONE;
    protected TokenType type;
    /**
     * The token's position in its list. writeTo stores children by this value, so it must be set
     * through setIndex before a list is written.
     */
    protected int indexInList;
    protected String symbol;
    /**
     * -1 means no id; only a token read from JSON that lacks the temporaryId key keeps it.
     */
    protected int temporaryId = -1;
    protected int precedence;
    /**
     * Set only by the JSON constructor and cleared by resolveChildren, so it is null on tokens
     * made from a symbol.
     */
    private List<Integer> dependenceIndexes;

    public Token(JsonObject2 json) {
        // temporaryId is not in this list and is read only when present, whereas writeTo always
        // writes it.
        json.requireKeys(SYMBOL_KEY, ATTRS_KEY, TYPE_KEY, PRECEDENCE_KEY, ASSOCIATIVE_KEY, INDEX_IN_LIST_KEY, DEPENDENCE_INDEXES_KEY);
        this.symbol = json.getString(SYMBOL_KEY);
        this.attributes = new DisplayAttrs(json.getJsonObject(ATTRS_KEY));
        // Enum valueOf throws IllegalArgumentException for a name that is not a TokenType
        // constant; the same holds for associativity below.
        this.type = TokenType.valueOf(json.getString(TYPE_KEY));
        this.precedence = json.getInt(PRECEDENCE_KEY);
        this.associativity = Associativity.valueOf(json.getString(ASSOCIATIVE_KEY));
        this.indexInList = json.getInt(INDEX_IN_LIST_KEY);
        if (json.has(TEMPORARY_ID_KEY)) {
            this.temporaryId = json.getInt(TEMPORARY_ID_KEY);
        }
        List list = json.getList(DEPENDENCE_INDEXES_KEY);
        this.dependenceIndexes = new ArrayList<>();
        // Each element is cast to Integer, so a list holding another number type fails with
        // ClassCastException.
        for (Object o : list) {
            dependenceIndexes.add((Integer) o);
        }
        // Children are added later in resolveChildren.
    }

    public Token(String symbol, TokenType type) {
        this.symbol = symbol;
        this.type = type;
        // incrementAndGet keeps ids distinct even when tokens are created on several threads.
        this.temporaryId = idCounter.incrementAndGet();
    }

    public String describe() {
        return getSymbol();
    }

    /** The text the token stands for: its symbol. */
    public String getText() {
        return getSymbol();
    }

    public boolean isBaseOperator() {
        return false;
    }

    /**
     * Orders by symbol, then type, then precedence, then associativity, and looks at attributes
     * only when all four tie, giving 0 when the attributes are equal.
     */
    @Override
    public int compareTo(Token o) {
        if (this.getSymbol().compareTo(o.getSymbol()) != 0) {
            return this.getSymbol().compareTo(o.getSymbol());
        }
        if (this.getType().compareTo(o.getType()) != 0) {
            return this.getType().compareTo(o.getType());
        }
        if (this.getPrecedence() != o.getPrecedence()) {
            return Integer.compare(this.getPrecedence(), o.getPrecedence());
        }
        if (this.getAssociativity().compareTo(o.getAssociativity()) != 0) {
            return this.getAssociativity().compareTo(o.getAssociativity());
        }
        // DisplayAttrs.equals ignores the error flag, so a token marked as an error compares 0 to
        // an unmarked twin.
        if (this.attributes.equals(o.attributes)) {
            return 0;
        }
        return -1;
    }

    public boolean isFunction() {
        return false;
    }

    public void writeTo(JsonObject2 json) {
        json.put(TYPE_KEY, this.getType().name());
        json.put(PRECEDENCE_KEY, this.precedence);
        json.put(ASSOCIATIVE_KEY, this.associativity.name());
        json.put(SYMBOL_KEY, this.symbol);
        json.put(TEMPORARY_ID_KEY, this.temporaryId);
        JsonObject2 subJson = new JsonObject2();
        attributes.writeTo(subJson);
        json.put(ATTRS_KEY, subJson);
        json.put(INDEX_IN_LIST_KEY, this.indexInList);
        // Children are not written as objects; each child's indexInList goes into
        // dependenceIndexes. Example: children at positions 2 and 5 give [2, 5], and
        // resolveChildren later fetches entries 2 and 5 of the restored list.
        List list = new ArrayList();
        for (Token token : children.copy()) {
            list.add(Integer.valueOf(token.indexInList));
        }
        json.put(DEPENDENCE_INDEXES_KEY, list);
    }

    @Override
    public boolean allowsAfter(Token token) {
        return attributes.allowsAfter(token);
    }

    public Associativity getAssociativity() {
        return associativity;
    }

    @Override
    public boolean isDeletable() {
        return attributes.isDeletable();
    }

    @Override
    public final void setCursorBefore(boolean v) {
        attributes.setCursorBefore(v);
    }

    public boolean isConstant() {
        return TokenListUtils.isInfixOrPostfixD(this);
    }

    public TermList getChildren() {
        return children;
    }

    public boolean isOperator() {
        return false;
    }


    public int getPrecedence() {
        return precedence;
    }

    public boolean isPrefix() {
        return false;
    }

    public boolean isPrefixOrSign() {
        return TokenListUtils.isPrefixOrSign(this);
    }

    public int getTemporaryId() {
        return temporaryId;
    }

    /**
     * True only when TokenListUtils.isPostfixOperator accepts the token and it is neither
     * prefix-or-sign nor constant by the two checks above.
     */
    public boolean isVariable() {
        return TokenListUtils.isPostfixOperator(this) && !isPrefixOrSign() && !isConstant();
    }

    public boolean isParsed() {
        return false;
    }

    public final TokenType getType() {
        return type;
    }

    public final void setAssociativity(Associativity value) {
        associativity = value;
    }

    @Override
    public String getSymbol() {
        return symbol;
    }

    @Override
    public void setError(boolean error) {
        attributes.setError(error);
    }

    public boolean isBracket() {
        return false;
    }

    @Override
    public boolean isCursorBefore() {
        return attributes.isCursorBefore();
    }

    public boolean isPostfix() {
        return false;
    }

    public boolean isFunctionToken() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        // Token extends no other class, so this is Object identity: two distinct tokens are
        // unequal even when compareTo returns 0.
        return super.equals(o);
    }

    @Override
    public boolean hasError() {
        return attributes.hasError();
    }

    public int getIndex() {
        return indexInList;
    }

    public boolean isNamedConstant() {
        return false;
    }

    public boolean isNumberOperand() {
        return false;
    }

    @Override
    public final void setCursorAfter(boolean v) {
        attributes.setCursorAfter(v);
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public final void setIndex(int index) {
        this.indexInList = index;
    }

    public boolean isVector() {
        return false;
    }

    public boolean isComma() {
        return false;
    }

    @Override
    public boolean allowsBefore(Token token) {
        return attributes.allowsBefore(token);
    }

    public boolean isTerm() {
        return false;
    }

    /** The name shown to the user in messages; the symbol unless a subclass names itself. */
    public String displayName() {
        return getSymbol();
    }

    /**
     * True when an operand can end with this token, so that a binary or postfix operation may
     * follow it: a value, a variable, a closing bracket or a postfix operator, but no operator,
     * function head, separator or opening bracket.
     */
    public boolean endsOperand() {
        // Postfix is tested first, so a postfix token ends an operand even if isOperator also
        // holds for it; for a bracket, isTerm alone decides.
        if (isPostfix()) {
            return true;
        }
        if (isBracket()) {
            return !isTerm();
        }
        return !isOperator() && !isFunction() && !isComma();
    }

    public void addChildren(Token... token) {
        // Appends in argument order after any existing children; a call with no arguments changes
        // nothing.
        this.children.addAll(Arrays.asList(token));
    }

    @Override
    public final void setDeletable(boolean value) {
        attributes.setDeletable(value);
    }

    /**
     * difference must be the list whose positions the stored indexes refer to, normally the list
     * restored along with this token.
     */
    public void resolveChildren(TermList difference) {
        if (dependenceIndexes != null) {
            for (Integer index : dependenceIndexes) {
                Token term = difference.get(index.intValue());
                this.children.add(term);
            }
        }
        // Cleared so that a second call adds no duplicate children; on tokens made from a symbol
        // the field is already null and the call does nothing.
        this.dependenceIndexes = null;
    }

    /**
     * Final, so subclasses change the printed text by overriding describe, which defaults to the
     * symbol.
     */
    @Override
    public final String toString() {
        return describe();
    }

    @Override
    public boolean isCursorAfter() {
        return attributes.isCursorAfter();
    }

    @Override
    public Token clone() {
        try {
            // Object.clone copies fields shallowly: the copy shares attributes and children with
            // the original, so a flag change or an added child on one shows on both, and the
            // temporary id is the same.
            return (Token) super.clone();
        } catch (Exception ex) {
            // Token is Cloneable, so CloneNotSupportedException is not expected; any exception is
            // rethrown unchecked.
            throw new RuntimeException(ex);
        }
    }

    public final void setPrecedence(int p) {
        this.precedence = p;
    }

    public boolean isPostfixOperator() {
        return TokenListUtils.isPostfixOperator(this);
    }
}
