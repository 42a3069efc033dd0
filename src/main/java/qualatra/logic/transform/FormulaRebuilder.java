/*
 * Recreates a formula node by node through the factory held in the field, unless the formula's H()
 * already returns that same factory, in which case the formula comes back unchanged. a switches on
 * h2(): TRUE, FALSE and LITERAL map straight to factory calls, while NOT, IMPL and EQUIV rebuild
 * their operands first. OR and AND go through rebuildSet, and PBC rebuilds each operand and casts
 * the result back to u.
 */
package qualatra.logic.transform;

import qualatra.p20.a_2;
import qualatra.p20.h;
import qualatra.p20.j;
import qualatra.p20.n;
import qualatra.p20.s;
import qualatra.p20.t;
import qualatra.p20.u;
import qualatra.p20.v;
import qualatra.p20.w;
import qualatra.p20.x;
import qualatra.p20.y;

import java.util.LinkedHashSet;

/**
 * Rebuilds a formula in a given formula factory.
 */
public final class FormulaRebuilder implements s {

    public final n factory;

    /**
     * Constructor.
     *
     * @param f the formula factory
     */
    public FormulaRebuilder(final n f) {
        this.factory = f;
    }

    @Override
    public j a(final j formula, final boolean rebuildFormula) {
        // This is an identity comparison, not equals: only the very same factory instance
        // short-circuits, and then no subformula is visited.
        if (formula.H() == factory) {
            return formula;
        }
        switch (formula.h2()) {
            case TRUE:
                return factory.l0();
            case FALSE:
                return factory.C();
            case LITERAL:
                final u lit = (u) formula;
                return factory.O(lit.M2(), lit.i3());
            case NOT:
                final w not = (w) formula;
                return factory.V(a(not.M2(), rebuildFormula));
            case IMPL:
                final t impl = (t) formula;
                return factory.E(a(impl.H2(), rebuildFormula), a(impl.M2(), rebuildFormula));
            case EQUIV:
                final h equiv = (h) formula;
                return factory.A(a(equiv.H2(), rebuildFormula), a(equiv.M2(), rebuildFormula));
            case OR:
                return factory.W(rebuildSet((x) formula));
            case AND:
                return factory.h(rebuildSet((a_2) formula));
            case PBC:
                final y pbc = (y) formula;
                final u[] operands = new u[pbc.K4().length];
                for (int i = 0; i < pbc.K4().length; i++) {
                    // Each recursive result is cast to u, so a rebuilt operand that is not a u
                    // throws ClassCastException here.
                    operands[i] = (u) a(pbc.K4()[i], rebuildFormula);
                }
                return factory.a0(pbc.M2(), pbc.a5(), operands, pbc.H2());
            default:
                // Reached for any h2() value not listed above, and the message names that value.
                throw new IllegalArgumentException("Unknown LogicNG formula type: " + formula.h2());
        }
    }

    /**
     * Walks the operands of v in their iteration order and rebuilds each one with the flag fixed
     * to false. The LinkedHashSet keeps first-seen order and drops equal results, so two operands
     * that rebuild to equal formulas count once.
     */
    public final LinkedHashSet<j> rebuildSet(final v formulas) {
        final LinkedHashSet<j> rebuiltFormulas = new LinkedHashSet<>();
        for (final j formula : formulas) {
            rebuiltFormulas.add(a(formula, false));
        }
        return rebuiltFormulas;
    }
}
