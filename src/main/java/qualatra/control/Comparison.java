package qualatra.control;

/** Flags of the evaluation kernel. */
public final class Comparison {

    /** True while the kernel loads its rule definitions. */
    public static volatile boolean initializing;

    private Comparison() {
    }
}
