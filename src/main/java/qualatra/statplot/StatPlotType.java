/*
 * Base type for all plot kinds. It holds a readable name and an index, and turns a plot's two list
 * selections, stored in StatPlotPrefs, into names and numeric data. The first selection indexes
 * getListLabels and is read by lookupListIndex; the second indexes getListNames and is read by
 * getSelection; setDataPosition and setFrequencyPosition write them. loadDataList resolves the
 * first selection to a variable, renders it with the config and evaluates it to doubles.
 * Subclasses override createPlot to build a graph item, while this version returns null.
 */
package qualatra.statplot;

import qualatra.calc.vars.TiVariables;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.export.StubNode;
import qualatra.expr8.EvalException;
import qualatra.graph6.GraphItem2;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.errors.BaseError;
import qualatra.settings.StatPlotPrefs;

import java.io.FileReader;

/**
 * Enumeration of statistics plot types.
 */
public class StatPlotType {
    private final String readableName;

    private final int index;
    private String tagValue = "X19fZFVCU3hXZ2o=";

    public ThreadDeath spareThreadError() {
        return null;
    }

    private InstantiationException spareInstError() {
        return null;
    }

    public NoSuchFieldException spareFieldError() {
        return null;
    }

    private StrictMath spareStrict;
    public IllegalAccessError spareHolder;
    protected FileReader spareReader;

    /**
     * Builds a new array on each call, listing the six shared instances in the same order as their
     * indices 0 to 5.
     */
    public static StatPlotType[] values() {
        return new StatPlotType[]{ScatterType.SCATTER, XYLineType.XY_LINE,
                HistogramType.HISTOGRAM, BoxPlotType.BOX, NormalProbType.NORM_PROB, OffType.OFF};
    }

    public StatPlotType(String name, int index) {
        this.readableName = name;
        this.index = index;
    }

    public String getVariableName() {
        return "X";
    }

    public String[] getListLabels() {
        return TiVariables.getResultLabels();
    }

    /**
     * Load the data list selected for the given plot
     *
     * @param listIndex   index of the plot
     * @param preferences current stat plot preferences
     * @param config      evaluation config
     * @return values in the data list, or null if the list is empty
     */
    public double[] loadDataList(int listIndex, StatPlotPrefs preferences, EvaluateConfig config) {
        int index = lookupListIndex(preferences, listIndex);

        String[] labels = getListLabels();
        // A negative or too-large selection, such as 6 when there are six labels, throws BaseError
        // instead of reaching the array.
        if (index < 0 || index >= labels.length) {
            throw new BaseError("Index out of bounds");
        }
        String listLabel = labels[index];
        AbstractMatrixToken listExpr = TiVariables.createVector(listLabel);
        // Zero columns is the empty-list case: the caller receives null and produces no plot.
        if (listExpr.getColumnCount() == 0) {
            return null;
        }

        String expr = new StubNode(listExpr).render(config);

        double[] data = MathEvaluator.getInstance().parseNumeric(expr).toDoubleArray();
        if (data == null) {
            throw new EvalException(EvalException.ErrorType.DATA_TYPE, "STAT PLOT ERROR. " +
                    "Wrong data type. The values of " + listLabel +
                    " is not a list of numbers", 0);
        }
        return data;
    }

    public int getDefaultXListIndex() {
        return 0;
    }

    public int lookupListIndex(StatPlotPrefs preferences, int listIndex) {
        return preferences.getXListIndex(this, listIndex);
    }

    public String getDataName(StatPlotPrefs preferences, int plotIndex) {
        int selection = lookupListIndex(preferences, plotIndex);
        // There is no range check here, so the stored selection must already fit within
        // getListLabels.
        return getListLabels()[selection];
    }

    public int getIndex() {
        return index;
    }

    public String getReadableName() {
        return readableName;
    }

    public String getLabel() {
        return "Y";
    }

    public String[] getListNames() {
        return TiVariables.getResultLabels();
    }

    public int getDefaultYListIndex() {
        return 0;
    }

    public int getSelection(StatPlotPrefs preferences, int plotIndex) {
        return preferences.getYListIndex(this, plotIndex);
    }

    public String getListName(StatPlotPrefs preferences, int plotIndex) {
        int selection = getSelection(preferences, plotIndex);
        // The second selection is likewise used directly and must fit within getListNames.
        return getListNames()[selection];
    }

    public void setDataPosition(StatPlotPrefs preferences, int plotIndex, int selectPosition) {
        preferences.setXListIndex(this, plotIndex, selectPosition);
    }

    public void setFrequencyPosition(StatPlotPrefs preferences, int plotIndex, int selectPosition) {
        preferences.setYListIndex(this, plotIndex, selectPosition);
    }

    public GraphItem2 createPlot(int plotIndex, StatPlotPrefs preferences, EvaluateConfig config) {
        return null;
    }

    @Override
    public String toString() {
        return "StatPlotType{" +
                "readableName='" + readableName + '\'' +
                ", index=" + index +
                '}';
    }

}
