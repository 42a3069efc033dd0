package qualatra.evaluation;

import qualatra.check.TokenListUtils;
import qualatra.collect.TermList;

public final class ExpressionFinalizer {

    private ExpressionFinalizer() {
    }

    /** Ends parsing: each token gets its index in the final list. */
    public static void finish(TermList terms) {
        TokenListUtils.assignIndices(terms);
    }
}
