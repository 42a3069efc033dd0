package qualatra.config;

/** Limits shared by the number-theory solvers. */
public final class Comparison {

    /** The largest array the virtual machine is sure to allocate. */
    public static final int MAX_ARRAY_SIZE = Integer.MAX_VALUE - 8;

    private Comparison() {
    }
}
