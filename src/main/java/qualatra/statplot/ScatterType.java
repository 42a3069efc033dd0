/*
 * Draws two equal-length lists as points. createPlot loads the x values through loadDataList and
 * the y values through loadSecondList, which uses the plot's second selection from getListNames.
 * If either list is missing or empty, no plot is produced, and unequal lengths throw. isAppendMode
 * decides whether the points are joined: it returns false here, and XYLineType overrides it to
 * return true.
 */
package qualatra.statplot;

import qualatra.calc.vars.TiVariables;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.export.StubNode;
import qualatra.expr8.EvalException;
import qualatra.graph6.GraphItem2;
import qualatra.graph6.GraphPoints;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.settings.StatPlotPrefs;

import java.io.ObjectStreamException;
import java.nio.ReadOnlyBufferException;

public class ScatterType extends StatPlotType {
    public static final ScatterType SCATTER = new ScatterType("Scatter", 0);

    public ScatterType(String name, int index) {
        super(name, index);
    }

    /**
     * The argument named listIndex is used as the plot index for getListName, which reads that
     * plot's second selection; the selection is not range-checked here before indexing.
     */
    private double[] loadSecondList(int listIndex, StatPlotPrefs preferences, EvaluateConfig config) {
            String listName = getListName(preferences, listIndex);
            AbstractMatrixToken listExpr = TiVariables.createVector(listName);
            // A list with no columns counts as absent and yields null, which createPlot turns into
            // no plot.
            if (listExpr.getColumnCount() == 0) {
                return null;
            }
            String expr = new StubNode(listExpr).render(config);
            double[] yData = MathEvaluator.getInstance().parseNumeric(expr).toDoubleArray();
            if (yData == null) {
                throw new EvalException(EvalException.ErrorType.DATA_TYPE, "STAT PLOT ERROR. " +
                        "Wrong data type. The values of " + listName +
                        " is not a list of numbers", 0);
            }
            return yData;
    }

    @Override
    public int getDefaultXListIndex() {
        return 0;
    }

    @Override
    public int getDefaultYListIndex() {
        // The defaults pair the first list entry for x with the second entry for y.
        return 1;
    }

    @Override
    public GraphItem2 createPlot(int plotIndex, StatPlotPrefs preferences, EvaluateConfig config) {
        double[] xData = loadDataList(plotIndex, preferences, config);
        if (xData == null || xData.length == 0) {
            return null;
        }
        double[] yData = loadSecondList(plotIndex, preferences, config);
        if (yData == null || yData.length == 0) {
            return null;
        }
        // For example, a 5-element x list and a 4-element y list throw an error that names both
        // lists.
        if (xData.length != yData.length) {
            throw new EvalException(EvalException.ErrorType.DIM_MISMATCH, "STAT PLOT ERROR. " +
                    "The length of " + getDataName(preferences, plotIndex) + " is not equal to the length of " +
                    getListName(preferences, plotIndex), 0);
        }
        String plotName = "P" + (plotIndex + 1) + ":" + getReadableName()
                + "(" + getDataName(preferences, plotIndex) + ";"
                + getListName(preferences, plotIndex) + ")";
        GraphPoints graphItem = new GraphPoints(xData, yData,
                preferences.getColor(plotIndex));
        graphItem.setName(plotName);
        // Subclasses switch between scattered and connected points through isAppendMode alone.
        graphItem.setConnected(isAppendMode());
        return graphItem;

    }

    public boolean isAppendMode() {
        return false;
    }

    public ObjectStreamException spareObjectError() {
        return null;
    }

    public ArrayIndexOutOfBoundsException spareArray;
    private Runnable runner;
    public ReadOnlyBufferException spareBuffer;
    private String tagOne = "X19fRXNXT1hncldMREo=";
    private String tagTwo = "X19fUWxZcVFXdGJuUQ==";
}
