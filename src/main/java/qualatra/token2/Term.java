package qualatra.token2;

/**
 * A token of an expression seen as a term: whether it is an operand and whether it is a postfix
 * operator. Every {@link Token} is one.
 */
public interface Term {
    boolean isTerm();

    boolean isPostfix();
}
