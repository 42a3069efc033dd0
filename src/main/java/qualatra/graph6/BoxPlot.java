/*
 * Draws a horizontal box-and-whisker plot of a weighted sample on a graph canvas and stores it as
 * an XML element. Both constructors build a SampleStatistics from parallel value and frequency
 * arrays and set up the paints from one color. On each redraw, draw converts the minimum,
 * quartiles, median and maximum to pixel x and topY and bottomY to pixel y, then strokes the box,
 * median line, whiskers and end caps. adjustBounds sets the x-range to the data plus margins.
 * saveTo and saveAttributes write the same attributes that the element constructor reads back.
 */
package qualatra.graph6;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import qualatra.collect.Tuple;
import qualatra.expression2.SampleStatistics;
import qualatra.mathutil.ArrayUtils;

import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;

import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A graph item that can also resize the view to fit its data. The color is not stored as a field
 * but read back from strokePaint, so setupPaints must run in every constructor.
 */
public class BoxPlot extends GraphItem implements BoundsAdjuster {
    private static final int PAINT_STROKE_WIDTH_FILL = 6;
    public static final String TYPE_NAME = "boxplot";
    private static final String VALUE_KEY = "value";
    /**
     * Used only when saving. The element constructor splits on the same ";" literal, so the two
     * must stay equal for saved elements to load again.
     */
    private static final String VALUE_SEPARATOR = ";";
    private static final String FREQ_KEY = "freq";
    private Paint strokePaint;
    private final Path path = new Path();
    /**
     * Vertical extent of the box in graph units. The box is drawn between topY and bottomY, and
     * the whiskers run along their midpoint.
     */
    private final double topY;
    private final double bottomY;
    private final double[] values;
    /**
     * One weight per entry of values, matched by index. The array constructor stores the caller's
     * array without cloning it, unlike values.
     */
    private double[] frequencies;
    private Paint fillPaint;

    /**
     * Rebuilds a plot from attributes written by saveAttributes. A missing or malformed number
     * makes parseDouble or parseInt throw NumberFormatException.
     */
    public BoxPlot(Element element) {
        super(element);

        this.topY = Double.parseDouble(element.getAttribute("topY"));
        this.bottomY = Double.parseDouble(element.getAttribute("bottomY"));
        setupPaints(Integer.parseInt(element.getAttribute("color")));

        String valuesString = element.getAttribute(VALUE_KEY);
        String[] valuesStrings = valuesString.split(";");

        String freqsString = element.getAttribute(FREQ_KEY);
        String[] freqStrings = freqsString.split(";");

        // Rejects lists of unequal length. For example, value "1;2;3" with freq "1;1" gives 3
        // against 2 and throws. It also rejects a list that splits to no pieces, such as ";"
        // alone, because split drops trailing empty strings.
        if (freqStrings.length != valuesStrings.length || freqStrings.length == 0) {
            throw new IllegalStateException();
        }

        values = new double[valuesStrings.length];
        frequencies= new double[valuesStrings.length];

        for (int i = 0; i < values.length; i++) {
            values[i] = Double.parseDouble(valuesStrings[i]);
            frequencies[i] = Double.parseDouble(freqStrings[i]);
        }

        // Built only after both arrays are fully parsed, because the statistics read them.
        dataSeries = new SampleStatistics(values, frequencies);
    }

    public BoxPlot(double[] values, int color, double topY, double bottomY) {
        // Passes ArrayUtils.filled(1.0, values.length) as the frequency array, giving every value
        // the same weight.
        this(values, ArrayUtils.filled(1.0, values.length), color, topY, bottomY);
    }

    /**
     * Unlike the element constructor, this one does not compare the lengths of values and
     * frequencies.
     */
    public BoxPlot(double[] values, double[] frequencies, int color, double topY, double bottomY) {
        super();

        this.values = values.clone();
        this.topY = topY;
        this.bottomY = bottomY;
        this.frequencies = frequencies;

        dataSeries = new SampleStatistics(values, frequencies);

        setupPaints(color);
    }

