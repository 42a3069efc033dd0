package qualatra.evaluation;

import qualatra.config2.EvaluateConfig;
import qualatra.result2.Result;
import qualatra.collect.TermList;

public interface Evaluator {
    Result evaluate(MathEvaluator mathEvaluator, TermList termList, EvaluateConfig evaluateConfig);
}
