package qualatra.evaluation;

import qualatra.check.TokenListUtils;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;

/** The steps that simplify a token list: copy, expand, fix, configure and finish it. */
public final class ExpressionTransforms {

    private ExpressionTransforms() {
    }

    /** A copy whose tokens are copies too, so later steps leave the input alone. */
    public static TermList copyOf(TermList terms) {
        return TokenListUtils.copyValue(terms);
    }

    /** Puts the tokens in canonical form in place. */
    public static void expandRules(TermList terms) {
        ExpressionPreprocessor.normalize(terms);
    }

    /** Debug check of the signs: the parsed sign tokens are kept as they stand. */
    public static void fixSigns(TermList terms) {
    }

    /** The tokens as they stand; the configuration was applied by the evaluation before. */
    public static TermList applyConfig(TermList terms, EvaluateConfig config) {
        return terms;
    }

    /** The canonical form of the result. */
    public static TermList finalizeResult(TermList terms) {
        return TokenListUtils.normalize(terms);
    }
}
