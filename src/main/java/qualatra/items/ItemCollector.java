/*
 * Builds the graph objects for the stat plots that the preferences turn on, in plot-number order
 * from 0 up to PLOT_COUNT minus 1. Each enabled plot asks its configured plot type to create the
 * object. Disabled plots, and types that return null, add nothing, so the result can be empty.
 */
package qualatra.items;

import qualatra.config2.EvaluateConfig;
import qualatra.graph6.GraphItem2;
import qualatra.settings.StatPlotPrefs;
import qualatra.statplot.StatPlotType;

import java.util.ArrayList;
import java.util.List;

/**
 * The graph objects of the stat plots that are turned on.
 */
public class ItemCollector {

    private ItemCollector() {
    }

    public static List<GraphItem2> collectItems(StatPlotPrefs prefs, EvaluateConfig config) {
        List<GraphItem2> items = new ArrayList<>();
        for (int plot = 0; plot < StatPlotPrefs.PLOT_COUNT; plot++) {
            if (!prefs.isEnabled(plot)) {
                continue;
            }
            StatPlotType type = prefs.getPlotType(plot);
            GraphItem2 item = type.createPlot(plot, prefs, config);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }
}
