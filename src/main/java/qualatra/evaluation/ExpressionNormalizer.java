package qualatra.evaluation;

import qualatra.check.TokenListUtils;
import qualatra.collect.TermList;

public final class ExpressionNormalizer {

    private ExpressionNormalizer() {
    }

    /** The canonical form of the tokens, as {@link TokenListUtils#normalize(TermList)} gives it. */
    public static TermList normalize(TermList terms) {
        return TokenListUtils.normalize(terms);
    }
}
