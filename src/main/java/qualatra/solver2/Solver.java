package qualatra.solver2;

import org.logicng.datastructures.Tristate;
import org.logicng.solvers.MiniSat;

import java.util.function.Consumer;

/**
 * Interface for functions computing a result on a SAT solver.
 * <p>
 * Implementations are {@link AllSolutionsSolver}, {@link OptimalSolver} and {@link SelectionSolver}.
 */
public interface Solver<RESULT> {

    /**
     * Calculate and return the desired result.
     *
     * @param solver   Solver to operate on.
     * @param callback Callback that may be notified during the computation.
     * @return Result to compute.
     */
    RESULT solve(MiniSat solver, Consumer<Tristate> callback);
}
