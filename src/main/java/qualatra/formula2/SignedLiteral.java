/*
 * Variable whose sign is held in negated; negate flips that flag, and ClauseBuilder reads it when
 * encoding, ahead of phase().
 */
package qualatra.formula2;

import org.logicng.formulas.Literal;
import org.logicng.formulas.Variable;

/** A variable that carries its own sign. */
public final class SignedLiteral extends Variable {
    public final boolean negated;

    public SignedLiteral(String name, boolean negated) {
        super(name, null);
        this.negated = negated;
    }

    @Override
    public Literal negate() {
        return new SignedLiteral(name(), !negated);
    }

    @Override
    public String toString() {
        return name();
    }
}
