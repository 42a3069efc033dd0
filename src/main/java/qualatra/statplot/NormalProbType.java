/*
 * Builds a normal probability plot. The data list is sorted, and each value is paired with the
 * standard normal quantile expected at its rank. The second selection offers only "X" and "Y" and
 * decides whether the data go on the x axis or the y axis. The data must have positive variance.
 */
package qualatra.statplot;

import qualatra.config2.EvaluateConfig;
import qualatra.expr8.EvalException;
import qualatra.graph6.GraphItem2;
import qualatra.graph6.GraphPoints;
import qualatra.settings.StatPlotPrefs;
import qualatra.numeric.NormalMath;
import qualatra.statistics.Statistics;

import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.nio.InvalidMarkException;
import java.util.Arrays;

public class NormalProbType extends StatPlotType {
    public static final NormalProbType NORM_PROB = new NormalProbType();
    protected String tagOne = "X19fd3JMc1Y=";
    private Number cachedValue;

    private NormalProbType() {
        super("NormProb", 4);
    }

    @Override
    public String getVariableName() {
        return "Data";
    }

    @Override
    public String getLabel() {
        return "Data Axis";
    }

    @Override
    public String[] getListNames() {
        return new String[]{
                "X",
                "Y"
        };
    }

    /**
     * These are positions in getListNames; getSelection returns one of them to choose the data
     * axis.
     */
    public static final int DATA_X = 0;
    public static final int DATA_Y = 1;

    @Override
    public int getDefaultYListIndex() {
        return DATA_X;
    }

    @Override
    public GraphItem2 createPlot(int plotID, StatPlotPrefs preferences, EvaluateConfig config) {
        double[] xs = loadDataList(plotID, preferences, config);
        if (xs == null) {
            return null;
        }
        double var = Statistics.variance(xs);
        // Zero variance, as when every value is equal, also aborts, not only a negative result.
        if (var <= 0) {
            throw new EvalException(EvalException.ErrorType.UNKNOWN, "Negative variance", 0);
        }

        String plotName = "P" + (plotID + 1) + ": " + getReadableName()
                + "(" + getDataName(preferences, plotID) + ")";

        int n = xs.length;

        // The sort works in place on the array from loadDataList; the quantiles below assume
        // ascending order.
        Arrays.sort(xs);
        double[] ys = new double[n];
        double SQRT_2 = Math.sqrt(2);

        // expected standard normal quantile of each sorted value
        for (int i = 0; i < n; i++) {
            // sqrt(2) times erf⁻¹(2p − 1) is the standard normal quantile of p = (i + 0.5)/n. For
            // n = 4 and i = 0, p = 0.125, 2p − 1 = −0.75, and the result is about −1.15.
            ys[i] = NormalMath.inverseErf((i + 1 - 0.5) / n * (2.0) - 1.0) * SQRT_2;
        }

        GraphPoints graphItem;
        if (getSelection(preferences, plotID) == DATA_X) {
            graphItem = new GraphPoints(xs, ys,
                    preferences.getColor(plotID));
        } else {
            // DATA_Y
            graphItem = new GraphPoints(ys, xs, preferences.getColor(plotID));
        }
        graphItem.setConnected(false);
        graphItem.setName(plotName);

        return graphItem;
    }

    public CharConversionException spareCharError() {
        return null;
    }

    public InvalidMarkException spareMarkError() {
        return null;
    }

    public CharArrayWriter writerBuffer;
    public String tagTwo = "X19fUWhFeXRYeQ==";
    public String tagThree = "X19fS2N2ZWhUQW9Rc2g=";
}
