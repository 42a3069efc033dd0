/*
 * Converts a formula into disjunctive normal form by recursing over its structure. NOT,
 * implication, equivalence and pseudo-Boolean nodes are rewritten to negation normal form and
 * converted again, disjunctions are converted operand by operand, and conjunctions are folded
 * pairwise through distributeAnd, which multiplies out any disjunction. Results are read from the
 * formula's factorized-DNF cache entry and stored there when asked. The running flag is shared by
 * the whole recursion: once a handler callback returns false, every level returns null, so callers
 * must check for null.
 */
package qualatra.dnf;

import org.logicng.formulas.FType;
import org.logicng.formulas.Formula;
import org.logicng.formulas.FormulaFactory;
import org.logicng.formulas.FormulaTransformation;
import org.logicng.formulas.cache.TransformationCacheEntry;
import org.logicng.handlers.FactorizationHandler;
import org.logicng.handlers.Handler;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Transformation of a formula into disjunctive normal form using a DNF normal form cache.
 */
public final class DnfTransformation implements FormulaTransformation {

    /**
     * Cleared when a handler callback returns false; apply sets it back to true so each new run
     * starts uninterrupted.
     */
    public boolean running = true;
    public final FactorizationHandler interruptHandle;

    public DnfTransformation() {
        this.interruptHandle = null;
    }

    @Override
    public Formula apply(final Formula formula, final boolean cache) {
        Handler.start(this.interruptHandle);
        running = true;
        return this.toDnf(formula, cache);
    }

    public final Formula toDnf(final Formula formula, final boolean cache) {
        if (!running)
            return null;
        // Formulas ranked at or above a literal in precedence, such as literals themselves, are
        // already in DNF and are returned unchanged.
        if (formula.type().precedence() >= FType.LITERAL.precedence())
            return formula;

        Formula f;
        // The cache is always consulted; the cache flag only decides whether a new result is
        // written back.
        final Formula cached = formula.transformationCacheEntry(TransformationCacheEntry.FACTORIZED_DNF);
        if (cached != null)
            return cached;

        switch (formula.type()) {
            case NOT:
            case IMPL:
            case EQUIV:
            case PBC:
                // The NNF form may still hold an AND over an OR, so it goes through the full
                // conversion again rather than being returned.
                f = this.toDnf(formula.nnf(), cache);
                break;
            case OR:
                // LinkedHashSet keeps operand order and drops operands whose DNF forms are equal.
                final Set<Formula> orRes = new LinkedHashSet<>();
                for (final Formula op : formula) {
                    final Formula dnfOp = this.toDnf(op, cache);
                    // A null child means the run was interrupted; the check keeps null out of the
                    // set passed to the factory.
                    if (!running)
                        return null;
                    orRes.add(dnfOp);
                }
                f = formula.factory().or(orRes);
                break;
            case AND:
                final Set<Formula> dnfOps = new LinkedHashSet<>();
                for (final Formula op : formula) {
                    if (!running)
                        return null;
                    dnfOps.add(this.toDnf(op, cache));
                }
                // Operands are folded left to right, for example (a|b) & c & d becomes
                // distributeAnd(distributeAnd(a|b, c), d), giving (a&c&d) | (b&c&d).
                final Iterator<Formula> it = dnfOps.iterator();
                f = it.next();
                while (it.hasNext()) {
                    if (!running)
                        return null;
                    f = this.distributeAnd(f, it.next());
                }
                break;
            default:
                throw new IllegalArgumentException("Could not process the formula type " + formula.type());
        }
        // Checked again so an interrupted result is never written into the cache.
        if (!running)
            return null;
        if (cache)
            formula.setTransformationCacheEntry(TransformationCacheEntry.FACTORIZED_DNF, f);
        return f;
    }

    /**
     * Distributes a conjunction over disjunctions. For (a|b) & (c|d) the operands of f1 are walked
     * first, each recursing against c|d, which yields a&c, a&d, b&c and b&d joined in one OR.
     */
    public final Formula distributeAnd(final Formula f1, final Formula f2) {
        Formula res;
        if (interruptHandle != null) {
            // Every call counts as one distribution for the handler, which can stop the run by
            // returning false.
            running = interruptHandle.performedDistribution();
        }
        if (!running)
            return null;
        final FormulaFactory f = f1.factory();
        if (f1.type() == FType.OR || f2.type() == FType.OR) {
            final Set<Formula> newOps = new LinkedHashSet<>();
            // When both sides are OR, the operands of f1 are iterated and f2 is passed whole into
            // each recursive call.
            for (final Formula op : f1.type() == FType.OR ? f1 : f2) {
                Formula andFormula = this.distributeAnd(op, f1.type() == FType.OR ? f2 : f1);
                if (!running)
                    return null;
                newOps.add(andFormula);
            }
            res =  f.or(newOps);
        } else {
            // Neither side is a disjunction, so the pair becomes one conjunction, which is
            // reported to the handler as a created clause.
            Formula newAnd = f.and(f1, f2);
            if (interruptHandle != null) {
                running = interruptHandle.createdClause(newAnd);
            }
            res = newAnd;
        }
        return res;
    }

    @Override
    public String toString() {
        return DnfTransformation.class.getSimpleName();
    }
}
