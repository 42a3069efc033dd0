package qualatra.evaluation;

import qualatra.check.TokenListUtils;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.functions.FunctionToken;
import qualatra.token2.Token;

/** The steps that simplify a token list: copy, expand, fix, configure and finish it. */
public final class ExpressionTransforms {

    private ExpressionTransforms() {
    }

    /**
     * A copy whose tokens are copies too, so later steps leave the input alone. Its functions count
     * their arguments afresh, as simplify then leaves the input's (a parsed list carries its counts).
     */
    public static TermList copyOf(TermList terms) {
        TermList copy = TokenListUtils.copyValue(terms);
        for (Token token : copy) {
            if (token instanceof FunctionToken) {
                ((FunctionToken) token).resetParamsCount();
            }
        }
        return copy;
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
