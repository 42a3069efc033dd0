package qualatra.expr;

import java.util.function.Predicate;

/** A head applied to arguments: the head at position 0, the arguments from 1 to size() - 1. */
public interface ElementList extends Expression {

    Expression get(int index);

    @Override
    default Expression getArg(int index) {
        return get(index);
    }

    @Override
    default Expression head() {
        return get(0);
    }

    @Override
    default int argSize() {
        return size() - 1;
    }

    @Override
    int size();

    default Expression first() {
        return get(1);
    }

    default Expression second() {
        return get(2);
    }

    /** Whether every argument passes the test. */
    boolean forAll(Predicate<Expression> test);

    /** The arguments that pass the test, under the same head. */
    ElementList filter(Predicate<Expression> test);

    /** Appends the arguments to the target and returns it. */
    MutableList copyTo(MutableList target);
}
