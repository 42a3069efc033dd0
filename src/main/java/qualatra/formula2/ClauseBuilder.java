/*
 * Turns clauses given as literals either into formulas collected in a list, when no solver is
 * attached, or into integer-encoded clauses added straight to the attached solver. In solver mode
 * each literal name is mapped to a solver variable index, creating the variable on first use, and
 * every added clause clears the solver's stored result. The clause list exists in both modes but
 * is only filled when solver is null.
 */
package qualatra.formula2;

import qualatra.collections.IntVector;
import qualatra.collections.LiteralCollection;
import qualatra.logic.Formula;
import qualatra.logic.FormulaFactory;
import org.logicng.formulas.Literal;
import qualatra.logic.Variable;
import qualatra.sat.SolverAssignment;
import qualatra.solvers.Solver;

import java.util.ArrayList;
import java.util.List;

/** takes care of translating and adding clauses */
public final class ClauseBuilder {
    public final FormulaFactory factory;
    public final SolverAssignment mapping;
    public final Solver solver;
    public List<Formula> clauses;
    public ClauseBuilder(FormulaFactory f, Solver solver, SolverAssignment m) {
        this.factory = f;
        this.mapping = m;
        this.solver = solver;
        resetClauses();
    }

    /**
     * Builds a list-collecting builder; solver and mapping are null, so encodeLiteral must not be
     * called on it.
     */
    public static ClauseBuilder ofFactory(FormulaFactory f) {
        return new ClauseBuilder(f, null, null);
    }
    public static ClauseBuilder ofSolver(FormulaFactory f, Solver s, SolverAssignment m) {
        return new ClauseBuilder(f, s, m);
    }

    /** adds the given clause to the list of clauses, or to the solver if there is one */
    public void addClause(final LiteralCollection<Literal> c) {
        if (solver == null) {
            clauses.add(toFormula(c));
        } else {
            final IntVector cint = new IntVector(c.size());
            for (Literal d : c) {
                encodeLiteral(cint, d);
            }
            solver.underlyingSolver().addClause(cint, mapping);
            // A new clause makes any earlier solve result stale, so it is dropped.
            solver.resetResult();
        }
    }

    /** adds a new clause with given literals */
    public void addLiterals(final Literal... clauses) {
        if (solver == null) {
            this.clauses.add(factory.clause(clauses));
        } else {
            final IntVector cint = new IntVector(clauses.length);
            for (Literal d : clauses) {
                encodeLiteral(cint, d);
            }
            solver.underlyingSolver().addClause(cint, mapping);
            solver.resetResult();
        }
    }

    /** adds the internal SAT representation to the supplied {@link IntVector} */
    public final void encodeLiteral(IntVector cint, final Literal d) {
        final Solver s = solver;
        int v = s.underlyingSolver().idxForName(d.name());

        if (v == -1) {
            v = s.underlyingSolver().newVar(!s.initialPhase(), true);
            s.underlyingSolver().addName(d.name(), v);
        }

        int encoded;
        // v is the index into the SAT variables. We use LSB for sign
        if (d instanceof SignedLiteral) {
            // A SignedLiteral keeps its sign in negated rather than in phase(), so that flag is
            // read first.
            if (((SignedLiteral) d).negated) {
                encoded = (v * 2) ^ 1;
            } else {
                encoded = v*2;
            }
        } else if (!d.phase()) {
            encoded = (v * 2) ^ 1;
        } else {
            encoded = v * 2;
        }
        cint.push(encoded);
    }

    public Variable newFreshLiteral() {
        if (solver == null) {
            return factory.newVariable();
        } else {
            final Solver s = solver;
            int v = s.underlyingSolver().newVar(!s.initialPhase(), true);
            // With index 5 the registered name is @RESERVED_CC_MINISAT_5, which is unique per
            // solver variable.
            final String name = "@RESERVED_CC_MINISAT_" + v;
            s.underlyingSolver().addName(name, v);
            return factory.variable(name);
        }
    }

    public void resetClauses() {
        // Replaces the list instead of clearing it, so a list returned earlier by getClauses keeps
        // its contents.
        clauses = new ArrayList<>();
    }

    public List<Formula> getClauses() {
        // Returns the live list, so later clauses added without a solver show up in it.
        return clauses;
    }

    public final Formula toFormula(final LiteralCollection<Literal> lits) {
        final List<Literal> copy = new ArrayList<>(lits.size());
        for (Literal l : lits) {
            copy.add(l);
        }
        return factory.clauseOf(copy);
    }
}
