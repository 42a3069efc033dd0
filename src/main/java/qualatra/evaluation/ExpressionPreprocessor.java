package qualatra.evaluation;

import qualatra.check.TokenListUtils;
import qualatra.collect.TermList;

public final class ExpressionPreprocessor {

    private ExpressionPreprocessor() {
    }

    /** Puts the tokens in their canonical form in place, and returns them. */
    public static TermList normalize(TermList terms) {
        TermList canonical = TokenListUtils.normalize(terms);
        terms.clear();
        terms.addAll(canonical);
        return terms;
    }
}
