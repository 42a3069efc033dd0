/*
 * Plots a polar curve r(t) as a GraphItem. The expression string is parsed into a radius function
 * plus derivative expressions. draw samples t from the smaller to the larger bound at stepPolar,
 * converts each (t, r) to Cartesian and then pixel coordinates, and builds either a connected path
 * or separate per-point marks. Jumps are found by bisection in hasDiscontinuity and break the
 * path, and optional circles mark radius turning points and axis crossings. Every evaluation first
 * writes the t variable of the shared GraphExpressionParser.INSTANCE, so evaluations must not
 * interleave across threads.
 */
package qualatra.graph6;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import qualatra.curve.LineMode;
import qualatra.expression2.GraphExpressionParser;
import qualatra.math.MathUtils;
import qualatra.expression.Derivative;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;
import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PolarFunction extends GraphItem {

    /**
     * Cap on samples per draw; for example a 2π range with step 0.0001 gives 62831 steps, so draw
     * replaces the step with 2π/10000 ≈ 0.000628.
     */
    private static final int MAX_POINTS = 10000;
    /**
     * Default sample count; 0 to 2π gives a default step of about 0.01257.
     */
    private static final int DEFAULT_STEPS = 500;
    public static final String POLAR_TAG = "polar";

    /**
     * A single parser instance, so its t variable is shared state that every evaluation in this
     * class overwrites.
     */
    private final GraphExpressionParser parser = GraphExpressionParser.INSTANCE;

    private final Path path = new Path();
    private final Path markerPath = new Path();
    private Derivative function;
    private Derivative derivative;
    private Derivative yFunction;
    private Derivative xFunction;
    private Paint strokePaint;
    private Paint fillPaint;
    private String functionString;
    private double startPolar = 0;
    private double endPolar = 2 * Math.PI;
    private double stepPolar = (endPolar - startPolar) / DEFAULT_STEPS;
    private boolean showJumps = false;
    private boolean showRoots = false;
    private boolean showExtrema = false;

    public PolarFunction(int color) {
        initPaints(color);
    }

    /**
     * Reorders the bounds so start ≤ end and takes the absolute step before parsing, so a reversed
     * range or negative step is accepted. initPaints must run first because setFunction does not
     * touch the paints.
     */
    public PolarFunction(String function, int color, double parameterStart, double parameterEnd, double stepSuggest) {
        initPaints(color);
        startPolar = Math.min(parameterStart, parameterEnd);
        endPolar = Math.max(parameterStart, parameterEnd);
        stepPolar = Math.abs(stepSuggest);
        setFunction(function);
    }

    /**
     * Reads back the attributes written by saveAttributes; a malformed color, startPolar or
     * endPolar value makes the parse throw NumberFormatException. Unlike the other constructor,
     * this one does not reorder the bounds, and without stepPolar it uses |end−start|/500.
     */
    public PolarFunction(Element element) {
        super(element);
        initPaints(Integer.parseInt(element.getAttribute("color")));
        startPolar = Double.parseDouble(element.getAttribute("startPolar"));
        endPolar = Double.parseDouble(element.getAttribute("endPolar"));
        stepPolar = element.hasAttribute("stepPolar") ?
                Double.parseDouble(element.getAttribute("stepPolar")) : Math.abs((endPolar - startPolar) / DEFAULT_STEPS);
        setFunction(element.getAttribute("function"));
    }

    /**
     * Bisection test for a jump between left and right. It reports true if any of the three
     * samples is non-finite or either half changes by at least yHeight, the visible y span. For
     * example, with yHeight 10, left r=1 and mid r=12, the difference of 11 returns true. Halves
     * are only searched again when the direction changes at mid, and recursion stops at the depth
     * given by MathUtils.log(2, yHeight).
     */
    private boolean hasDiscontinuity(double left, double right, double yHeight, int subdivision) {
        double mid = (left + right) / 2;
        double midValue = radiusAt(mid);
        double leftValue = radiusAt(left);
        double rightValue = radiusAt(right);
        if (TouchMath.isNotFinite(midValue)
                || TouchMath.isNotFinite(leftValue)
                || TouchMath.isNotFinite(rightValue)
                || Math.abs(leftValue - midValue) >= yHeight
                || Math.abs(rightValue - midValue) >= yHeight) {
            return true;
        }
        if (subdivision >= MathUtils.log(2, yHeight)) {
            return false;
        }
        if (Math.signum(midValue - leftValue) != Math.signum(rightValue - midValue)) {
            return hasDiscontinuity(left, mid, yHeight, subdivision + 1)
                    || hasDiscontinuity(mid, right, yHeight, subdivision + 1);
        }
        return false;
    }

    private void initPaints(int color) {
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(GraphView.unitSize);
        strokePaint.setColor(color);

        // The fill paint is copied from the stroke paint, so markers keep the color given here;
        // setColor2 later changes only strokePaint.
        fillPaint = new Paint(strokePaint);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(GraphView.tickSize);
    }

    @Override
    public void saveAttributes(Element node) {
        super.saveAttributes(node);
        // Writes the same five attributes the Element constructor reads. stepPolar is always
        // written, so a reload keeps the step rather than the 500-step default.
        node.setAttribute("function", functionString);
        node.setAttribute("color", String.valueOf(getColor2()));
        node.setAttribute("startPolar", String.valueOf(startPolar));
        node.setAttribute("endPolar", String.valueOf(endPolar));
        node.setAttribute("stepPolar", String.valueOf(stepPolar));
    }

    public double derivativeAt(double radian) {
        parser.getTVariable().setValue(radian);
        return derivative.evaluate();
    }

    /**
     * Evaluates xFunction, which setFunction builds as the derivative of r·cos t, so this returns
     * dx/dt at the angle, not x.
     */
    public double xAt(double radian) {
        parser.getTVariable().setValue(radian);
        return xFunction.evaluate();
    }

    /**
     * Likewise returns dy/dt, the derivative of r·sin t, not y.
     */
    public double yAt(double radian) {
        parser.getTVariable().setValue(radian);
        return yFunction.evaluate();
    }

    public double getEndPolar() {
        return endPolar;
    }

    public String getFunctionString() {
        return functionString;
    }

    public int toScreenX(GraphHost view, double angle, double radius) {
        return view.xToPixel(toCartesianX(angle, radius));
    }

    public int toScreenY(GraphHost view, double angle, double radius) {
        return view.yToPixel(toCartesianY(angle, radius));
    }

    public double getStartPolar() {
        return startPolar;
    }

    public double getStepPolar() {
        return stepPolar;
    }

    public double radiusAt(double radian) {
        parser.getTVariable().setValue(radian);
        return function.evaluate();
    }

    public double toCartesianX(double theta, double radius) {
        return radius * Math.cos(theta);
    }

    public double toCartesianY(double theta, double radius) {
        return radius * Math.sin(theta);
    }

    public void setEndPolar(double endPolar) {
        this.endPolar = endPolar;
    }

    public void setFunction(String function) {
        // functionString is assigned only after the radius parses and differentiates, so an
        // exception there leaves the previous string in place.
        this.function = parser.parse(function);
        derivative = this.function.differentiate(parser.getTVariable());
        this.functionString = function;
        // The expression is wrapped in parentheses so that multiplying by sin(t) applies to the
        // whole expression; differentiating with respect to t gives dy/dt.
        yFunction = parser.parse("(" + function + ")*sin(t)").differentiate(parser.getTVariable());
        xFunction = parser.parse("(" + function + ")*cos(t)").differentiate(parser.getTVariable());
    }

    public void setStartPolar(double startPolar) {
        this.startPolar = startPolar;
    }

    public void setStepPolar(double stepPolar) {
        this.stepPolar = stepPolar;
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
        // Falls back to "r(t)=" plus the expression when no name is set or the name is empty.
        return name == null || name.isEmpty() ? "r(t)=" + functionString : name;
    }

    @Override
    public void draw(GraphHost view, Canvas canvas, GraphView.TouchMode moving, MotionEvent event) {
        if (!isActive())
            return;
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0) return;

        path.rewind();
        markerPath.rewind();

        // Half the unit size, passed to addHorizontalLine when points are not connected.
        int halfUnit = GraphView.unitSize / 2;
        // The visible y span, reused as the jump threshold in hasDiscontinuity.
        final double yRange = view.getMaxY() - view.getMinY();
        double t = Math.min(startPolar, endPolar);
        final double to = Math.max(startPolar, endPolar);
        double step;
        if (moving.isScalingOrMoving()) {
            // While the user pans or zooms, the step is raised to give at most width/3 samples;
            // for example a width of 900 and a range of 2π give a step of at least 2π/300 ≈
            // 0.0209.
            step = Math.max(Math.abs(stepPolar), (to - t) / (width / 3.0)); // at most one point every 3 pixels
        } else {
            step = Math.abs(stepPolar);
        }

        final double range = to - t;
        // With a zero step the division gives Infinity and the cast gives Long.MAX_VALUE, so the
        // cap below turns the step into range/MAX_POINTS. With a zero range the result is 0, which
        // triggers the message instead.
        long steps = (long) (range / step);

        if (steps > MAX_POINTS) {
            step = range / MAX_POINTS;
            view.onTrace("⚠ Maximum point exceeded " + steps, ">", MAX_POINTS, 0, Color.RED);
        } else if (steps == 0) {
            view.onMessage("⚠ Step>End-Start");
        }

        boolean discover = true;
        Double lastDelta = null, lastAngle = null, lastRadius = null, lastLastRadius = null, lastX = null, lastY = null;
        double radius, xValue, yValue;
        int pixelX, pixelY;
        boolean inflection, marker;

        // The loop runs while t ≤ to, so the start point is always drawn, even when steps is 0.
        while (t <= to) {
            try {
                radius = radiusAt(t);
                // A non-finite radius clears all history, so jump tests and markers never compare
                // points across the gap.
                if (TouchMath.isNotFinite(radius)) {
                    lastDelta = null;
                    lastRadius = null;
                    lastLastRadius = null;
                    lastX = null;
                    lastY = null;
                } else {
                    marker = false;
                    inflection = false;
                    if (lastRadius != null) {
                        double delta = radius - lastRadius;
                        // a change of direction may hide a jump between the previous and the current angle
                        if (lastDelta != null && Math.signum(delta) != Math.signum(lastDelta)
                                && lastAngle != null && hasDiscontinuity(lastAngle, t, yRange, 0)) {
                            inflection = true;
                            // Clearing lastRadius makes lastLastRadius null on the next sample,
                            // which suppresses a jump circle at the break.
                            lastRadius = null;
                        }
                        lastDelta = delta;
                    }

                    xValue = toCartesianX(t, radius);
                    yValue = toCartesianY(t, radius);
                    pixelX = view.xToPixel(xValue);
                    pixelY = view.yToPixel(yValue);

                    // A break or the first point starts a new subpath with moveTo, so no line is
                    // drawn across a detected jump.
                    if (discover || inflection) {
                        if (pointsStyle == LineMode.CONNECTED) {
                            path.moveTo(pixelX, pixelY);
                        } else {
                            addHorizontalLine(path, halfUnit, pixelX, pixelY, width, height);
                        }
                        discover = false;
                    } else {
                        if (pointsStyle == LineMode.CONNECTED) {
                            path.lineTo(pixelX, pixelY);
                        } else {
                            addHorizontalLine(path, halfUnit, pixelX, pixelY, width, height);
                        }
                    }

                    if (!moving.isScalingOrMoving()) {
                        // A radius direction flip between the last two deltas marks the previous
                        // point, a local radius extremum. This circle is not limited to the
                        // on-screen range checked below.
                        if (showJumps && lastLastRadius != null && lastRadius != null
                                && Math.signum(lastRadius - lastLastRadius) != Math.signum(radius - lastRadius)
                                && lastX != null && lastY != null) {
                            markerPath.addCircle(view.xToPixel(lastX), view.yToPixel(lastY), GraphView.tickSize, Path.Direction.CW);
                        }
                        // mark where the curve crosses an axis
                        if (showRoots && lastY != null && Math.signum(lastY) != Math.signum(yValue)) {
                            marker = true;
                        }
                        // Marks sign changes in x, that is, crossings of the y axis, unless a y
                        // crossing already set the marker.
                        if (showExtrema && !marker && lastX != null && Math.signum(lastX) != Math.signum(xValue)) {
                            marker = true;
                        }
                        // Circles are only added within 20 pixels above or below the view, so
                        // off-screen crossings add nothing.
                        if (marker && pixelY > -20 && pixelY <= view.getHeight() + 20) {
                            markerPath.addCircle(pixelX, pixelY, GraphView.tickSize, Path.Direction.CW);
                        }
                    }
                    lastAngle = t;
                    lastY = yValue;
                    lastX = xValue;
                    lastLastRadius = lastRadius;
                    lastRadius = radius;
                }
            } catch (Exception ex) {
                // An evaluation error stops sampling, but the path built so far is still drawn
                // below.
                break;
            }
            // Prevents an endless loop when both the range and the step are zero, because then t
            // never advances.
            if (step == 0) break;
            t += step;
        }

        canvas.drawPath(path, strokePaint);
        canvas.drawPath(markerPath, fillPaint);
    }

    @Override
    public Paint getPaint() {
        return strokePaint;
    }

    @Override
    public void saveTo(Document document, Element parent) {
        // A curve built with only a color has no expression, so nothing is written.
        if (functionString == null) return;
        Element item = document.createElement(POLAR_TAG);
        saveAttributes(item);
        parent.appendChild(item);
    }

    @Override
    public String toString() {
        return "PolarFunction{" +
                "variable=" + parser.getTVariable() +
                ", startPolar=" + startPolar +
                ", endPolar=" + endPolar +
                ", stepPolar=" + stepPolar +
                ", functionString='" + functionString + '\'' +
                ", function=" + function +
                ", derivative=" + derivative +
                '}';
    }

}
