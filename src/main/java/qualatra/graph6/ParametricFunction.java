/*
 * Draws a curve (x(t), y(t)) by stepping t over a range and joining the mapped points into one
 * Path, optionally marking points where a coordinate or derivative changes sign. setFunctionX and
 * setFunctionY parse through the shared parser instance and differentiate with respect to its t
 * variable. Every evaluation first writes t into that shared variable, so evaluations must not
 * interleave. draw picks a step from tStep, the view width and MAX_POINTS, then rebuilds curvePath
 * and pointPath on every call. Range, step, expressions and colour round-trip through XML
 * attributes.
 */
package qualatra.graph6;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import qualatra.expression2.GraphExpressionParser;
import qualatra.expr.Differentiable;
import qualatra.curve.LineMode;

import free.scientific.calculator.t36.ti36.pro.graph.GraphView;
import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ParametricFunction extends GraphItem {

    public static final String PARAMETRIC_TAG = "parametric";

    /**
     * Maximum number of points drawn for one curve.
     */
    private static final int MAX_POINTS = 10000;

    private static final int BOUNDS_LIMIT = 500;

    private final GraphExpressionParser calculator = GraphExpressionParser.INSTANCE;

    /**
     * fillPaint is copied from this paint in initPaints, so it starts with the same colour and
     * anti-aliasing. Later setColor2 calls change only this paint.
     */
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint fillPaint;

    /**
     * Both paths are reused across draws and cleared with rewind at the start of each one;
     * pointPath holds the highlight circles.
     */
    private final Path curvePath = new Path();
    private final Path pointPath = new Path();

    /**
     * The default range -20..20 with step 0.08 gives 500 steps.
     */
    private double tStart = -20;
    private double tEnd = 20;
    private double tStep = 0.08;

    private Differentiable xDerivative;
    private Differentiable yDerivative;
    /**
     * While all three highlight flags are false, draw adds no circles to pointPath.
     */
    private boolean checkYSign = false;
    private boolean checkXSign = false;
    private String functionYString;
    private String functionXString;
    private boolean checkDerivativeSign = false;
    private Differentiable paramX;
    private Differentiable paramY;

    /**
     * Creates a parametric function with the given color.
     *
     * @param initialColor Initial color for the paint objects.
     */
    public ParametricFunction(int initialColor) {
        initPaints(initialColor);
    }

    /**
     * Constructor for creating a parametric function with given parameters.
     */
    public ParametricFunction(int color, String functionXString, String functionYString,
                              double startT, double endT, double stepT) {
        // Bounds are reordered and the step is made positive: startT 5, endT -5, stepT -0.1 become
        // tStart -5, tEnd 5, tStep 0.1.
        initPaints(color);
        this.tStart = Math.min(startT, endT);
        this.tEnd = Math.max(startT, endT);
        this.tStep = Math.abs(stepT);
        setFunctionX(functionXString);
        setFunctionY(functionYString);
    }

    /**
     * Constructor for creating a ParametricFunction instance from an XML element.
     *
     * @param element The XML element containing the serialized function data.
     */
    public ParametricFunction(Element element) {
        super(element);
        initPaints(Integer.parseInt(element.getAttribute("color")));

        // Accepts the alternative attribute name starT when present. saveAttributes always writes
        // startT, so such a file is rewritten with the usual name.
        String startTString = element.hasAttribute("starT") ? "starT" : "startT";
        tStart = Double.parseDouble(element.getAttribute(startTString));
        tEnd = Double.parseDouble(element.getAttribute("endT"));

        if (element.hasAttribute("stepT")) {
            tStep = Double.parseDouble(element.getAttribute("stepT"));
        } else {
            // Without stepT the range is split into MAX_POINTS steps, for example |(20 - (-20)) /
            // 10000| = 0.004.
            tStep = Math.abs((tEnd - tStart) / MAX_POINTS);
        }

        String xExp = element.getAttribute("functionX");
        String yExp = element.getAttribute("functionY");
        setFunctionX(xExp);
        setFunctionY(yExp);
    }

    /**
     * Initializes the paint objects used for drawing the function.
     *
     * @param color The color for the stroke paint.
     */
    private void initPaints(int color) {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(GraphView.unitSize);
        strokePaint.setColor(color);

        fillPaint = new Paint(strokePaint);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(GraphView.unitSize * 3);
    }

    /**
     * Saves the function's attributes to an XML element.
     */
    @Override
    public void saveAttributes(Element element) {
        super.saveAttributes(element);
        element.setAttribute("functionX", functionXString);
        element.setAttribute("functionY", functionYString);
        element.setAttribute("variable", calculator.getTVariable().getName());
        element.setAttribute("color", String.valueOf(getColor2()));
        element.setAttribute("startT", String.valueOf(tStart));
        element.setAttribute("endT", String.valueOf(tEnd));
        element.setAttribute("stepT", String.valueOf(tStep));
    }

    /**
     * Writes t into the shared parser variable, then evaluates the derivative built by
     * setFunctionX. The other three *At methods follow the same set-then-evaluate order.
     */
    public double xDerivativeAt(double t) {
        calculator.getTVariable().setValue(t);
        return xDerivative.evaluate();
    }

    public double yDerivativeAt(double t) {
        calculator.getTVariable().setValue(t);
        return yDerivative.evaluate();
    }

    public double getTEnd() {
        return tEnd;
    }

    public String getFunctionX() {
        return functionXString;
    }

    public String getFunctionY() {
        return functionYString;
    }

    public double getTStart() {
        return tStart;
    }

    public double getTStep() {
        return tStep;
    }

    public double paramXAt(double t) {
        calculator.getTVariable().setValue(t);
        return paramX.evaluate();
    }

    public double paramYAt(double t) {
        calculator.getTVariable().setValue(t);
        return paramY.evaluate();
    }

    /**
     * Unlike the constructor, the bound setters do not reorder their values. draw takes the min
     * and max of the two bounds, so a reversed pair still plots the same range.
     */
    public void setTEnd(double tEnd) {
        this.tEnd = tEnd;
    }

    public void setFunctionX(String functionXString) {
        Differentiable exp = calculator.parseExpression(functionXString);
        this.functionXString = functionXString;
        this.paramX = exp;
        // The derivative is rebuilt whenever the expression changes, so xDerivativeAt and the
        // turning-point check stay in step with paramX.
        xDerivative = exp.differentiate(calculator.getTVariable());
    }

    public void setFunctionY(String functionYString) {
        Differentiable exp = calculator.parseExpression(functionYString);
        this.functionYString = functionYString;
        this.paramY = exp;
        yDerivative = exp.differentiate(calculator.getTVariable());
    }

    public void setTStart(double tStart) {
        this.tStart = tStart;
    }

    /**
     * Stored as an absolute value, so a negative step behaves like its positive counterpart.
     */
    public void setTStep(double tStep) {
        this.tStep = Math.abs(tStep);
    }

    @Override
    public int getColor2() {
        return strokePaint.getColor();
    }

    @Override
    public void setColor2(int color) {
        strokePaint.setColor(color);
    }

    @Override
    public String getName() {
        String name = super.getName();
        return !(name == null || name.isEmpty()) ? name : "x(t);y(t):" + functionXString + ";" + functionYString;
    }

    @Override
    public void draw(GraphHost canvasView, Canvas canvas, GraphView.TouchMode mode, MotionEvent touchEvent) {
        if (!isActive()) return;

        final int width = canvasView.getWidth();
        final int height = canvasView.getHeight();

        // Nothing is drawn until both expressions are set, or when the view has no width. A
        // positive width also keeps the division by width / 3 below finite.
        if (paramX == null || paramY == null || width <= 0) return;

        curvePath.rewind();
        pointPath.rewind();

        boolean isNewPath = true;
        // Half a unit, passed to addHorizontalLine in the unconnected style.
        final float strokeWidth = GraphView.unitSize / 2;

        // These hold the previous derivative and coordinate values. null means there is no earlier
        // finite point in the current stretch, so no sign change can be reported.
        Double derivativeX = null;
        Double derivativeY = null;
        Double lastX = null;
        Double lastY = null;

        final double minT = Math.min(tStart, tEnd);
        final double maxT = Math.max(tStart, tEnd);
        double stepSize;

        long pointCount;
        if (mode.isScalingOrMoving()) {
            // While scaling or moving, the step is at least range / (width / 3), about one sample
            // per three pixels. A range of 40 on a 1080-pixel view gives 40 / 360 ≈ 0.111, which
            // replaces the default 0.08.
            stepSize = Math.max(Math.abs(tStep), (maxT - minT) / (width / 3.0d));
        } else {
            stepSize = Math.abs(tStep);
        }
        // Example: step 0.001 over a range of 40 gives 40000 points, so the step becomes 40 /
        // 10000 = 0.004 and a trace warning is raised. A zero step over a positive range divides
        // to infinity, casts to Long.MAX_VALUE and takes the same branch.
        pointCount = (long) ((maxT - minT) / stepSize);
        if (pointCount > MAX_POINTS) {
            stepSize = (maxT - minT) / MAX_POINTS;
            canvasView.onTrace("⚠ Maximum point exceeded " + pointCount, ">", MAX_POINTS, 0, 0xFFFF0000);
        } else if (pointCount == 0) {
            // Zero points means the step exceeds the range or the range is empty. A zero step with
            // an empty range gives 0 / 0 = NaN, which casts to 0. The step is then set to
            // infinity, so the loop runs once at minT and stops.
            canvasView.onMessage("⚠ Step>End-Start");
            if (stepSize == 0) stepSize = Double.POSITIVE_INFINITY;
        }

        // t starts exactly at minT and keeps adding stepSize, so maxT itself is sampled only when
        // the range is a whole number of steps, up to rounding.
        for (double t = minT; t <= maxT; t += stepSize) {
            try {
                double x = paramXAt(t);
                double y = paramYAt(t);

                // Points with a non-finite coordinate are not drawn and start a new sub-path, so
                // the curve is not joined across the gap.
                if (!DoubleUtils.isNotFinite(x) && !DoubleUtils.isNotFinite(y)) {
                    int px = canvasView.xToPixel(x);
                    int py = canvasView.yToPixel(y);

                    if (isNewPath) {
                        // Only LineMode.CONNECTED joins points with lineTo; any other style passes
                        // every point to addHorizontalLine.
                        if (pointsStyle == LineMode.CONNECTED) {
                            curvePath.moveTo(px, py);
                        } else {
                            addHorizontalLine(curvePath, strokeWidth, px, py, width, height);
                        }
                        isNewPath = false;
                    } else {
                        if (pointsStyle == LineMode.CONNECTED) {
                            curvePath.lineTo(px, py);
                        } else {
                            addHorizontalLine(curvePath, strokeWidth, px, py, width, height);
                        }
                    }

                    // Highlights are computed only on a full redraw, never while scaling or
                    // moving.
                    if (!mode.isScalingOrMoving()) {
                        boolean highlightPoint = false;

                        if (checkDerivativeSign) {
                            calculator.getTVariable().setValue(t);
                            double currentDX = xDerivative.evaluate();
                            double currentDY = yDerivative.evaluate();

                            // Math.signum returns 0 for zero, so a derivative that reaches exactly
                            // zero counts as a change: a previous dx of 0.5 followed by 0
                            // highlights the point.
                            if (derivativeX != null && Math.signum(derivativeX) != Math.signum(currentDX)) highlightPoint = true;
                            if (!highlightPoint && derivativeY != null && Math.signum(derivativeY) != Math.signum(currentDY)) highlightPoint = true;

                            derivativeX = currentDX;
                            derivativeY = currentDY;
                        }
                        // Coordinate tests mark axis crossings the same way; for example, lastY
                        // -0.2 then y 0.3 highlights the point. Each test runs only if no earlier
                        // test has fired.
                        if (checkYSign && !highlightPoint && lastY != null && Math.signum(lastY) != Math.signum(y)) {
                            highlightPoint = true;
                        }
                        if (checkXSign && !highlightPoint && lastX != null && Math.signum(lastX) != Math.signum(x)) {
                            highlightPoint = true;
                        }

                        // Circles are added only when py lies within 20 pixels above or below the
                        // view, which keeps far-off highlights out of pointPath.
                        if (highlightPoint && py > -20 && py <= canvasView.getHeight() + 20) {
                            pointPath.addCircle(px, py, GraphView.tickSize, Path.Direction.CW);
                        }
                    }

                    lastX = x;
                    lastY = y;
                } else {
                    // Clearing the trackers stops a sign change from being reported between points
                    // on opposite sides of a gap.
                    isNewPath = true;
                    derivativeX = null;
                    derivativeY = null;
                    lastX = null;
                    lastY = null;
                }
            } catch (Exception e) {
                // Any exception during evaluation ends sampling, but the paths built so far are
                // still drawn below.
                break;
            }
        }
        canvas.drawPath(curvePath, strokePaint);
        canvas.drawPath(pointPath, fillPaint);
    }

    @Override
    public Paint getPaint() {
        return strokePaint;
    }

    @Override
    public void saveTo(Document document, Element parent) {
        // Nothing is written until both expressions are set, as with an item built by
        // ParametricFunction(int).
        if (functionXString == null || functionYString == null) return;

        Element element = document.createElement(PARAMETRIC_TAG);
        saveAttributes(element);
        parent.appendChild(element);
    }

    @Override
    public String toString() {
        return "ParametricFunction{" +
                "variable=" + calculator.getTVariable() +
                ", functionYString='" + functionYString + '\'' +
                ", functionXString='" + functionXString + '\'' +
                ", paramX=" + paramX +
                ", paramY=" + paramY +
                ", startT=" + tStart +
                ", endT=" + tEnd +
                ", stepT=" + tStep +
                '}';
    }
}
