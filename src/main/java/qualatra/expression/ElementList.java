package qualatra.expression;

/**
 * A head applied to arguments. Position 0 holds the head and positions 1 to size() - 1 the
 * arguments; iteration runs over the arguments only.
 */
public interface ElementList extends Expression, Iterable<Expression> {

    Expression get(int index);

    /** The number of positions, the head included: one more than the argument count. */
    int size();

    @Override
    default Expression head() {
        return get(0);
    }

    @Override
    default int argCount() {
        return size() - 1;
    }

    @Override
    default boolean isCompound() {
        return true;
    }

    @Override
    default Expression first() {
        return size() > 1 ? get(1) : NIL;
    }

    default Expression arg1() {
        return first();
    }

    default Expression firstArg() {
        return first();
    }

    default Expression secondArg() {
        return size() > 2 ? get(2) : NIL;
    }

    /** The arguments after the first, under the same head. */
    MutableList rest();

    /** An appendable copy with room for the given number of further arguments. */
    MutableList copyAppendable(int extraCapacity);

    /** An independent copy with the same head and arguments. */
    MutableList copy();

    /** A numeric code of the head. */
    int headID();

    /** Marks the list with evaluation flags. */
    void addFlags(int flags);

    default boolean isSum() {
        return isPlus();
    }

    default boolean isProduct() {
        return isTimes();
    }

    /** The only argument when there is exactly one, else this list itself; zero without arguments. */
    Expression getOneIdentityOrZero();

    /** The only argument when there is exactly one, else this list itself; one without arguments. */
    Expression getOneIdentityOrOne();
}
