package qualatra.engine;

import qualatra.expr.ElementList;
import qualatra.expr.ExprList;
import qualatra.expr.Expression;
import qualatra.expr.Variable;

/** A named function or constant of the engine, such as Det or List. */
public final class Symbol implements Variable {

    private final String name;

    public Symbol(String name) {
        this.name = name;
    }

    @Override
    public String getSymbolName() {
        return name;
    }

    /** This symbol applied to the arguments. */
    public ElementList of(Expression... arguments) {
        return new ExprList(this, arguments);
    }

    @Override
    public boolean isTrue() {
        return "True".equals(name);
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
