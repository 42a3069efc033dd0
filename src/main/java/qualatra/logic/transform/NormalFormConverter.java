package qualatra.logic.transform;

import qualatra.p20.i;
import qualatra.p20.j;
import qualatra.p20.s;
import qualatra.x20.a_2;
import qualatra.x20.b;
import qualatra.tree.g;

import java.util.Objects;

/**
 * Normal form converter base.
 */
public abstract class NormalFormConverter implements s {

    /**
     * The object handed to the BDD construction.
     */
    public final g factory;

    /**
     * The unit propagator.
     */
    public final UnitPropagator propagator;

    /**
     * Constructor.
     *
     * @param factory the object handed to the BDD construction
     */
    public NormalFormConverter(final g factory) {
        this.factory = factory;
        // Every converter shares the single propagator instance returned by getInstance().
        this.propagator = UnitPropagator.getInstance();
    }

    /**
     * Converts a given formula to a normal form.
     *
     * @param formula    the formula
     * @param cnf        {@code true} if CNF is desired, {@code false} for DNF
     * @param simplify   whether the transformation cache is read and written
     * @return the normal form formula
     */
    public j convertNormalForm(final j formula, final boolean cnf, final boolean simplify) {
        // Formula types ranked at or past LITERAL by s() are returned unchanged, before any BDD is
        // built or the cache is touched.
        if (formula.h2().s() >= i.LITERAL.s()) {
            return formula;
        }
        if (isAlreadyNormal(formula, cnf)) {
            return formula;
        }

        // CNF and DNF are cached under separate keys, so one formula can hold both results.
        final qualatra.q20.d normalForm = cnf ? qualatra.q20.d.BDD_CNF : qualatra.q20.d.BDD_DNF;
        final j computedNormalForm = formula.Y1(normalForm);
        // The cache is read only when simplify is set; otherwise the BDD is always rebuilt.
        if (simplify && Objects.nonNull(computedNormalForm)) {
            return computedNormalForm;
        }

        final a_2 bdd = b.a(formula, factory, null);
        final j bddNormalForm = cnf ? bdd.b() : bdd.c();
        // For CNF the propagator is applied directly; for DNF it runs between two a1().e1()
        // passes.
        final j simplifiedFormula = cnf ? bddNormalForm.P1(propagator) :
                bddNormalForm.a1().e1().P1(propagator).a1().e1();
        // Only a simplify call stores the result, so later simplify calls can skip the BDD.
        if (simplify) {
            formula.K1(normalForm, simplifiedFormula);
        }
        return simplifiedFormula;
    }

    public final boolean isAlreadyNormal(final j formula, final boolean cnf) {
        return cnf ? formula.W0() : formula.Y0();
    }
}
