package qualatra.expr;

import java.util.ArrayList;
import java.util.List;

/** A head and a growing list of arguments: the plain {@link MutableList}, also used as a {@link Result}. */
public class ExprList implements MutableList, Result {

    private final Expression head;
    private final List<Expression> arguments = new ArrayList<>();

    public ExprList(Expression head, Expression... arguments) {
        this.head = head;
        for (Expression argument : arguments) {
            this.arguments.add(argument);
        }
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

    @Override
    public boolean isList() {
        return "List".equals(String.valueOf(head));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExprList && head.equals(((ExprList) o).head) && arguments.equals(((ExprList) o).arguments);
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
}
