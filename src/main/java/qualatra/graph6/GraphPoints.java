/*
 * Draws a set of (x, y) samples as filled dots, an optional connecting polyline, or, when tracing
 * is supported, labelled highlights near the touch point. It stores them as a "points" XML element
 * whose attributes the Element constructor reads back. saveAttributes and that constructor must
 * use the same keys and ';'-joined format for a round trip to work. plotStart and plotStep choose
 * which indices are drawn, fitLine computes a least-squares line, and adjustBounds pads the data
 * extent so the viewport frames every point.
 */
package qualatra.graph6;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;

import free.scientific.calculator.t36.ti36.pro.graph.GraphView;
import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;

import qualatra.common.UiUtils;
import qualatra.graph.SlopeLine;
import qualatra.mathutil.ArrayUtils;
import qualatra.errors.ParseException;

import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The graph points are stored as 2 arrays: x values and y values.
 */
public class GraphPoints extends GraphItem implements BoundsAdjuster {

    public static final String POINTS_TAG = "points";
    private static final String SEPARATOR = ";";
    private static final String X_VALUES_KEY = "xValues";
    private static final String Y_VALUES_KEY = "yValues";
    private static final String CONNECTED_KEY = "connected";
    private static final String SHOW_POINTS_KEY = "showPoints";
    private static final String X_PREFIX_KEY = "xPrefix";
    private static final String Y_PREFIX_KEY = "yPrefix";
    private static final String PLOT_START_KEY = "plotStart";
    private static final String PLOT_STEP_KEY = "plotStep";
    private static final String COLOR_KEY = "color";
    /**
     * fillPaint's color is the item's color: getColor2 reads it and saveAttributes stores it.
     * strokePaint draws the connecting line and tracePaint draws the highlighted rings.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Its color is not set here but from the host theme on each tracing draw, so setColor2 leaves
     * this paint alone.
     */
    private final Paint textPaint = new TextPaint();
    /**
     * The paint used to draw the results of the tracing.
     */
    private final Paint tracePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both paths are reused across frames and reset at the start of each non-tracing draw, so
     * shapes never pile up between redraws.
     */
    private final Path pointPath = new Path();
    private final Path linePath = new Path();
    /**
     * Parallel arrays where index i of each forms one point. The references are final, but callers
     * can change the contents through getXValues and getYValues.
     */
    private final double[] xValues, yValues;
    /**
     * Drawn indices are plotStart, plotStart+plotStep, and so on; for example start 1 and step 2
     * over six points draws indices 1, 3 and 5. The setters clamp to at least 0 and 1, but values
     * read from XML are stored as given, and draw skips its loop when they are out of range.
     */
    protected int plotStart = 0, plotStep = 1;
    /**
     * Optional labels put before each coordinate in trace labels. Null or empty means no prefix,
     * and only a non-null prefix is saved.
     */
    protected String xPrefix = null, yPrefix = null;
    private boolean connected = false;
    private boolean showPoints = true;


    /**
     * Reads the attributes that saveAttributes writes. The color attribute is required, since
     * getAttribute gives "" for a missing one and Integer.parseInt rejects that. showPoints, the
     * prefixes, plotStart and plotStep keep their defaults when absent, and unequal x and y counts
     * raise ParseException.
     */
    public GraphPoints(Element el) {
        super(el);
        initPaints(Integer.parseInt(el.getAttribute(COLOR_KEY)));
        connected = Boolean.parseBoolean(el.getAttribute(CONNECTED_KEY));
        if (el.hasAttribute(SHOW_POINTS_KEY)) {
            showPoints = Boolean.parseBoolean(el.getAttribute(SHOW_POINTS_KEY));
        }
        String values1 = el.getAttribute(X_VALUES_KEY);
        String values2 = el.getAttribute(Y_VALUES_KEY);
        // Empty strings are checked first because "".split(";") gives one empty element, which
        // would then fail Double.parseDouble instead of giving zero points.
        String[] _x_valArr = values1.isEmpty() ? new String[0] : values1.split(SEPARATOR);
        String[] _y_valArr = values2.isEmpty() ? new String[0] : values2.split(SEPARATOR);
        if (_x_valArr.length != _y_valArr.length) {
            throw new ParseException("Invalid graph points data");
        }
        int length = _x_valArr.length;
        xValues = new double[length];
        yValues = new double[length];
        for (int i = 0; i < length; i++) {
            xValues[i] = Double.parseDouble(_x_valArr[i]);
            yValues[i] = Double.parseDouble(_y_valArr[i]);
        }
        if (el.hasAttribute(X_PREFIX_KEY)) {
            xPrefix = el.getAttribute(X_PREFIX_KEY);
        }
        if (el.hasAttribute(Y_PREFIX_KEY)) {
            yPrefix = el.getAttribute(Y_PREFIX_KEY);
        }
        if (el.hasAttribute(PLOT_START_KEY)) {
            plotStart = Integer.parseInt(el.getAttribute(PLOT_START_KEY));
        }
        if (el.hasAttribute(PLOT_STEP_KEY)) {
            plotStep = Integer.parseInt(el.getAttribute(PLOT_STEP_KEY));
        }
    }

