package qualatra.solver2;

import org.logicng.formulas.Variable;
import org.logicng.datastructures.Tristate;
import org.logicng.handlers.SATHandler;
import org.logicng.handlers.Handler;
import org.logicng.solvers.MiniSat;
import org.logicng.solvers.SolverState;
import org.logicng.backbones.Backbone;
import org.logicng.backbones.BackboneType;

import java.util.Collection;
import java.util.function.Consumer;

/**
 * Solver function computing a selection over the given variables with the configured type.
 * <p>
 * The solver state is saved before the computation and restored afterwards, if the solver supports it.
 */
public final class SelectionSolver implements Solver<Backbone> {

    public final SATHandler source;
    public final Collection<Variable> terms;
    public final BackboneType mode;

    public SelectionSolver(final SATHandler source, final Collection<Variable> terms, final BackboneType mode) {
        this.source = source;
        this.terms = terms;
        this.mode = mode;
    }

    @Override
    public Backbone solve(final MiniSat solver, final Consumer<Tristate> callback) {
        // The handler is started before any solver work.
        Handler.start(source);
        // state stays null when the solver cannot save state. canSaveState is asked again
        // before reloading it.
        final SolverState state = solver.canSaveLoadState() ? solver.saveState() : null;
        // The terms collection is used as given; it is stored by reference, not copied.
        final Backbone model = solver.underlyingSolver().computeBackbone(terms, mode, source);
        if (solver.canSaveLoadState())
            solver.loadState(state);
        return model;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        public SATHandler source;
        public BackboneType mode;
        public Collection<Variable> terms;

        /**
         * POSITIVE_AND_NEGATIVE is the default mode; source and terms stay null until set.
         */
        public Builder() {
            mode = BackboneType.POSITIVE_AND_NEGATIVE;
        }

        public Builder setSource(final SATHandler s) {
            this.source = s;
            return this;
        }

        public Builder setMode(final BackboneType mode) {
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
