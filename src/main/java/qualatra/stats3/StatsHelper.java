/*
 * Builds a new Function2 on each call, pairing the text "angle" with FunctionNames.ANGLE; the
 * private constructor blocks instances.
 */
package qualatra.stats3;

import qualatra.calc2.CalcScripts.FunctionNames;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;

/**
 * The complex menu's angle (argument) function token.
 */
public final class StatsHelper {
    private StatsHelper() {
    }

    public static Function2 angleFunction() {
        return FunctionFactory.createFunctionPair("angle", FunctionNames.ANGLE);
    }
}
