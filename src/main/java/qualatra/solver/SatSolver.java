package qualatra.solver;

/**
 * The side of a SAT solver that its variable heap (qualatra.sat.LngHeap) needs: the decision
 * order of the variables. A MiniSat-style solver puts the variable of higher activity first.
 */
public interface SatSolver {
    /** True when variable x comes before variable y in the decision order. */
    boolean lessThan(int x, int y);
}
