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
     * The default getter and the no-op setter belong together. An implementer that stores the
     * style must override both, as DefaultGraphSettings does, or setting it has no visible effect.
     */
    default LineMode getDrawStyle() {
        return LineMode.CONNECTED;
    }

    default void setDrawStyle(LineMode drawingStyle) {
    }

    ColorPalette createFormat();

    GraphBounds getViewport();

    void setWindow(double d, double d2, double d3, double d4);

    void setStep(Double dStep);

    double getStep();

    double getTickSpacing();

    double getLowerBound();

    void setLowerBound(Double d);

    Double getBound();

    void setUpperBound(Double d);

    void setStepSize(Double d);

    double getXMin();

    double getPeriod();

    void setRadius(Double d);

    void setRadiusX(Double d);
}
