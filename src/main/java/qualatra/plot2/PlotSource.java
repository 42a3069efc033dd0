/*
 * Contract for a plottable source: an origin variable, a size with per-index validity, labels, and
 * evaluation into graph items from a palette, config and settings.
 */
package qualatra.plot2;

import qualatra.expr5.BaseVariable;
import qualatra.graph6.GraphItem2;
import qualatra.graphing.GraphSettings;
import qualatra.config2.EvaluateConfig;
import qualatra.theme2.ColorPalette;

import java.util.ArrayList;
import java.util.List;

interface PlotSource {
    BaseVariable getOrigin();
    int size();
    List<BaseVariable> getLabels();

    boolean isValid(int index);

    ArrayList<GraphItem2> evaluate(ColorPalette palette, EvaluateConfig config, GraphSettings settings);
}
