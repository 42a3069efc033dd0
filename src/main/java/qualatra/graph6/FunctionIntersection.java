/*
 * Finds and marks the points where two Cartesian functions cross. The constructor builds a third
 * function that is their difference. Each draw that is not a scale or move gesture samples that
 * difference across the visible x-range. Every sign change between two consecutive finite samples
 * is handed to the Newton solver to refine a root, and the roots are collected in
 * intersectionPoints. Each root is then drawn as a dot in function1's colour, ringed in
 * function2's colour, with a coordinate label.
 */
package qualatra.graph6;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import qualatra.common.UiUtils;
import qualatra.rootfinder.NewtonSolver;

import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.List;

public class FunctionIntersection extends GraphItem {
    private UnsupportedClassVersionError versionError;
    protected BigInteger bigValue;
    public PrintWriter writer;
    /**
     * Roots found in the current draw; cleared and refilled on every qualifying draw, then read
     * back by the drawing loop.
     */
    private final ArrayList<Double> intersectionPoints = new ArrayList();
    /**
     * Solver tolerance, equal in value to SolverConstants.EPSILON.
     */
    private NewtonSolver solver = new NewtonSolver(1.0E-6d);
    private String tag = "X19fRWZBTnZZY3U=";
    protected String marker = "X19fSkxMZnRwV1RMUm1l";
    protected String token = "X19fcGpEZHFhamVGSlVBc3c=";
    private final Paint paint = new Paint();
    private final Paint textPaint;
    private final CartesianFunction function1;
    private final CartesianFunction function2;
    private final CartesianFunction difference;

    /**
     * Runs at most 50 solver iterations on the difference function between the two bracketing
     * x-values. Any exception becomes null, which findIntersections treats as no root in that
     * interval.
     */
    private Double findRoot(double start, double end) {
        try {
            return this.solver.solve(50, this.difference, start, end, end);
        } catch (Exception e) {
            return null;
        }
    }

    // Samples the difference of both functions and refines every sign change with the solver.
    private void findIntersections(List<Double> intersections, double start, double end, double step, int maxCount) {
        // A null previous sample means there is no finite sample to compare with yet.
        Double prevY = null;
        Double prevX = null;
        int count = 0;
        // The pre-incremented counter caps the loop at maxCount samples even when step is tiny.
        // Example: a range of -10..10 on a 400 px host gives step 0.2, so about 101 samples, well
        // below the cap of 400.
        for (; start <= end && ++count <= maxCount; start += step) {
            double currentY = this.difference.evaluateAt(start);
            // A non-finite value resets the previous sample, so a sign flip across a pole or gap
            // is never bracketed.
            if (TouchMath.isNotFinite(currentY)) {
                prevY = null;
                prevX = null;
            } else {
                // A sample that is exactly zero has signum 0, so it counts as a change both
                // against the sample before it and against the sample after it.
                if (prevY != null && Math.signum(prevY.doubleValue()) != Math.signum(currentY)) {
                    try {
                        Double root = findRoot(prevX, start);
                        if (root != null) {
                            intersections.add(root);
                        }
                    } catch (Exception e) {
                    }
                }
                // The previous sample is only advanced on finite values, so each bracket spans two
                // adjacent finite samples.
                prevY = currentY;
                prevX = start;
            }
        }
    }

    public UnknownError getError() {
        return null;
    }

    public FileNotFoundException getException() {
        return null;
    }

    public StringBuffer getStringBuffer() {
        return null;
    }

    public Buffer getBuffer() {
        return null;
    }

    public FunctionIntersection(CartesianFunction function1, CartesianFunction function2) {
        this.paint.setTextSize(GraphView.labelSize);
        this.paint.setStyle(Paint.Style.FILL);
        this.textPaint = new Paint(this.paint);
        this.textPaint.setAntiAlias(true);
        // Opaque black until draw replaces it with the theme's text colour.
        this.textPaint.setColor(-16777216);
        // Wrapping the second function in parentheses subtracts all of it, e.g. "x" and "x+1"
        // become "x-(x+1)".
        String function = function1.getFunctionString() + "-(" + function2.getFunctionString() + ")";
        this.difference = new CartesianFunction(function, function1.getColor2());
        this.function1 = function1;
        this.function2 = function2;
    }

    @Override
    public int getColor2() {
        return this.difference.getColor2();
    }

    @Override
    public void draw(GraphHost gs, Canvas canvas, GraphView.TouchMode touchMode, MotionEvent event) {
        // During scaling or moving nothing is recomputed or drawn, which keeps gestures cheap.
        if (!touchMode.isScalingOrMoving()) {
            // A zero width would make the step below divide by zero.
            if (gs.getWidth() <= 0) {
                return;
            }
            if (isActive() && this.function1.isActive() && this.function2.isActive()) {
                this.intersectionPoints.clear();
                this.intersectionPoints.ensureCapacity(gs.getWidth());
                clearLabels();
                // Samples every fourth pixel column: the x-span per pixel times 4.
                double step = ((gs.getMaxX() - gs.getMinX()) / ((double) gs.getWidth())) * 4.0d;
                try {
                    findIntersections(this.intersectionPoints, gs.getMinX(), gs.getMaxX(), step, gs.getWidth());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.textPaint.setColor(gs.getTheme().getTextColor());
                int i = 0;
                while (i < this.intersectionPoints.size()) {
                    try {
                        double x = this.intersectionPoints.get(i).doubleValue();
                        // Both functions agree at a root, so function1 supplies the y-value for
                        // the marker and the label.
                        double y = this.function1.evaluateAt(x);
                        if (TouchMath.isFinite(y)) {
                            int xPix = gs.xToPixel(x);
                            int yPix = gs.yToPixel(y);
                            this.paint.setColor(this.function1.getColor2());
                            this.paint.setStyle(Paint.Style.FILL);
                            float xPix2 = (float) xPix;
                            float yPix2 = (float) yPix;
                            // The filled inner dot is drawn first so that the larger stroked ring
                            // in function2's colour sits around it.
                            drawPoint(gs, canvas, xPix2, yPix2, GraphView.tickSize, this.paint);
                            this.paint.setColor(this.function2.getColor2());
                            this.paint.setStyle(Paint.Style.STROKE);
                            this.paint.setStrokeWidth(UiUtils.density * 2.0f);
                            drawPoint(gs, canvas, xPix2, yPix2, GraphView.tickSize + (UiUtils.density * 3.0f), this.paint);
                            // The label offset equals the ring radius, so the text sits just above
                            // the ring.
                            addLabel(xPix2, yPix2, "(" + formatNumber(x) + ";" + formatNumber(y) + ")", (int) (GraphView.tickSize + (UiUtils.density * 3.0f)), this.textPaint);
                        }
                    } catch (Exception e2) {
                    }
                    i++;
                }
                drawLabels(gs, canvas);
            }
        }
    }

    @Override
    public Paint getPaint() {
        return this.paint;
    }

    @Override
    public String toString() {
        return "FunctionIntersection{func1=" + this.function1 + ", func2=" + this.function2 + '}';
    }
}
