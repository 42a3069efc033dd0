/*
 * Gives a complex value in polar form by two engine evaluations of the value's text: Abs for the
 * modulus and Arg for the argument, converted from radians into the configured angle unit.
 */
package qualatra.evaluation;

import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.result2.PolarResult;
import qualatra.result2.Result;

/** A complex value in polar form: its modulus and its argument. */
public final class PolarCoordinatesEvaluator {

    private PolarCoordinatesEvaluator() {
    }

    public static Result evaluate(MathEvaluator evaluator, TermList input, String text, EvaluateConfig config) {
        Result modulus = evaluator.evaluateStringWithFlag(input, "Abs(" + text + ")", config, true);
        Result argument = evaluator.evaluateStringWithFlag(input, AngleText.fromRadians("Arg(" + text + ")", config), config, true);
        return new PolarResult(input, modulus, argument);
    }
}