    /**
     * Keeps the given arrays themselves, so later changes by the caller show up in the graph.
     * Equal lengths are not checked here; draw and saveTo skip mismatched arrays.
     */
    public GraphPoints(double[] xValues, double[] yValues, int _color) {
        initPaints(_color);
        this.xValues = xValues;
        this.yValues = yValues;
    }

    /**
     * Builds a trace label such as "(t=<x>;<y>)" for xPrefix "t" and no yPrefix, with each number
     * rendered by formatNumber.
     */
    private String formatPoint(double x, double y) {
        String xStr = formatNumber(x);
        String yStr = formatNumber(y);
        StringBuilder sb = new StringBuilder(20);
        sb.append("(");
        if (xPrefix != null && !xPrefix.isEmpty()) {
            sb.append(xPrefix);
            sb.append("=");
        }
        sb.append(xStr);
        sb.append(";");
        if (yPrefix != null && !yPrefix.isEmpty()) {
            sb.append(yPrefix);
            sb.append("=");
        }
        sb.append(yStr);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both constructors call this before any drawing. Each drawing paint takes the same color, and
     * line and ring widths follow GraphView.unitSize.
     */
    private void initPaints(int _color) {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(_color);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(GraphView.unitSize);
        strokePaint.setColor(_color);

        textPaint.setTypeface(Typeface.MONOSPACE);
        textPaint.setTextSize(GraphView.labelSize);

        tracePaint.setStyle(Paint.Style.STROKE);
        tracePaint.setColor(_color);
        tracePaint.setStrokeWidth(GraphView.unitSize);
    }

    @Override
    public void saveAttributes(Element element) {
        super.saveAttributes(element);
        StringBuilder _x_sb = new StringBuilder();
        StringBuilder _y_sb = new StringBuilder();

        for (int i = 0; i < xValues.length; i++) {
            _x_sb.append(xValues[i]);
            if (i != xValues.length - 1) {
                _x_sb.append(SEPARATOR);
            }
        }
        for (int i = 0; i < yValues.length; i++) {
            _y_sb.append(yValues[i]);
            if (i != yValues.length - 1) {
                _y_sb.append(SEPARATOR);
            }
        }
        element.setAttribute(X_VALUES_KEY, _x_sb.toString());
        element.setAttribute(Y_VALUES_KEY, _y_sb.toString());
        element.setAttribute(CONNECTED_KEY, String.valueOf(connected));
        element.setAttribute(COLOR_KEY, String.valueOf(getColor2()));
        if (xPrefix != null) {
            element.setAttribute(X_PREFIX_KEY, xPrefix);
        }
        if (yPrefix != null) {
            element.setAttribute(Y_PREFIX_KEY, yPrefix);
        }
        element.setAttribute(PLOT_START_KEY, String.valueOf(plotStart));
        element.setAttribute(PLOT_STEP_KEY, String.valueOf(plotStep));
        element.setAttribute(SHOW_POINTS_KEY, String.valueOf(showPoints));
    }

    /**
     * Ordinary least-squares fit y = m*x + b. Example: points (0,1), (1,3), (2,5) give N=3, Σx=3,
     * Σy=9, Σx²=5, Σxy=13, denominator 3*5-9=6, m=(39-27)/6=2 and b=(9-2*3)/3=1. Returns null with
     * fewer than two points or when the denominator is zero, as when all x are equal. The loop
     * reads yValues at each x index.
     */
    public SlopeLine fitLine() {
        if (getCount() < 2.0) {
            return null; // not enough data.
        }
        double sum_x = ArrayUtils.sum(xValues);
        double sum_y = ArrayUtils.sum(yValues);
        double sum_x2 = 0;
        for (double x : xValues) {
            sum_x2 += x * x;
        }
        double N = xValues.length;
        double sum_xy = 0;
        for (int i = 0; i < N; i++) {
            sum_xy += xValues[i] * yValues[i];
        }
        double denominator = N * sum_x2 - sum_x * sum_x;
        if (denominator == 0.0) {
            return null;
        }
        double m = (N * sum_xy - sum_x * sum_y) / denominator;
        double b = (sum_y - m * sum_x) / N;
        return new SlopeLine(m, b, getColor2());
    }

    public int getPointCount() {
        return xValues.length;
    }

    /**
     * Pads the data extent on each side by a fraction of its width and height: x from 0 to 10 with
     * portionX 0.1 gives dw=1 and bounds -1 to 11. Returns null for a portion outside 0..1 or when
     * there are no points. A single point yields a zero-size box.
     */
    public GraphBounds zoomedBounds(double portionX, double portionY) {
        if (portionX < 0.0 || portionY < 0.0 || portionX > 1.0 || portionY > 1.0) {
            return null;
        }
        Double minX = getMinX(), maxX = getMaxX(), minY = getMinY(), maxY = getMaxY();
        if (minX == null || maxX == null || minY == null || maxY == null) {
            return null;
        }
        double w = Math.abs(maxX - minX);
        double h = Math.abs(maxY - minY);
        double dw = w * portionX;
        double dh = h * portionY;
        double xMin_ = minX - dw, xMax_ = maxX + dw, yMin_ = minY - dh, yMax_ = maxY + dh;
        return new GraphBounds(xMin_, xMax_, yMin_, yMax_);
    }

    /**
     * Clamped view of the field, since the Element constructor can store a negative start or a
     * step below 1.
     */
    public int getPlotStart() {
        return Math.max(plotStart, 0);
    }

    public int getPlotStep() {
        return Math.max(plotStep, 1);
    }

    /**
     * Returns a new GraphPoint carrying the item's current color, or null for an index outside
     * 0..count-1.
     */
    public GraphPoint getPoint(int i) {
        if (i >= 0 && i < xValues.length) {
            return new GraphPoint(xValues[i], yValues[i], getColor2());
        }
        return null;
    }

    public String getXPrefix() {
        return xPrefix;
    }

    /**
     * Returns the internal array, so writes to it change what draw and saveAttributes see.
     */
    public double[] getXValues() {
        return xValues;
    }

    public String getYPrefix() {
        return yPrefix;
    }

    public double[] getYValues() {
        return yValues;
    }

    /**
     * Returns false here, so draw takes its plain point-and-line branch. The trace-label branch
     * runs only if an override returns true.
     */
    public boolean supportsTracing() {
        return false;
    }

    /**
     * Linear scan for the largest x. It returns null when there are no points, which zoomedBounds
     * treats as no bounds; the other three extremes work the same way.
     */
    public Double getMaxX() {
        if (xValues.length == 0) return null;
        double max = xValues[0];
        for (double val : xValues) {
            max = Math.max(val, max);
        }
        return max;
    }

    public Double getMaxY() {
        if (yValues.length == 0) return null;
        double max = yValues[0];
        for (double val : yValues) {
            max = Math.max(val, max);
        }
        return max;
    }

    public Double getMinX() {
        if (xValues.length == 0) return null;
        double min = xValues[0];
        for (double val : xValues) {
            min = Math.min(val, min);
        }
        return min;
    }

    public Double getMinY() {
        if (yValues.length == 0) return null;
        double min = yValues[0];
        for (double val : yValues) {
            min = Math.min(val, min);
        }
        return min;
    }

    public int getCount() {
        return xValues.length;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setPlotStart(int _plotStart) {
        plotStart = Math.max(_plotStart, 0);
    }

    @Override
    public int getColor2() {
        return fillPaint.getColor();
    }

    public void setPlotStep(int _plotStep) {
        plotStep = Math.max(_plotStep, 1);
    }

    public void setShowPoints(boolean showPoints) {
        this.showPoints = showPoints;
    }

    public void setXPrefix(String xPrefix) {
        this.xPrefix = xPrefix;
    }

    @Override
    public void setColor2(int color) {
        strokePaint.setColor(color);
        fillPaint.setColor(color);
        tracePaint.setColor(color);
        invalidate();
    }

    public void setYPrefix(String yPrefix) {
        this.yPrefix = yPrefix;
    }

    @Override
    public void draw(GraphHost view,
                     Canvas canvas, GraphView.TouchMode touchMode,
                     MotionEvent event) {
        // Inactive items draw nothing. A plain point's radius is 1.5 unit sizes.
        if (!isActive()) return;
        final float radius = 1.5f * GraphView.unitSize;
        if (supportsTracing()) {
            // When tracing, each plotted point whose pixel x lies within radius of the touch x
            // gets a formatted label and an enlarged ring drawn with tracePaint. Labels are
            // cleared first and drawn together at the end, so only the current touch's labels
            // appear.
            if (touchMode == GraphView.TouchMode.TRACING && event != null) {
                clearLabels();
                textPaint.setColor(view.getTheme().getTextColor());
                if (xValues.length == yValues.length && plotStart >= 0 && plotStep >= 1) {
                    for (int i = plotStart; i < xValues.length; i += plotStep) {
                        int x = view.xToPixel(xValues[i]);
                        int y = view.yToPixel(yValues[i]);
                        if (Math.abs(x - event.getX()) > radius) {
                            continue;
                        }
                        String labelText = formatPoint(xValues[i], yValues[i]);
                        final float styleFac = 1.5f;
                        // The ring grows by 1.5 stroke widths, and the label sits a further 3
                        // density-scaled pixels out so the text stays clear of the ring.
                        final float pointRadius = radius + styleFac * tracePaint.getStrokeWidth();
                        final float dist = pointRadius + styleFac * 2f * UiUtils.density;
                        addLabel(x, y, labelText, dist, textPaint);
                        drawPoint(view, canvas, x, y, pointRadius, tracePaint);
                    }
                }
                drawLabels(view, canvas);
            }
        } else {
            if (xValues.length != yValues.length) {
                return;
            }
            pointPath.reset();
            linePath.reset();
            boolean first = true;
            if (plotStart >= 0 && plotStep >= 1) {
                for (int i = plotStart; i < xValues.length; i += plotStep) {
                    int x = view.xToPixel(xValues[i]);
                    int y = view.yToPixel(yValues[i]);
                    // The first plotted point starts the polyline with moveTo and each later one
                    // extends it with lineTo, so the line follows index order, not x order.
                    if (connected) {
                        if (!first) {
                            linePath.lineTo(x, y);
                        } else {
                            linePath.moveTo(x, y);
                            first = false;
                        }
                    }
                    if (showPoints) {
                        pointPath.addCircle(x, y, radius, Path.Direction.CW);
                    }
                }
            }
            // The line is drawn first and the dots second, so dots sit on top. A path left empty
            // because connected or showPoints is off draws nothing.
            canvas.drawPath(linePath, strokePaint);
            canvas.drawPath(pointPath, fillPaint);
        }
    }

    @Override
    public GraphBounds adjustBounds(GraphBounds rawBounds) {
        if (xValues.length < 2) {
            return null;
        }
        return zoomedBounds(0.1, 0.17);// widen the bounds by 10% horizontally and 17% vertically
    }

    @Override
    public Paint getPaint() {
        return fillPaint;
    }

    @Override
    public void saveTo(Document doc, Element parent) {
        // Mismatched arrays can only come from the array constructor; they are not written, since
        // the Element constructor would reject them.
        if (xValues.length != yValues.length) {
            return;
        }
        Element el = doc.createElement(POINTS_TAG);
        saveAttributes(el);
        parent.appendChild(el);
    }

    @Override
    public String toString() {
        return "GraphPoints{" +
                "xValues=" + Arrays.toString(xValues) +
                ", yValues=" + Arrays.toString(yValues) +
                ", connected=" + connected +
                ", color=" + getColor2() +
                ", active=" + isActive() +
                ", plotStart=" + getPlotStart() +
                ", plotStep=" + getPlotStep() +
                ", xPrefix=" + getXPrefix() +
                ", yPrefix=" + getYPrefix() +
                '}';
    }
}
