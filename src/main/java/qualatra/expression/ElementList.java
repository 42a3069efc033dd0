package qualatra.expression;

import java.util.Iterator;
import java.util.NoSuchElementException;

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
    default MutableList rest() {
        MutableList rest = new ExpressionList(head(), Math.max(0, size() - 2));
        for (int i = 2; i < size(); i++) {
            rest.append(get(i));
        }
        return rest;
    }

    /** An appendable copy with room for the given number of further arguments. */
    default MutableList copyAppendable(int extraCapacity) {
        MutableList copy = new ExpressionList(head(), argCount() + extraCapacity);
        for (int i = 1; i < size(); i++) {
            copy.append(get(i));
        }
        return copy;
    }

    /** A numeric code of the head, the hash of its name. */
    default int headID() {
        return String.valueOf(head()).hashCode();
    }

    /** Marks the list with evaluation flags; a plain list keeps none. */
    default void addFlags(int flags) {
    }

    /** An independent copy with the same head and arguments. */
    default MutableList copy() {
        return copyAppendable(0);
    }

    default boolean isSum() {
        return isPlus();
    }

    default boolean isProduct() {
        return isTimes();
    }

    /** The only argument when there is exactly one, else this list itself; zero without arguments. */
    default Expression getOneIdentityOrZero() {
        return oneIdentity(ExpressionList.ZERO);
    }

    /** The only argument when there is exactly one, else this list itself; one without arguments. */
    default Expression getOneIdentityOrOne() {
        return oneIdentity(ExpressionList.ONE);
    }

    default Expression oneIdentity(Expression empty) {
        if (size() == 1) {
            return empty;
        }
        return size() == 2 ? get(1) : this;
    }

    @Override
    default Iterator<Expression> iterator() {
        return new Iterator<Expression>() {
            private int next = 1;

            @Override
            public boolean hasNext() {
                return next < size();
            }

            @Override
            public Expression next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(next++);
            }
        };
    }
}
