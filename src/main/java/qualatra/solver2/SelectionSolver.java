package qualatra.solver2;

import qualatra.formula.Variable;
import qualatra.formula2.TruthValue;
import qualatra.handler.ComputationHandler;
import qualatra.handler.Preconditions;
import qualatra.sat.SatSolver;
import qualatra.sat.SolverState;
import qualatra.selection.Selection;
import qualatra.selection.SelectionType;

import java.util.Collection;
import java.util.function.Consumer;

/**
 * Solver function computing a selection over the given variables with the configured type.
 * <p>
 * The solver state is saved before the computation and restored afterwards, if the solver supports it.
 */
public final class SelectionSolver implements Solver<Selection> {

    public final ComputationHandler source;
    public final Collection<Variable> terms;
    public final SelectionType mode;

    public SelectionSolver(final ComputationHandler source, final Collection<Variable> terms, final SelectionType mode) {
        this.source = source;
        this.terms = terms;
        this.mode = mode;
    }

    @Override
    public Selection solve(final SatSolver solver, final Consumer<TruthValue> callback) {
        // The handler is started before any solver work.
        Preconditions.start(source);
        // backbone stays null when the solver cannot save state. canSaveState is asked again
        // before reloading it.
        final SolverState backbone = solver.canSaveState() ? solver.saveState() : null;
        // The terms collection is used as given; it is stored by reference, not copied.
        final Selection model = solver.underlyingSolver().computeSelection(terms, mode, source);
        if (solver.canSaveState())
            solver.loadState(backbone);
        return model;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        public ComputationHandler source;
        public SelectionType mode;
        public Collection<Variable> terms;

        /**
         * POSITIVE_AND_NEGATIVE is the default mode; source and terms stay null until set.
         */
        public Builder() {
            mode = SelectionType.POSITIVE_AND_NEGATIVE;
        }

        public Builder setSource(final ComputationHandler s) {
            this.source = s;
            return this;
        }

        public Builder setMode(final SelectionType mode) {
            this.mode = mode;
            return this;
        }

        public Builder setTerms(final Collection<Variable> v) {
            this.terms = v;
            return this;
        }

        public SelectionSolver build() {
            return new SelectionSolver(source, terms, mode);
        }
    }
}
