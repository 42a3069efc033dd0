package qualatra.solver2;

import org.logicng.collections.LNGBooleanVector;
import org.logicng.collections.LNGIntVector;
import org.logicng.formulas.Variable;
import org.logicng.datastructures.Assignment;
import org.logicng.datastructures.Tristate;
import org.logicng.handlers.ModelEnumerationHandler;
import org.logicng.handlers.Handler;
import org.logicng.solvers.MiniSat;
import org.logicng.solvers.SolverState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Consumer;

/**
 * Solver function enumerating all models.
 * <p>
 * As long as the solver is satisfiable, the current model is converted into an
 * {@link Assignment} and collected; afterwards a clause excluding this model on the
 * fixed variables is added and the solver is asked again.
 * <p>
 * The enumeration stops early as soon as an empty assignment is found.
 */
public final class AllSolutionsSolver implements Solver<List<Assignment>> {

    public final Collection<Variable> fixed;
    public final Collection<Variable> candidates;
    public final boolean strict;

    public AllSolutionsSolver(ModelEnumerationHandler options, final Collection<Variable> fixed,
                              final Collection<Variable> candidates, final boolean strict) {
        this.fixed = fixed;
        this.candidates = candidates;
        this.strict = strict;
    }

    /**
     * @param solver   Solver to enumerate the models of.
     * @param callback Callback notified after each found model.
     */
    @Override
    public List<Assignment> solve(final MiniSat solver, final Consumer<Tristate> callback) {
        Handler.start(null);
        final List<Assignment> result = new ArrayList<>();
        final LNGIntVector fixedLiterals;
        final SolverState state = solver.canSaveLoadState() ? solver.saveState() : null;

        // Without fixed variables, fixedLiterals stays null when auxiliary variables are included,
        // and every model variable is then blocked. Otherwise only the variables the solver
        // reports as relevant are collected.
        if (fixed == null) {
            if (solver.getConfig().isAuxiliaryVariablesInModels()) {
                fixedLiterals = null;
            } else {
                fixedLiterals = new LNGIntVector();
                for (final Map.Entry<String, Integer> entry : solver.underlyingSolver().name2idx().entrySet()) {
                    if (solver.isRelevantVariable(entry.getKey()))
                        fixedLiterals.push(entry.getValue());
                }
            }
        } else {
            fixedLiterals = new LNGIntVector(fixed.size());
            for (final Variable literal : fixed)
                fixedLiterals.push(solver.underlyingSolver().idxForName(literal.name()));
        }
        // The sorted set drops duplicate candidates, and fixed variables are removed so none is
        // listed twice. A null candidates collection gives an empty set.
        Collection<Variable> unknowns = new TreeSet<>(candidates == null ? Collections.emptyList() : candidates);
        if (fixed != null) {
            unknowns.removeAll(fixed);
        }
        final LNGIntVector unknownLiterals;
        // unknownLiterals holds the fixed indices first, then the remaining candidates. For
        // example, fixed indices 0 and 1 plus a candidate at 4 give [0, 1, 4]. It is null with
        // fixedLiterals, and is the same vector when no extra candidates remain.
        if (fixedLiterals == null) {
            unknownLiterals = null;
        } else if (unknowns.isEmpty()) {
            unknownLiterals = fixedLiterals;
        } else {
            unknownLiterals = new LNGIntVector(fixedLiterals.size() + unknowns.size());
            for (int i = 0; i < fixedLiterals.size(); i++)
                unknownLiterals.push(fixedLiterals.get(i));
            for (final Variable literal : unknowns)
                unknownLiterals.push(solver.underlyingSolver().idxForName(literal.name()));
        }
        // canContinue gets no handler here, so the loop ends only when the solver stops answering
        // TRUE or an empty assignment is found.
        while (canContinue(solver, null)) {
            final LNGBooleanVector currentModel = solver.underlyingSolver().model();
            final Assignment model = solver.createAssignment(currentModel, unknownLiterals, strict);
            result.add(model);
            // The empty assignment is added once before stopping.
            if (model.size() <= 0)
                break;
            // Blocking only on fixedLiterals returns each distinct assignment of the fixed
            // variables once. Candidate values come from whichever model the solver found.
            final LNGIntVector encoded = encodeLiterals(currentModel, fixedLiterals);
            solver.underlyingSolver().addClause(encoded, null);
            // The callback receives UNDEF once per collected model.
            callback.accept(Tristate.UNDEF);
        }
        if (solver.canSaveLoadState())
            solver.loadState(state);
        return result;
    }

    /**
     * Encode the given model as a clause excluding it.
     *
     * @param currentModel  Current model.
     * @param fixedLiterals Indices of the variables to encode, or null for all variables.
     * @return LNGIntVector with the encoded literals.
     */
    public final LNGIntVector encodeLiterals(final LNGBooleanVector currentModel, final LNGIntVector fixedLiterals) {
        final LNGIntVector encoded;
        if (fixedLiterals != null) {
            encoded = new LNGIntVector(fixedLiterals.size());
            for (int i = 0; i < fixedLiterals.size(); i++) {
                final int encoding;
                final int l = fixedLiterals.get(i);
                // Indices of -1 are skipped. A variable true in the model gets the odd, negated
                // code and a false one the even code, so this model falsifies the clause. For
                // example, index 3 true gives 7 and false gives 6.
                if (l == -1)
                    continue;
                else if (currentModel.get(l))
                    encoding = (l << 1) ^ 1;
                else
                    encoding = l << 1;
                encoded.push(encoding);
            }
        } else {
            // With null fixedLiterals every variable of the model is blocked.
            encoded = new LNGIntVector(currentModel.size());
            for (int i = 0; i < currentModel.size(); i++) {
                final boolean b = currentModel.get(i);
                final int l = b ? (i << 1) ^ 1 : i << 1;
                encoded.push(l);
            }
        }
        return encoded;
    }

    /**
     * Predicate if the internal loop can continue the calculation.
     * <p>
     * Without a handler the solver is asked directly; with a handler the solver
     * is asked with the handler's solver handler and the handler must not be aborted.
     *
     * @param solver Solver to ask.
     * @param handler Optional handler.
     * @return True only, if the loop can continue.
     */
    public final boolean canContinue(final MiniSat solver, final ModelEnumerationHandler handler) {
        if (handler == null) {
            return solver.sat() == Tristate.TRUE;
        } else {
            // The solver call always runs before the abort check.
            final Tristate state = solver.sat(handler.satHandler());
            return !handler.aborted() && state == Tristate.TRUE;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        public Collection<Variable> fixed;
        public Collection<Variable> candidates;
        public boolean strict;

        public Builder() {
            strict = false;
        }

        public Builder setFixed(final Collection<Variable> vars) {
            this.fixed = vars;
            return this;
        }

        public Builder setFixedLiterals(final Variable... vars) {
            this.fixed = Arrays.asList(vars);
            return this;
        }

        public AllSolutionsSolver build() {
            return new AllSolutionsSolver(null, fixed, candidates, strict);
        }
    }
}
