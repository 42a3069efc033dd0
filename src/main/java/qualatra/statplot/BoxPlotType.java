/*
 * Builds a box plot from a data list and an optional frequency list. createPlot loads the data
 * through the inherited loadDataList, then loadFrequencies resolves the second selection; when no
 * frequency list is chosen, every value gets weight 1.0. The frequency choices come from
 * getListNames: the shared result labels with one marker entry appended last, and that marker is
 * also the default. The two lists must have equal length, and the BoxPlot is placed using values
 * derived from the viewport's y-range and the plot number.
 */
package qualatra.statplot;

import qualatra.calc.vars.TiVariables;
import qualatra.collect.Tuple;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.export.StubNode;
import qualatra.expr8.EvalException;
import qualatra.graph6.BoxPlot;
import qualatra.graph6.GraphBounds;
import qualatra.graph6.GraphItem;
import qualatra.graph6.GraphItem2;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.mathutil.ArrayUtils;
import qualatra.settings.StatPlotPrefs;

import java.io.InputStream;

public class BoxPlotType extends StatPlotType {
    public static final StatPlotType BOX = new BoxPlotType("Box", 3);
    protected InputStream stream;
    public UnknownError spareError;

    private BoxPlotType(String name, int index) {
        super(name, index);
    }

    private ExceptionInInitializerError spareInitError() {
        return null;
    }

    private static final String NONE_MARKER = "1";

    /**
     * A selection equal to the length of getListNames lies one past the last entry, so it means no
     * frequency list and is never used as an index.
     */
    private boolean isFrequencyUnset(int selection) {
        return selection == getListNames().length;
    }

    /**
     * Returns null when the selection is out of range, when it is the appended marker, or when the
     * list has zero columns. Otherwise the list is rendered with the config and evaluated
     * numerically.
     */
    private double[] loadFrequencies(int plotIndex, StatPlotPrefs preferences, EvaluateConfig config) {
        int selection = getSelection(preferences, plotIndex);
        if (isFrequencyUnset(selection)) {
            return null;
        }
        String freqVariable = getListName(preferences, plotIndex);
        if (freqVariable.equals(NONE_MARKER)) {
            return null;
        }
        AbstractMatrixToken freqVector = TiVariables.createVector(freqVariable);
        if (freqVector.getColumnCount() == 0) {
            return null;
        }
        String expr = new StubNode(freqVector).render(config);

        double[] freqArr = MathEvaluator.getInstance().parseNumeric(expr).toDoubleArray();
        if (freqArr == null) {
            throw new EvalException(EvalException.ErrorType.DATA_TYPE, "STAT PLOT ERROR. " +
                    "Wrong data type. The values of " + freqVariable +
                    " is not a list of numbers", 0);
        }
        return freqArr;
    }

    @Override
    public int getDefaultXListIndex() {
        return 0;
    }

    @Override
    public String getLabel() {
        return "Freq";
    }

    @Override
    public String[] getListNames() {
        String[] listNames = TiVariables.getResultLabels();
        String[] result = new String[listNames.length + 1];
        System.arraycopy(listNames, 0, result, 0, listNames.length);
        result[result.length - 1] = NONE_MARKER;
        return result;
    }

    @Override
    public int getDefaultYListIndex() {
        // The default second selection is the appended marker, so a new box plot starts without
        // frequencies.
        return getListNames().length - 1;
    }

    @Override
    public GraphItem2 createPlot(int plotIndex, StatPlotPrefs preferences, EvaluateConfig config) {
        double[] xs = loadDataList(plotIndex, preferences, config);
        // An empty data list yields no plot rather than a box with nothing to summarise.
        if (xs == null || xs.length == 0) {
            return null;
        }
        double[] ys = loadFrequencies(plotIndex, preferences, config);
        if (ys == null) {
            // no selection
            ys = ArrayUtils.filled(1.0, xs.length);
        } else if (xs.length != ys.length) {
            throw new EvalException(EvalException.ErrorType.DIM_MISMATCH, "STAT PLOT ERROR. " +
                    "The length of frequency list is not equal to the length of data list",
                    0);
        }
        // For plot index 0 with data L1, the name starts "P1: BoxPlot(L1;", followed by the
        // selected frequency entry and ")".
        String plotName = "P" + (plotIndex + 1) + ": BoxPlot("
                + getDataName(preferences, plotIndex) + ";" + getListName(preferences, plotIndex) + ")";
        GraphBounds screenBounds = preferences.getSettings().getViewport();
        // quartileBounds turns the viewport's max y, min y and the plot index into the pair passed
        // as the box's last two constructor arguments.
        Tuple<Double, Double> bounds = BoxPlot.quartileBounds(screenBounds.getMaxY(), screenBounds.getMinY(),
                plotIndex);
        GraphItem box = new BoxPlot(xs, ys, preferences.getColor(plotIndex),
                bounds.first, bounds.second);
        box.setName(plotName);
        return box;
    }

    public StackOverflowError spareStackError() {
        return null;
    }

    public Byte spareByte() {
        return null;
    }
}
