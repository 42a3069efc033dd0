/*
 * Rewrites a formula recursively through toNnf, whose boolean flag acts as a polarity switch
 * rather than a plain cache switch. The flag is flipped at every NOT, and when it is false toNnf
 * applies a1() to leaves, maps AND/OR types through i.r and changes which operand pairs are built
 * for IMPL and EQUIV. Only calls with the flag true read the NNF entry via Y1 and hand their
 * result to K1. a always starts with true and ignores its own flag.
 */
package qualatra.logic.transform;

import qualatra.p20.h;
import qualatra.p20.i;
import qualatra.p20.j;
import qualatra.p20.n;
import qualatra.p20.s;
import qualatra.p20.t;
import qualatra.p20.w;
import qualatra.p20.y;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * Converter to compute the NNF (Negation Normal Form) from a formula.
 */
public class NnfConverter implements s {
    /**
     * This is the only field, so callers share no converter state through it.
     */
    public static final NnfConverter INSTANCE = new NnfConverter();

    /**
     * Returns the instance of the NNF converter.
     *
     * @return the instance
     */
    public static NnfConverter getInstance() {
        return INSTANCE;
    }

    @Override
    public j a(final j formula, final boolean useCache) {
        return this.toNnf(formula, true);
    }


    /**
     * The factory is taken from the input formula, so every result is built in that formula's own
     * factory.
     */
    public final j toNnf(final j formula, final boolean useCache) {
        final n factory = formula.H();

        if(useCache) {
            final j nnfFormula = formula.Y1(qualatra.q20.d.NNF);
            if (Objects.nonNull(nnfFormula)) {
                return nnfFormula;
            }
        }
        
        j result;
        final i type = formula.h2();
        switch (type) {
            case TRUE:
            case FALSE:
            case LITERAL:
                // With the flag true a leaf comes back as is; with false its a1() is returned.
                result = useCache ? formula : formula.a1();
                break;
            case AND:
            case OR:
                result = this.nnfOfChildren(formula.iterator(), formula.h2(), useCache, factory);
                break;
            case EQUIV:
                final h equiv = (h) formula;
                // With the flag true the pairs are (left false, right true) and (left true, right
                // false); with false they are (both false) and (both true). Each pair is combined
                // with X and the two results with i.
                if (useCache) {
                    final j f1 = this.toNnf(equiv.H2(), false);
                    final j f2 = this.toNnf(equiv.M2(), true);
                    final j f3 = this.toNnf(equiv.H2(), true);
                    final j f4 = this.toNnf(equiv.M2(), false);
                    result = factory.i(factory.X(f1, f2), factory.X(f3, f4));
                } else {
                    final j f1 = this.toNnf(equiv.H2(), false);
                    final j f2 = this.toNnf(equiv.M2(), false);
                    final j f3 = this.toNnf(equiv.H2(), true);
                    final j f4 = this.toNnf(equiv.M2(), true);
                    result = factory.i(factory.X(f1, f2), factory.X(f3, f4));
                }
                break;
            case IMPL:
                final t impl = (t) formula;
                // With the flag true the result is X(left converted with false, right with true);
                // with false it is i(left with true, right with false).
                if (useCache) {
                    final j f1 = this.toNnf(impl.H2(), false);
                    final j f2 = this.toNnf(impl.M2(), true);
                    result = factory.X(f1, f2);
                } else {
                    final j f1 = this.toNnf(impl.H2(), true);
                    final j f2 = this.toNnf(impl.M2(), false);
                    result = factory.i(f1, f2);
                }
                break;
            case NOT:
                // NOT adds no node of its own: its operand is converted with the flag flipped, so
                // two nested NOTs restore the original flag.
                result = this.toNnf(((w) formula).M2(), !useCache);
                break;
            case PBC:
                final y pbc = (y) formula;
                // With the flag true the operands of A3() are converted as an AND node; with
                // false, pbc.a1() is converted with the flag true.
                result = useCache ? this.nnfOfChildren(pbc.A3().iterator(), i.AND, true, factory)
                        : this.toNnf(pbc.a1(), true);
                break;
            default:
                throw new IllegalStateException("Unknown formula type = " + type);
        }
        // Only flag-true results are handed to K1, matching the Y1 read at the top, so flag-false
        // results are recomputed on every call.
        if (useCache) {
            formula.K1(qualatra.q20.d.NNF, result);
        }
        return result;
    }

    public final j nnfOfChildren(
            final Iterator<j> formulaIterator,
            final i formulaType,
            final boolean useCache,
            final n factory) {

        final LinkedHashSet<j> formulas = new LinkedHashSet<>();
        while (formulaIterator.hasNext()) {
            formulas.add(this.toNnf(formulaIterator.next(), useCache));
        }
        // With the flag false the node type is first mapped through i.r. Converted children that
        // are equal collapse in the LinkedHashSet before P sees them.
        return factory.P(useCache ? formulaType : i.r(formulaType), formulas);
    }
}
