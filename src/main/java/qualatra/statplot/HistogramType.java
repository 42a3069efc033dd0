/*
 * Builds a histogram from a data list, an optional frequency list and a bin width taken from the
 * Xscl variable. createPlot loads the data with the inherited loadDataList and resolves
 * frequencies with loadFrequencies, giving every value weight 1.0 when none is chosen. It checks
 * that both lists have the same length, and only then calls readBinWidth, so a length mismatch is
 * reported before a bad bin width. The data choices are the fixed labels L1 to L6, while the
 * frequency choices are the shared result labels with one marker entry appended.
 */
package qualatra.statplot;

import qualatra.calc.vars.TiVariables;
import qualatra.check.ExpressionUtils;
import qualatra.common.Logger;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.export.StubNode;
import qualatra.expr8.EvalException;
import qualatra.graph6.GraphItem;
import qualatra.graph6.GraphItem2;
import qualatra.graph6.Histogram;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.mathutil.ArrayUtils;
import qualatra.settings.StatPlotPrefs;

import java.io.FileDescriptor;
import java.io.LineNumberReader;
import java.nio.ShortBuffer;

public class HistogramType extends StatPlotType {
    public static final HistogramType HISTOGRAM = new HistogramType("Histogram", 2);
    public String storedKey = "X19faGZESGpHbg==";

    public HistogramType(String name, int index) {
        super(name, index);
    }

    /**
     * A selection equal to the length of getListNames is one past the last entry and means no
     * frequency list. It is checked before getListName, so that index never reaches the array.
     */
    private boolean isFrequencyUnset(int selection) {
        return selection == getListNames().length;
    }

    /**
     * Returns null when the selection is out of range, when it is the marker entry, or when the
     * list has zero columns. Otherwise the list is rendered with the config and evaluated to
     * doubles, and non-numeric content throws.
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
    public String getVariableName() {
        return "X";
    }

    @Override
    public String[] getListLabels() {
        // The data selection indexes these six fixed labels, so loadDataList and getDataName read
        // from this array rather than from the shared result labels.
        return new String[]{"L1", "L2", "L3", "L4", "L5", "L6"};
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
        // The default frequency selection is the appended marker, the last entry.
        return getListNames().length - 1;
    }

    private static final String NONE_MARKER = "1";
    protected ShortBuffer buffer;
    protected String storedTag = "X19faGZrdklsSEpKblVI";
    public String storedLabel = "X19fcUtnaXluaEZI";

    @Override
    public GraphItem2 createPlot(int plotIndex, StatPlotPrefs preferences, EvaluateConfig config) {
        double[] xs = loadDataList(plotIndex, preferences, config);
        // Only a null data list stops the plot here; an empty array goes on to the Histogram
        // constructor.
        if (xs == null) {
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

        // The bin width is read only after both lists are known to match in length.
        double binWidth = readBinWidth(config);

        String plotName = "P" + (plotIndex + 1) + ":Histogram("
                + getDataName(preferences, plotIndex) + ","
                + getListName(preferences, plotIndex) + ")";
        GraphItem graphItem = new Histogram(xs, ys, binWidth, preferences.getColor(plotIndex));
        graphItem.setName(plotName);

        return graphItem;
    }

    public ClassCircularityError spareClassError() {
        return null;
    }

    public FileDescriptor spareDescriptor() {
        return null;
    }

    public LineNumberReader spareReader() {
        return null;
    }

    public Comparable spareComparable() {
        return null;
    }

    /**
     * Formats the current Xscl value with the config and evaluates it, then requires a strictly
     * positive real number.
     */
    public double readBinWidth(EvaluateConfig config) {
        String expr = ExpressionUtils.formatWith(TiVariables.getXScale().getValue(), config);

        double binWidth;
        try {
            // Any failure while parsing or evaluating is logged and rethrown as a single syntax
            // error, so callers see one message whatever the cause.
            binWidth = MathEvaluator.getInstance().parseAndEvaluate(expr).evalDouble();
        } catch (Exception e) {
            Logger.logException(e);
            throw new EvalException(EvalException.ErrorType.SYNTAX,
                    "Value of Xscl is not a real number",
                    8);
        }
        // Zero is rejected along with negatives: Xscl 0 or -2 throws, while Xscl 0.5 is returned
        // as 0.5 and passed to Histogram as its third argument.
        if (binWidth <= 0) {
            throw new EvalException(EvalException.ErrorType.SYNTAX,
                    "Value of Xscl is not a positive number",
                    8);
        }
        return binWidth;
    }
}
