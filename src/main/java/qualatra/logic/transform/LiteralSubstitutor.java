/*
 * Replaces literals in a formula from a map of u to u, recursing by h2() and rebuilding each
 * compound node through the factory returned by formula.H(). Substitutions are registered
 * beforehand with addSubstitution and are shared by every later call to a. TRUE and FALSE come
 * back unchanged, and so does a literal with no matching entry.
 */
package qualatra.logic.transform;

import qualatra.p20.j;
import qualatra.p20.n;
import qualatra.p20.s;
import qualatra.p20.u;
import qualatra.p20.w;
import qualatra.p20.y;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Substitutes literals in a formula.
 */
public final class LiteralSubstitutor implements s {

    /**
     * Keyed by literal through HashMap, so lookups rely on u's equals and hashCode, and an equal
     * key registered twice keeps only the later substitute.
     */
    public final Map<u, u> substitutions;

    /**
     * Constructor.
     */
    public LiteralSubstitutor() {
        this.substitutions = new HashMap<>();
    }

    @Override
    public j a(final j formula, final boolean changeFormula) {
        final n factory = formula.H();
        switch (formula.h2()) {
            case FALSE:
            case TRUE:
                return formula;
            case LITERAL:
                final u lit = (u) formula;
                final u direct = this.substitutions.get(lit);
                // A direct entry wins over the i3()-based fallback below.
                if (direct != null) {
                    return direct;
                }

                // When i3() is false and no direct entry exists, the lookup is retried with n3()
                // as the key, and the substitute found there is returned through its a1(). For
                // example, with entries only for n3() of lit, lit maps to that entry's a1().
                if (!lit.i3()) {
                    final u subst = this.substitutions.get(lit.n3());
                    if (subst != null) {
                        return subst.a1();
                    }
                }
                return formula;
            case NOT:
                return factory.V(this.a(((w) formula).M2(), changeFormula));
            case OR:
            case AND:
                final List<j> substitution = new ArrayList<>();
                final Iterator<j> iterator = formula.iterator();
                while (iterator.hasNext()) {
                    substitution.add(this.a(iterator.next(), changeFormula));
                }
                // OR and AND share one path: the original h2() is passed to P together with the
                // substituted operands, which keep the iterator's order in a List.
                return factory.P(formula.h2(), substitution);
            case IMPL:
            case EQUIV:
                final qualatra.p20.b binaryOperator = (qualatra.p20.b) formula;
                return factory.j(formula.h2(), this.a(binaryOperator.H2(), changeFormula),
                        this.a(binaryOperator.M2(), changeFormula));
            case PBC:
                final y pbc = (y) formula;
                final u[] operands = pbc.K4();
                final int numberOfOperands = operands.length;
                final u[] substituted =
                        new u[numberOfOperands];
                for (int i = 0; i < numberOfOperands; i++) {
                    // Operands are processed with false whatever changeFormula is, and each result
                    // is cast back to u for the a0 call.
                    final j idx = this.a(operands[i], false);
                    substituted[i] = ((u) idx);
                }
                return factory.a0(pbc.M2(), pbc.a5(), substituted, pbc.H2());
            default:
                throw new IllegalArgumentException(
                        "Unknown formula type: " + formula.h2());
        }
    }

    /**
     * Adds a literal substitution to this substitutor for a given literal
     *
     * @param lit The literal
     * @param sub The substitution
     */
    public void addSubstitution(final u lit, final u sub) {
        // Overwrites any earlier entry for an equal lit.
        this.substitutions.put(lit, sub);
    }
}