    /**
     * Returns the bounds of the box at the given index, measured from x0 towards x1.
     */
    public static Tuple<Double, Double> quartileBounds(double x0, double x1, int quartileIndex) {
        // dx is positive when x0 > x1, so the computed bounds move from x0 toward x1.
        double dx = x0 - x1;

        // spaceFactor is the share of the range reserved before the first box.
        double spaceFactor = 0.15;
        double spaceLeft = spaceFactor * dx;
        // After a 15% margin on each side, the rest is split into six equal slots.
        double quartileWidth = (dx - spaceLeft - spaceLeft) / 6.0;


        Double l0 = x0 - (quartileIndex * quartileWidth + spaceLeft);
        // Each box ends a third of a slot before its slot ends, which leaves a gap before the next
        // box. For example, x0=100 and x1=0 give dx=100, spaceLeft=15 and a slot of about 11.667.
        // Index 0 then gives (85, 77.22), and index 1 gives (73.33, 65.56).
        Double l1 = x0 - (spaceLeft + quartileWidth * (quartileIndex + 1) - quartileWidth / 3.0);

        return new Tuple<Double, Double>(l0, l1);
    }

    /**
     * The stroke paint draws every outline and supplies getColor2. The anti-aliased fill paint is
     * used only for the trace point.
     */
    private void setupPaints(int color) {
        strokePaint = new Paint();
        strokePaint.setColor(color);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(GraphView.unitSize);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(GraphView.tickSize);
    }

    @Override
    public void saveAttributes(Element element) {
        super.saveAttributes(element);

        StringBuilder valueStringBuilder = new StringBuilder();
        StringBuilder freqStringBuilder = new StringBuilder();
        // Joins values and frequencies in one pass, with no separator after the last item. For
        // example, values [1.0, 2.5] with frequencies [1.0, 1.0] give "1.0;2.5" and "1.0;1.0".
        // Double's string form parses back to the same double.
        for (int i = 0; i < values.length; i++) {
            valueStringBuilder.append(values[i]);
            freqStringBuilder.append(frequencies[i]);
            if (i != values.length - 1) {
                valueStringBuilder.append(VALUE_SEPARATOR);
                freqStringBuilder.append(VALUE_SEPARATOR);
            }
        }

        element.setAttribute(VALUE_KEY, valueStringBuilder.toString());
        element.setAttribute(FREQ_KEY, freqStringBuilder.toString());

        // The color is taken from strokePaint, so it matches what setupPaints was given.
        element.setAttribute("color", String.valueOf(getColor2()));
        element.setAttribute("topY", String.valueOf(topY));
        element.setAttribute("bottomY", String.valueOf(bottomY));
    }

    public double getBottomY() {
        return bottomY;
    }

    public double[] getFrequencies() {
        return frequencies;
    }

    public SampleStatistics getDataSeries() {
        return dataSeries;
    }

    /**
     * Final and assigned once in each constructor. It supplies every statistic that draw uses.
     */
    private final SampleStatistics dataSeries;

    public double getTopY() {
        return topY;
    }

    public double[] getValues() {
        return values;
    }

    public boolean isTracing() {
        // Returns false here, so this class's draw always strokes the plot and never reports trace
        // values.
        return false;
    }

    @Override
    public int getColor2() {
        return strokePaint.getColor();
    }

    @Override
    public String getName() {
        // Falls back to a fixed label when the inherited name is null or empty.
        String name = super.getName();
        if (name == null || name.isEmpty()) {
            return "Box plot";
        } else {
            return name;
        }
    }

