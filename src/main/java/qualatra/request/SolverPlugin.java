package qualatra.request;

import android.content.Context;

import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.expression.Expression;
import qualatra.graphing.GraphSettings;

/**
 * One step of the expression details: it works on the request and adds its results to the
 * repository.
 */
public interface SolverPlugin {

    void execute(MathEvaluator evaluator, RequestContext request, TermList expr, String rawInput,
                 EvaluateConfig config, Expression simplified, Expression rawExpression,
                 ResultRepository results, Context context, GraphSettings graphSettings);

    String describe(Context context);
}
