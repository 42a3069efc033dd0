package qualatra.stats3;

import qualatra.calc2.CalcScripts.FunctionNames;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;

/**
 * The polar and rectangular conversions of the angle menu: function tokens of the engine's conversions.
 */
public final class PolarRectFunctions {
    private PolarRectFunctions() {
    }

    public static Function2 rectToPolarTheta() {
        return FunctionFactory.createFunctionPair("R►Pθ", FunctionNames.RECT_TO_POLAR_THETA);
    }

    public static Function2 polarToRectX() {
        return FunctionFactory.createFunctionPair("P►Rx", FunctionNames.POLAR_TO_RECT_X);
    }

    public static Function2 polarToRectY() {
        return FunctionFactory.createFunctionPair("P►Ry", FunctionNames.POLAR_TO_RECT_Y);
    }
}
