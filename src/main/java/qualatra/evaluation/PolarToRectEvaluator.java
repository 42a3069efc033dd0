/*
 * Converts Pol(r, θ) to rectangular coordinates by building engine text from the call's first two
 * rendered arguments and evaluating x and y separately.
 */
package qualatra.evaluation;

import java.util.List;

import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.export.ExpressionNode2;
import qualatra.result2.PolToRecResult;
import qualatra.result2.Result;
import qualatra.token2.Token;

/** Pol(r, θ): the rectangular coordinates x = r cos θ and y = r sin θ. */
public final class PolarToRectEvaluator {

    private PolarToRectEvaluator() {
    }

    public static Result evaluate(MathEvaluator evaluator, TermList input, ExpressionNode2<? extends Token> call, EvaluateConfig config) {
        List<ExpressionNode2<? extends Token>> args = call.getArguments();
        String r = args.get(0).render(config);
        // The angle is in the user's unit, so it becomes radians before Cos and Sin see it: 90 in
        // degrees becomes (90)*Pi/180.
        String angle = AngleText.toRadians(args.get(1).render(config), config);
        Result x = evaluator.evaluateStringWithFlag(input, "(" + r + ")*Cos(" + angle + ")", config, true);
        Result y = evaluator.evaluateStringWithFlag(input, "(" + r + ")*Sin(" + angle + ")", config, true);
        return new PolToRecResult(input, x, y);
    }
}
