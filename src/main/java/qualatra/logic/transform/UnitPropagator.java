/*
 * Loads a formula into a fresh solver subclass of qualatra.j30.d and reads a new formula back out
 * of the solver's state. a first checks the UNIT_PROPAGATION entry via Y1 and returns it when it
 * is non-null. Otherwise the clauses of formula.F() go in through addClauses, and buildResult
 * collects the stored clauses, rewritten by buildClause, plus one literal per entry of this.i into
 * a list handed to f.h. The result is passed to K1 only when cache is true.
 */
package qualatra.logic.transform;

import qualatra.p20.j;
import qualatra.p20.n;
import qualatra.p20.s;
import qualatra.p20.u;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * The Unit Propagation algorithm.
 * <p>
 * Finds and substitutes unit literals in a formula.
 */
public final class UnitPropagator implements s {

    /**
     * Returned by getInstance; a keeps no state on it, because each call builds its own Solver.
     */
    public static final UnitPropagator INSTANCE = new UnitPropagator();

    /**
     * Constructor; {@link #getInstance()} returns a shared instance.
     */
    @Deprecated
    public UnitPropagator() {
    }

    /**
     * Returns the shared instance of {@link UnitPropagator}.
     *
     * @return the instance
     */
    public static UnitPropagator getInstance() {
        return INSTANCE;
    }

    @Override
    public j a(final j formula, final boolean cache) {
        j ups = formula.Y1(qualatra.q20.d.UNIT_PROPAGATION);
        if (Objects.nonNull(ups)) {
            return ups;
        }

        // A new Solver is built per call, so no clause or variable index carries over from one
        // formula to the next.
        final Solver solver = new Solver();
        solver.addClauses(formula);
        ups = solver.buildResult(formula.H());
        if (cache) {
            formula.K1(qualatra.q20.d.UNIT_PROPAGATION, ups);
        }
        return ups;
    }

    public static class Solver extends qualatra.j30.d {

        /**
         * Constructor for a new SAT solver.
         */
        public Solver() {
            super(qualatra.j30.e.a().t(false).r());
        }

        /**
         * Adds clause from a given formula to this solver.
         *
         * @param formula the formula
         */
        public void addClauses(final j formula) {
            // cnf.h2() must be one of the listed cases: FALSE, LITERAL and OR each become one
            // clause, AND adds one clause per operand, TRUE adds none, and any other type throws
            // IllegalStateException.
            final j cnf = formula.F();
            switch (cnf.h2()) {
                case FALSE:
                case LITERAL:
                case OR:
                    this.c(this.formulaToClause(cnf), null);
                    break;
                case AND:
                    final Iterator<j> operands = cnf.iterator();
                    while (operands.hasNext()) {
                        this.c(this.formulaToClause(operands.next()), null);
                    }
                    break;
                case TRUE:
                    break;
                default:
                    throw new IllegalStateException(
                            "Unexpected formula type in CNF: " + cnf.h2());
            }
        }

        public final j buildClause(final qualatra.g30.f clause, final n f) {
            // Each literal is decided by this.U(lit): UNDEF keeps it, TRUE returns f.l0() for the
            // whole clause at once, and any other value drops it. For example, values UNDEF,
            // other, UNDEF yield f.W over the first and third literals.
            final List<j> literals = new ArrayList<>(clause.x());
            for (int i = 0; i < clause.x(); i++) {
                final int lit = clause.g(i);
                switch (this.U(lit)) {
                    case UNDEF:
                        literals.add(this.buildLiteral(lit, f));
                        break;
                    case TRUE:
                        return f.l0();
                    default:
                        break;
                }
            }
            return f.W(literals);
        }

        public final qualatra.k20.b formulaToClause(final j f) {
            final qualatra.k20.b c = new qualatra.k20.b(f.r1());
            for (final u l : f.Z0()) {
                // A variable name gets a solver index on first sight: when p returns -1, an index
                // is taken from J(false, false) and passed to d with the name, so later
                // occurrences of that name reuse it.
                int idx = this.p(l.M2());
                if (idx == -1) {
                    idx = this.J(false, false);
                    this.d(l.M2(), idx);
                }
                // Encoding: the index shifted left by one bit, with the low bit 0 when i3() is
                // true and 1 otherwise; index 3 gives 6 or 7.
                c.h((idx << 1) ^ (l.i3() ? 0 : 1));
            }
            return c;
        }

        /**
         * Returns the result of the propagation.
         *
         * @param f The formula factory.
         * @return the resulting formula.
         */
        public j buildResult(final n f) {
            // Returns f.C() when field b is false or g0() is non-null, before any clause is read.
            if (!this.b || Objects.nonNull(this.g0())) {
                return f.C();
            }
            final List<j> ops = new ArrayList<>();
            for (final qualatra.g30.f clause : this.d_3) {
                ops.add(this.buildClause(clause, f));
            }

            // Adds one literal per entry of this.i, from position 0 up to l().
            for (int i = 0; i < this.i.l(); i++) {
                ops.add(this.buildLiteral(this.i.e(i), f));
            }
            return f.h(ops);
        }

        public final u buildLiteral(final int i, final n f) {
            return f.O(I(qualatra.j30.f.V(i)), !qualatra.j30.f.P(i));
        }
    }
}
