package qualatra.encoding;

/** A cardinality constraint added to a solver whose lower bound can be raised between solver calls. */
public interface IncrementalConstraint {

    /** Requires at least the given number of its variables to be true from now on. */
    void raiseBound(int bound);
}
