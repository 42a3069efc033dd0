package qualatra.solver2;

import org.logicng.collections.LNGBooleanVector;
import org.logicng.collections.LNGIntVector;
import org.logicng.cardinalityconstraints.CCIncrementalData;
import org.logicng.formulas.CardinalityConstraint;
import org.logicng.formulas.CType;
import org.logicng.formulas.FormulaFactory;
import org.logicng.formulas.Literal;
import org.logicng.formulas.Variable;
import org.logicng.datastructures.Assignment;
import org.logicng.datastructures.Tristate;
import org.logicng.handlers.OptimizationHandler;
import org.logicng.handlers.Handler;
import org.logicng.solvers.MiniSat;
import org.logicng.solvers.SolverState;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * "Solver" for finding an optimal solution.
 * <p>
 * Each optimized literal gets a new selector variable which is bound to the literal
 * (or to its negation when minimizing). Then the number of true selectors is raised
 * step by step with a cardinality constraint of the form GE(n, selectors), until the
 * solver is no longer satisfiable or all selectors are true. The last found model is
 * returned as the optimal one.
 */
public final class OptimalSolver implements Solver<Assignment> {

    ////////////////////////////// CONSTRUCTION //////////////////////////////

    /** Literals whose number of satisfied ones is optimized. */
    public final Collection<? extends Literal> constraints;

    /** Variables included in the resulting assignment. */
    public final SortedSet<Variable> variables;

    /** True if the number of satisfied literals is maximized, false if it is minimized. */
    public final boolean ascending;

