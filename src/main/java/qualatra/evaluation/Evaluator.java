package qualatra.evaluation;

import qualatra.config2.EvaluateConfig;
import qualatra.result2.Result;
import qualatra.tokens.TokenList;

public interface Evaluator {
    Result evaluate(MathEvaluator mathEvaluator, TokenList termList, EvaluateConfig evaluateConfig);
}
