package qualatra.formula2;

import org.logicng.formulas.Formula;
import org.logicng.formulas.Variable;

import java.util.HashMap;
import java.util.Map;

/**
 * A substitution, stores which variable is substituted with which formula expression.
 */
public final class Substitution {

    /**
     * Public and mutable: entries put here change what get, equals and hashCode see.
     */
    public final Map<Variable, Formula> map;

    /**
     * Constructs a new, empty substitution.
     */
    public Substitution() {
        this.map = new HashMap<>();
    }

    /**
     * Constructs a new substitution from a given mapping of variables
     * to formula expressions.
     * @param m the map
     */
    public Substitution(final Map<Variable, Formula> m) {
        // Copies the given map, so later changes to m do not affect this substitution.
        this.map = new HashMap<>(m);
    }

    /**
     * Getter for the substitution of a variable.
     * @param v the variable
     * @return the substitution for the given variable or {@code null} if there is
     * no such substitution.
     */
    public Formula get(final Variable v) {
        return this.map.get(v);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (this == o)
            return true;
        if (getClass() != o.getClass())
            return false;

        final Substitution other = (Substitution) o;
        // Equal exactly when both maps hold the same entries; hashCode follows the map to match.
        return this.map.equals(other.map);
    }

    @Override
    public int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public String toString() {
        return "Substitution" + this.map;
    }
}
