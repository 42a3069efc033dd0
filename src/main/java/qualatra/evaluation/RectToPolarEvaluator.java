/*
 * Converts Rec(x, y) to polar coordinates: the first two rendered arguments go into engine text
 * for r and the angle, each evaluated on its own.
 */
package qualatra.evaluation;

import java.util.List;

import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.export.ExpressionNode2;
import qualatra.result2.RectToPolResult;
import qualatra.result2.Result;
import qualatra.token2.Token;

/** Rec(x, y): the polar coordinates r = √(x² + y²) and θ, the angle of (x, y). */
public final class RectToPolarEvaluator {

    private RectToPolarEvaluator() {
    }

    public static Result evaluate(MathEvaluator evaluator, TermList input, ExpressionNode2<? extends Token> call, EvaluateConfig config) {
        List<ExpressionNode2<? extends Token>> args = call.getArguments();
        String x = args.get(0).render(config);
        String y = args.get(1).render(config);
        Result r = evaluator.evaluateStringWithFlag(input, "Sqrt((" + x + ")^2+(" + y + ")^2)", config, true);
        // Two-argument ArcTan takes x first and keeps the quadrant: (-1, 1) gives 3Pi/4, which
        // fromRadians shows as 135 in degrees.
        Result angle = evaluator.evaluateStringWithFlag(input,
                AngleText.fromRadians("ArcTan(" + x + "," + y + ")", config), config, true);
        return new RectToPolResult(input, r, angle);
    }
}
