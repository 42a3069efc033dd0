/*
 * Graph window, theta range, step and grid options; the bound and step setters take a boxed
 * Double, so null fits their signatures.
 */
package qualatra.graphing;

import qualatra.curve.LineMode;
import qualatra.graph6.GraphBounds;
import qualatra.theme2.ColorPalette;

public interface ViewportSettings {
    boolean isGridLabelsEnabled();

    boolean isAxisEnabled();

    boolean isGridEnabled();

    boolean isCartesianGrid();

    boolean isIndependentZoom();

    /**
     * With both draw-style defaults in place, the style is CONNECTED and setDrawStyle ignores its
     * value; DefaultGraphSettings overrides both to keep it.
     */
    default LineMode getDrawStyle() {
        return LineMode.CONNECTED;
    }

    default void setDrawStyle(LineMode drawingStyle) {
    }

    ColorPalette createFormat();

    GraphBounds getViewport();

    void setWindow(double d, double d2, double d3, double d4);

    void setThetaMin(Double d);

    double getStep();

    double getThetaStep();

    double getLowerBound();

    void setStep(Double d);

    Double getUpperBound();

    void setUpperBound(Double d);

    void setThetaStep(Double d);

    double getThetaMin();

    double getThetaMax();

    void setThetaMax(Double d);

    void setLowerBound(Double d);
}
