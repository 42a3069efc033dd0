/*
 * Lists the six transformations a result can undergo; each takes an EvaluateConfig and returns a
 * Result.
 */
package qualatra.result2;

import qualatra.config2.EvaluateConfig;

public interface ResultVisitor {
    Result evaluate(EvaluateConfig config);

    Result expand(EvaluateConfig config);

    Result approximate(EvaluateConfig config);

    Result reduce(EvaluateConfig config);

    Result factor(EvaluateConfig config);

    Result normalize(EvaluateConfig config);
}
