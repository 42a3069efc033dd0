package qualatra.evaluation;

import qualatra.config2.EvaluateConfig;
import qualatra.result2.Result;
import qualatra.collect.TermList;

public interface Evaluator {
    Result evaluate(MathEvaluator mathEvaluator, TermList termList, EvaluateConfig evaluateConfig);

    /** Told of the result of an evaluation, or of its failure. */
    interface ExecutionListener extends qualatra.config.Calculation.ExecutionListener {
    }
}