    @Override
    public void draw(GraphHost graph, Canvas canvas, GraphView.TouchMode touchMode, MotionEvent motionEvent) {
        if (!isActive()) {
            return;
        }

        // A view with zero size has no pixel mapping to draw into.
        if (graph.getWidth() <= 0 || graph.getHeight() <= 0) {
            return;
        }

        if (values.length == 0) {
            return;
        }

        try {
            double maxValue = dataSeries.getMaximum();
            double minValue = dataSeries.getMinimum();
            double q1 = dataSeries.getLowerQuartile();
            double median = dataSeries.getMedian();
            double q3 = dataSeries.getUpperQuartile();

            // Skips the whole plot if any statistic is NaN or infinite, because its pixel position
            // would be meaningless.
            if (!TouchMath.isFinite(maxValue) || !TouchMath.isFinite(minValue) || !TouchMath.isFinite(q1) || !TouchMath.isFinite(median) || !TouchMath.isFinite(q3)) {
                return;
            }

            int maxX = graph.xToPixel(maxValue);
            int minX = graph.xToPixel(minValue);
            // These locals hide the fields of the same name, so the graph-unit values are reached
            // through this.topY and this.bottomY.
            int topY = graph.yToPixel(this.topY);
            int q1x = graph.xToPixel(q1);
            int q3x = graph.xToPixel(q3);

            // Whiskers sit halfway between the box edges in graph units. For example, topY 2 and
            // bottomY 1 give 1.5.
            double centerYValue = (this.topY + this.bottomY) / 2.0;
            int centerY = graph.yToPixel(centerYValue);

            int bottomY = graph.yToPixel(this.bottomY);
            int medianX = graph.xToPixel(median);

            if (isTracing()) {
                if (touchMode == GraphView.TouchMode.TRACING && motionEvent != null && maxX <= motionEvent.getX() && motionEvent.getX() <= minX) {
                    drawPoint(graph, canvas, motionEvent.getX(), centerY, GraphView.tickSize, fillPaint);

                    graph.traceValue("minX", maxValue, 6, this.getColor2());
                    graph.traceValue("maxX", minValue, 6, this.getColor2());
                    graph.traceValue("Q1", q1, 6, this.getColor2());
                    graph.traceValue("median", median, 6, this.getColor2());
                    graph.traceValue("Q3", q3, 6, this.getColor2());
                }
            } else {
                // The box spans the lower to the upper quartile horizontally and the full plot
                // height vertically.
                canvas.drawRect(q1x, bottomY, q3x, topY, strokePaint);

                // One Path object is reused on every redraw. rewind clears the segments from the
                // previous frame before the new ones are added.
                path.rewind();
                path.moveTo(medianX, bottomY);
                path.lineTo(medianX, topY);

                path.moveTo(minX, centerY);
                path.lineTo(q1x, centerY);
                path.moveTo(q3x, centerY);
                path.lineTo(maxX, centerY);
                // Each end cap extends a sixth of the box's pixel height above and below the
                // center line. For example, a 60 px box gives caps from centerY-10 to centerY+10,
                // a third of the box height.
                path.moveTo(maxX, centerY - (bottomY - topY) / 6.0f);
                path.lineTo(maxX, centerY + (bottomY - topY) / 6.0f);
                path.moveTo(minX, centerY - (bottomY - topY) / 6.0f);
                path.lineTo(minX, centerY + (bottomY - topY) / 6.0f);

                canvas.drawPath(path, strokePaint);
            }
        } catch (Exception e) {
            // Drawing errors are ignored.
        }
    }

    @Override
    public GraphBounds adjustBounds(GraphBounds bounds) {
        // With fewer than two values there is no spread to fit, so no bounds are proposed.
        if (values.length < 2) {
            return null;
        }

        double minValue = ArrayUtils.min(values);
        double maxValue = ArrayUtils.max(values);
        // Pads the data range by 10% on each side and keeps the y-range as it was. For example,
        // values from 2 to 12 give an inset of 1 and x-bounds of 1 to 13. If all values are equal,
        // the inset is 0 and the x-range collapses to a single point.
        double inset = 0.10 * Math.abs(maxValue - minValue);

        return new GraphBounds(minValue - inset, maxValue + inset, bounds.getMinY(), bounds.getMaxY());
    }

    @Override
    public Paint getPaint() {
        return strokePaint;
    }

    @Override
    public void saveTo(Document document, Element parentElement) {
        // The element's tag is "boxplot", and its attributes come from saveAttributes before it is
        // attached under the parent.
        Element element = document.createElement(TYPE_NAME);
        saveAttributes(element);
        parentElement.appendChild(element);
    }

    @Override
    public String toString() {
        return "BoxPlot{" +
                "values=" + Arrays.toString(values) +
                ", frequencies=" + Arrays.toString(frequencies) +
                ", color=" + getColor2() +
                ", active=" + isActive() +
                ", topY=" + topY +
                ", bottomY=" + bottomY +
                '}';
    }
}
