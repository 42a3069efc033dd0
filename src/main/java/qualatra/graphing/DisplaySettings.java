/*
 * Regression, function-kind, visibility and auto-range settings that GraphSettings extends;
 * DefaultGraphSettings answers with null, FX_GX and true, and ignores the setters.
 */
package qualatra.graphing;

import qualatra.matrix3.FunctionMode;
import qualatra.regression.RegressionType;

public interface DisplaySettings {
    RegressionType getRegressionType();

    FunctionMode getFunctionKind();

    boolean isVisible();

    void setAutoRange(boolean z);

    void setFunctionKind(FunctionMode functionMode);

    void setTracer(RegressionType regressionType);
}
