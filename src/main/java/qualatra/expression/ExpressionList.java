package qualatra.expression;

import java.util.ArrayList;
import java.util.List;

/** A head and a growing list of arguments: the plain {@link MutableList}. */
public class ExpressionList implements ValueTable {

    /** The symbols that sums and products, and their empty values, are built with. */
    public static final Expression PLUS = new Symbol("Plus");
    public static final Expression TIMES = new Symbol("Times");
    public static final Expression POWER = new Symbol("Power");
    public static final Expression ZERO = new Symbol("0");
    public static final Expression ONE = new Symbol("1");

    private final Expression head;
    private final List<Expression> arguments;

    public ExpressionList(Expression head, int capacity) {
        this.head = head;
        this.arguments = new ArrayList<>(Math.max(0, capacity));
    }

    @Override
    public Expression get(int index) {
        return index == 0 ? head : arguments.get(index - 1);
    }

    @Override
    public int size() {
        return arguments.size() + 1;
    }

    @Override
    public MutableList append(Expression argument) {
        arguments.add(argument);
        return this;
    }

    /** Replaces the argument at the position, from 1. */
    @Override
    public ValueTable set(int index, Expression value) {
        arguments.set(index - 1, value);
        return this;
    }

    @Override
    public boolean isPlus() {
        return head.equals(PLUS);
    }

    @Override
    public boolean isTimes() {
        return head.equals(TIMES);
    }

    @Override
    public boolean isPower() {
        return head.equals(POWER) && arguments.size() == 2;
    }

    @Override
    public Expression base() {
        return isPower() ? arguments.get(0) : this;
    }

    @Override
    public Expression exponent() {
        return isPower() ? arguments.get(1) : NIL;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExpressionList && head.equals(((ExpressionList) o).head)
                && arguments.equals(((ExpressionList) o).arguments);
    }

    @Override
    public int hashCode() {
        return 31 * head.hashCode() + arguments.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder().append(head).append('[');
        for (int i = 0; i < arguments.size(); i++) {
            sb.append(i == 0 ? "" : ", ").append(arguments.get(i));
        }
        return sb.append(']').toString();
    }

    /** A named atom, equal to every symbol of the same name. */
    public static final class Symbol implements Expression {

        private final String name;

        public Symbol(String name) {
            this.name = name;
        }

        @Override
        public boolean isZero() {
            return "0".equals(name);
        }

        @Override
        public boolean isOne() {
            return "1".equals(name);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Symbol && name.equals(((Symbol) o).name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
