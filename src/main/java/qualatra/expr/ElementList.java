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

    /** The arguments that pass the test, under the same head. */
    default ElementList filter(Predicate<Expression> test) {
        MutableList result = new ExprList(head());
        for (int i = 1; i < size(); i++) {
            if (test.test(get(i))) {
                result.append(get(i));
            }
        }
        return result;
    }

    /** Appends the arguments to the target and returns it. */
    default MutableList copyTo(MutableList target) {
        for (int i = 1; i < size(); i++) {
            target.append(get(i));
        }
        return target;
    }
}
