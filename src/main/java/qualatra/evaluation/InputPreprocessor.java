package qualatra.evaluation;

import qualatra.collect.TermList;

public final class InputPreprocessor {

    private InputPreprocessor() {
    }

    /** Readies the input for solving: its tokens are put in canonical form in place. */
    public static void prepare(TermList terms) {
        ExpressionPreprocessor.normalize(terms);
    }
}
