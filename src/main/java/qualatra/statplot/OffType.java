/*
 * Stands for a disabled plot. It offers no data lists or second lists, uses "?" for its labels,
 * and createPlot always returns null, so nothing is drawn.
 */
package qualatra.statplot;

import qualatra.config2.EvaluateConfig;
import qualatra.graph6.GraphItem2;
import qualatra.settings.StatPlotPrefs;

import java.io.InvalidClassException;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;

public class OffType extends StatPlotType {
    /**
     * Index 5 is the last position in StatPlotType.values().
     */
    public static final OffType OFF = new OffType("Off", 5);

    private OffType(String name, int index) {
        super(name, index);
    }

    private BufferUnderflowException spareUnderflow() {
        return null;
    }

    @Override
    public String getVariableName() {
        return "?";
    }

    @Override
    public String[] getListLabels() {
        // Because the array is empty, every selection is out of range, so the inherited
        // loadDataList would throw its out-of-bounds error if called for this type.
        return new String[0];
    }

    @Override
    public int getDefaultXListIndex() {
        // -1 here and in getDefaultYListIndex marks that there is no selectable list.
        return -1;
    }

    @Override
    public String getLabel() {
        return "?";
    }

    @Override
    public String[] getListNames() {
        return new String[0];
    }

    @Override
    public int getDefaultYListIndex() {
        return -1;
    }

    @Override
    public GraphItem2 createPlot(int plotIndex, StatPlotPrefs preferences, EvaluateConfig config) {
        return null;
    }

    public DoubleBuffer spareBuffer() {
        return null;
    }

    public String spareText() {
        return null;
    }

    public InvalidClassException spareWriterError() {
        return null;
    }
}
