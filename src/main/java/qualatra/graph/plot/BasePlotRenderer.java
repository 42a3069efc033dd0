/*
 * Draws a trace readout for a polar curve at one angle. drawTrace asks the PolarFunction for the
 * radius, the Cartesian coordinates and the derivatives at that angle. It reports each finite
 * value to the host through traceValue and marks the point with a filled dot when it lands on
 * screen. The paint is built once from the function's getColor2, and getColor2 and getPaint return
 * that paint's color and the paint itself. The class's own draw does nothing, so ReleasePlot and
 * TracingPlot override it to choose the angle, while drawTrace is final.
 */
package qualatra.graph.plot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import qualatra.graph6.GraphItem;
import qualatra.graph6.PolarFunction;
import qualatra.graph6.TouchMath;

import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class BasePlotRenderer extends GraphItem {
    protected String tagA = "X19fUGVFbnhwSHJpRFI=";
    public String tagB = "X19fX05yb1loa2tZaQ==";
    private final PolarFunction settings;
    private ShortBuffer shortBuffer;
    private final Paint paint;
    protected ByteBuffer byteBuffer;
    private ArithmeticException errorHolder;

    private IncompatibleClassChangeError buildNote() {
        return null;
    }

    public BasePlotRenderer(PolarFunction polarFunction) {
        this.settings = polarFunction;
        this.paint = new Paint();
        this.paint.setColor(polarFunction.getColor2());
        this.paint.setStyle(Paint.Style.FILL);
    }

    public ClassLoader resolveLoader() {
        return null;
    }

    public StackOverflowError makeOverflow() {
        return null;
    }

    /**
     * When the radius at d is not finite, nothing at all is reported or drawn, not even t. Every
     * value is sent with the same third argument, 6, and with the function's color.
     */
    public final void drawTrace(GraphHost graphView, Canvas canvas, double d) {
        double radiusAt = this.settings.radiusAt(d);
        if (TouchMath.isFinite(radiusAt)) {
            double x = this.settings.toCartesianX(d, radiusAt);
            double cartesianY = this.settings.toCartesianY(d, radiusAt);
            int color = this.settings.getColor2();
            graphView.traceValue("t", d, 6, color);
            graphView.traceValue("t°", Math.toDegrees(d), 6, color);
            graphView.traceValue("r", radiusAt, 6, color);
            graphView.traceValue("x", x, 6, color);
            graphView.traceValue("y", cartesianY, 6, color);
            // dr/dt is reported on its own finiteness check, separately from the dy/dt and dx/dt
            // pair below.
            double derivativeAt = this.settings.derivativeAt(d);
            if (TouchMath.isFinite(derivativeAt)) {
                graphView.traceValue("dr/dt", derivativeAt, 6, color);
            }
            double yAt = this.settings.yAt(d);
            double xAt = this.settings.xAt(d);
            // yAt is labelled dy/dt and xAt is labelled dx/dt, and their quotient is the slope
            // dy/dx. The quotient is skipped when dx/dt is zero, so there is no division by zero.
            // Example: dy/dt = 2 and dx/dt = -4 give dy/dx = -0.5.
            if (TouchMath.isFinite(yAt) && TouchMath.isFinite(xAt)) {
                graphView.traceValue("dy/dt", yAt, 6, color);
                graphView.traceValue("dx/dt", xAt, 6, color);
                if (xAt != 0.0d && TouchMath.isFinite(yAt)) {
                    graphView.traceValue("dy/dx", yAt / xAt, 6, color);
                }
            }
            int polarToX = this.settings.toScreenX(graphView, d, radiusAt);
            int polarToY = this.settings.toScreenY(graphView, d, radiusAt);
            // The dot is drawn only when the screen point lies within 0..width and 0..height,
            // bounds included. The text values above are reported even when the point is off
            // screen.
            if (polarToX >= 0 && polarToX <= graphView.getWidth() && polarToY >= 0 && polarToY <= graphView.getHeight()) {
                canvas.drawCircle((float) polarToX, (float) polarToY, GraphView.pointRadius, this.paint);
            }
        }
    }

    @Override
    public int getColor2() {
        return this.paint.getColor();
    }

    @Override
    public void draw(GraphHost graphView, Canvas canvas, GraphView.TouchMode mode, MotionEvent motionEvent) {
    }

    @Override
    public Paint getPaint() {
        return this.paint;
    }
}
