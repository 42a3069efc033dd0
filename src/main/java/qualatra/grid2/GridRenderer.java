/*
 * Shared base for grid renderers. It holds the grid, axis and label switches and the paints built
 * in the constructor. draw refreshes the paint colors from the host theme on every frame, so
 * subclasses call super.draw before drawing. They then use computeStep to space lines, formatLabel
 * to turn values into text, and drawAxes last to draw the zero lines. getColor2 and getPaint
 * expose the axis paint to GraphItem callers.
 */
package qualatra.grid2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import qualatra.common.UiUtils;
import qualatra.graph6.GraphItem;
import qualatra.numeric.Constants;
import qualatra.theme2.ColorPalette;

import free.scientific.calculator.t36.ti36.pro.graph.GraphView;
import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;

import java.nio.LongBuffer;

public abstract class GridRenderer extends GraphItem {
    final boolean gridEnabled;
    final boolean axisEnabled;
    final boolean labelsEnabled;
    Paint gridPaint;
    Paint labelPaint;
    protected IndexOutOfBoundsException boundsError;
    float spaceWidth;
    public StrictMath scaleMath;
    private Paint axisPaint;
    /**
     * Step multipliers that are scaled by a power of ten in computeStep; the search starts at
     * index 1, so 1.0 is never returned.
     */
    private final double[] niceSteps = {1.0d, 2.0d, 2.5d, 5.0d, 10.0d, 20.0d, 25.0d, 50.0d, 100.0d};
    float labelHeight;

    public GridRenderer(boolean gridEnabled, boolean axes, boolean labels) {
        this.gridEnabled = gridEnabled;
        this.axisEnabled = axes;
        this.labelsEnabled = labels;
        this.axisPaint = new Paint(1);
        this.axisPaint.setColor(-7829368);
        this.axisPaint.setStyle(Paint.Style.STROKE);
        this.axisPaint.setStrokeWidth(UiUtils.density * 2.0f);
        // Copies axisPaint, then lowers the alpha and halves the stroke width, so grid lines are
        // thinner and fainter than the axes.
        this.gridPaint = new Paint(this.axisPaint);
        this.gridPaint.setAlpha(100);
        this.gridPaint.setStyle(Paint.Style.STROKE);
        this.gridPaint.setStrokeWidth(UiUtils.density);
        this.labelPaint = new Paint(1);
        this.labelPaint.setColor(-7829368);
        this.labelPaint.setTextSize(GraphView.labelSize);
        Paint.FontMetrics fontMetrics = this.labelPaint.getFontMetrics();
        // Full text height from ascent to descent; subclasses add it to a top position to get a
        // baseline that keeps the text inside the view.
        this.labelHeight = fontMetrics.descent - fontMetrics.ascent;
        this.spaceWidth = this.labelPaint.measureText(" ");
    }

    private LongBuffer getBufferPlaceholder() {
        return null;
    }

    public VirtualMachineError getErrorPlaceholder() {
        return null;
    }

    @Override
    public void draw(GraphHost graphView, Canvas canvas, GraphView.TouchMode touchMode, MotionEvent event) {
        ColorPalette colors = graphView.getTheme();
        this.labelPaint.setColor(colors.getSecondary());
        this.axisPaint.setColor(colors.getSecondary());
        this.gridPaint.setColor(colors.getDisabled());
        // Set again after setColor, because setColor replaces the alpha with the theme color's own
        // alpha.
        this.gridPaint.setAlpha(100);
    }

    public void drawAxes(GraphHost graphView, Canvas canvas) {
        int width = graphView.getWidth();
        int height = graphView.getHeight();
        if (this.axisEnabled) {
            int axisX = graphView.xToPixel(0.0d);
            int axisY = graphView.yToPixel(0.0d);
            canvas.drawLine((float) axisX, 0.0f, (float) axisX, (float) height, this.axisPaint);
            canvas.drawLine(0.0f, (float) axisY, (float) width, (float) axisY, this.axisPaint);
        }
    }

    @Override
    public int getColor2() {
        // Returns the axis color, which draw resets to the theme's secondary color each time.
        return axisPaint.getColor();
    }

    public int getLayer() {
        return 0;
    }

    // Picks the smallest step from niceSteps (scaled to the range's magnitude) that keeps the line count within the pixel budget.
    public double computeStep(double maxValue, double minValue, int canvasPixels) {
        // Expects maxValue greater than minValue. Trace: width 1080 and density 3 give a target of
        // 3, and a range of 20 gives order 10^round(1.301 - 2) = 0.1. The loop moves up while the
        // next candidate still gives more than 3 steps: at 50 * 0.1 = 5 there are 4 steps, but at
        // 100 * 0.1 = 10 there are only 2. So it returns 5, the largest candidate that still
        // exceeds the target. If every candidate exceeds it, the result is 100 * order.
        float targetPixels = ((float) canvasPixels) / (UiUtils.density * 120.0f);
        double range = maxValue - minValue;
        double order = Math.pow(10.0d, Math.round(Math.log10(range) - 2.0d));
        int index = 1;
        while (true) {
            int next = index + 1;
            if (next >= this.niceSteps.length || !(range / (this.niceSteps[next] * order) > targetPixels)) {
                return order * this.niceSteps[index];
            }
            index = next;
        }
    }

    public String formatLabel(double value, double step) {
        if (Constants.isZero(value)) {
            return "0";
        }
        double absStep = Math.abs(step);
        // Picks a formatter by step size: below 0.001 uses compact scientific, below 1 uses three
        // decimals, above 1000 uses scientific, and anything from 1 to 1000 uses whole numbers.
        // For example, step 0.5 selects formatThreeDecimals.
        return (absStep < 0.001d ? formatCompactScientific : absStep < 1.0d ? formatThreeDecimals : absStep > 1000.0d ? formatScientific : formatWhole).format(value);
    }

    @Override
    public Paint getPaint() {
        return this.axisPaint;
    }
}
