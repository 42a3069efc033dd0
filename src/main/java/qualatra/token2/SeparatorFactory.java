package qualatra.token2;

/**
 * The argument separators that the solvers and actions put between the arguments of a function
 * call; made by {@link TokenFactory}.
 */
public final class SeparatorFactory {
    private SeparatorFactory() {
    }

    public static TokenFactory.TermSeparator termSeparator() {
        return TokenFactory.termSeparator();
    }

    /** The separator between two arguments. */
    public static TokenFactory.TermSeparator newSeparator() {
        return TokenFactory.termSeparator();
    }

    /** The separator before a vector argument, such as the variables of Solve(matrix, {x, y}). */
    public static TokenFactory.TermSeparator newVectorSeparator() {
        return TokenFactory.termSeparator();
    }
}
