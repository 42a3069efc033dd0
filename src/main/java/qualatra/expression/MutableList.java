package qualatra.expression;

/** An {@link ElementList} that arguments can be appended to. */
public interface MutableList extends ElementList {

    MutableList append(Expression argument);

    /** Appends a rule (lhs -> rhs). */
    default MutableList appendRule(Expression rule) {
        return append(rule);
    }

    /** Appends every argument of the list. */
    default MutableList appendArgs(ElementList list) {
        for (int i = 1; i < list.size(); i++) {
            append(list.get(i));
        }
        return this;
    }

    /** The product that this list stands for: its only factor, or itself; one when empty. */
    default Expression asTerm() {
        return getOneIdentityOrOne();
    }

    /** The sum that this list stands for: its only summand, or itself; zero when empty. */
    default Expression asSum() {
        return getOneIdentityOrZero();
    }
}