    /**
     * Variables are copied into a sorted set and extended by the variable of every optimized
     * literal. A null constraints or variables collection throws here.
     */
    public OptimalSolver(final Collection<? extends Literal> constraints,
                         final Collection<Variable> variables, final boolean ascending, final OptimizationHandler options) {
        this.constraints = constraints;
        this.variables = new TreeSet<>(variables);
        for (final Literal constraint : constraints)
            this.variables.add(constraint.variable());
        this.ascending = ascending;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Add the clause: negated selector or literal.
     *
     * @param solver      Solver to add the clause to.
     * @param factory     Factory creating formulas.
     * @param selector    Selector variable.
     * @param constraint  Optimized literal.
     */
    public static void addForward(final MiniSat solver, final FormulaFactory factory,
                                  final Variable selector, final Literal constraint) {
        solver.add(factory.or(selector.negate(), constraint));
    }

    /**
     * Add the clause: negated literal or selector.
     *
     * @param solver      Solver to add the clause to.
     * @param factory     Factory creating formulas.
     * @param selector    Selector variable.
     * @param constraint  Optimized literal.
     */
    public static void addBackward(final MiniSat solver, final FormulaFactory factory,
                                   final Variable selector, final Literal constraint) {
        solver.add(factory.or(constraint.negate(), selector));
    }

    /**
     * Add the clause: negated selector or negated literal.
     *
     * @param solver      Solver to add the clause to.
     * @param factory     Factory creating formulas.
     * @param selector    Selector variable.
     * @param constraint  Optimized literal.
     */
    public static void addPairwise(final MiniSat solver, final FormulaFactory factory,
                                   final Variable selector, final Literal constraint) {
        solver.add(factory.or(selector.negate(), constraint.negate()));
    }

    /**
     * Add the clause: literal or selector.
     *
     * @param solver      Solver to add the clause to.
     * @param factory     Factory creating formulas.
     * @param selector    Selector variable.
     * @param constraint  Optimized literal.
     */
    public static void addSwapped(final MiniSat solver, final FormulaFactory factory,
                                  final Variable selector, final Literal constraint) {
        solver.add(factory.or(constraint, selector));
    }

    /**
     * Compute and return an optimal model.
     * The solver state is saved before and restored afterwards, if the solver supports it.
     *
     * @param solver Solver to ask.
     * @return Optimal model.
     */
    @Override
    public Assignment solve(final MiniSat solver, final Consumer<Tristate> callback) {
        // Without state support nothing is reloaded, and the selector clauses and cardinality
        // constraints added by solveOptimal stay in the solver.
        final SolverState state = solver.canSaveLoadState() ? solver.saveState() : null;
        final Assignment model = solveOptimal(solver);
        if (solver.canSaveLoadState())
            solver.loadState(state);
        return model;
    }

    /**
     * Compute the model with the largest number of true selectors.
     *
     * @return Desired model, or null if the formula is unsatisfiable or the computation was aborted.
     */
    public final Assignment solveOptimal(final MiniSat solver) {
        Handler.start(null);
        final FormulaFactory factory = solver.factory();
        final Map<Variable, Literal> selectorMap = new TreeMap<>();
        // Selectors are named @SEL_OPT_0, @SEL_OPT_1 and so on, numbered by the current map size.
        // A repeated literal therefore still gets its own selector.
        for (final Literal constraint : constraints)
            selectorMap.put(factory.variable("@SEL_OPT_" + selectorMap.size()), constraint);
        final Set<Variable> selectors = selectorMap.keySet();
        final BiConsumer<Variable, Literal> adder;
        // Maximizing uses the forward and backward clauses, making each selector equivalent to its
        // literal. Minimizing uses the pairwise and swapped clauses, making each selector
        // equivalent to the negated literal. In both cases more true selectors is better.
        if (ascending) {
            selectorMap.forEach((k, v) -> addForward(solver, factory, k, v));
            adder = (k, v) -> addBackward(solver, factory, k, v);
        } else {
            selectorMap.forEach((k, v) -> addPairwise(solver, factory, k, v));
            adder = (k, v) -> addSwapped(solver, factory, k, v);
        }
        selectorMap.forEach(adder);
        // Returns null when unsatisfiable, undecided or aborted, before any bound is added.
        if (solver.sat(OptimizationHandler.satHandler(null)) != Tristate.TRUE || Handler.aborted(null))
            return null;
        LNGBooleanVector model = solver.underlyingSolver().model();
        int baseline = solver.model(selectors).positiveVariables().size();
        // With no selector true, at least one is required as a plain clause first. If that is
        // unsatisfiable, zero is optimal and the first model is returned.
        if (baseline == 0) {
            solver.add(factory.cc(CType.GE, 1, selectors));
            final Tristate first = solver.sat(OptimizationHandler.satHandler(null));
            if (Handler.aborted(null))
                return null;
            if (first == Tristate.FALSE)
                return collectResult(solver, model);
            model = solver.underlyingSolver().model();
            baseline = solver.model(selectors).positiveVariables().size();
        } else if (baseline == selectors.size())
            return collectResult(solver, model);
        // The bound starts one above the current count and is raised to one above each new count,
        // which may jump by more than one. For example, with 5 selectors and 2 true it requires 3;
        // if the next model has 4 true it requires 5; a model with all 5 true is returned at once.
        final CCIncrementalData selection = solver.addIncrementalCC(
                (CardinalityConstraint) factory.cc(CType.GE, baseline + 1, selectors));
        Tristate result = solver.sat(OptimizationHandler.satHandler(null));
        if (Handler.aborted(null))
            return null;
        // Any result other than TRUE ends the loop, and the model of the last satisfiable call is
        // returned.
        while (result == Tristate.TRUE) {
            model = new LNGBooleanVector(solver.underlyingSolver().model());
            baseline = solver.model(selectors).positiveVariables().size();
            if (baseline == selectors.size())
                return collectResult(solver, model);
            selection.newLowerBoundForSolver(baseline + 1);
            result = solver.sat(OptimizationHandler.satHandler(null));
            if (Handler.aborted(null))
                return null;
        }
        return collectResult(solver, model);
    }

    /**
     * Only the configured variables and the variables of the optimized literals are collected, in
     * sorted order; the selector variables are left out.
     */
    public final Assignment collectResult(final MiniSat solver, final LNGBooleanVector model) {
        final LNGIntVector relevant = new LNGIntVector(variables.size());
        for (final Variable var : variables)
            relevant.push(solver.underlyingSolver().idxForName(var.name()));
        return solver.createAssignment(model, relevant);
    }

    public static class Builder {

        public Collection<? extends Literal> constraints;
        public Collection<Variable> variables;
        public boolean ascending;

        /**
         * Ascending with no extra variables by default; constraints must be set before build.
         */
        public Builder() {
            this.variables = new TreeSet<>();
            this.ascending = true;
        }

        public Builder setConstraints(final Collection<? extends Literal> c) {
            this.constraints = c;
            return this;
        }

        public Builder setAscending() {
            this.ascending = true;
            return this;
        }

        public Builder setDescending() {
            this.ascending = false;
            return this;
        }

        public Builder setOptions(final OptimizationHandler options) {
            return this;
        }

        public OptimalSolver build() {
            return new OptimalSolver(constraints, variables, ascending, null);
        }
    }
}
