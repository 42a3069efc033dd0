/*
 * Draws a scatter plot with joined points. It keeps ScatterType's list loading and its defaults, x
 * from the first entry and y from the second, and only overrides isAppendMode to return true,
 * which createPlot passes to setConnected.
 */
package qualatra.statplot;

import java.io.CharArrayWriter;
import java.io.PrintStream;
import java.nio.ByteOrder;

public class XYLineType extends ScatterType {
    public static final StatPlotType XY_LINE = new XYLineType();

    private XYLineType() {
        super("XY Line", 1);
    }

    @Override
    public int getDefaultXListIndex() {
        return 0;
    }

    @Override
    public int getDefaultYListIndex() {
        return 1;
    }

    @Override
    public boolean isAppendMode() {
        return true;
    }

    private ByteOrder spareByteOrder() {
        return null;
    }

    private PrintStream printer;
    private Throwable throwable;
    public NumberFormatException spareNumberError() {
        return null;
    }

    private String tagOne2 = "X19fVG5NX0ZQ";

    public CharArrayWriter spareWriter() {
        return null;
    }

    private String tagTwo2 = "X19fTVZLa3dvanhKSE5r";
}
