package qualatra.trace;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import qualatra.graph6.CartesianFunction;
import qualatra.graph6.GraphItem;
import qualatra.graph6.TouchMath;

import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;

/**
 * This class plots the tangent line of a function
 */
public class CurveRenderer extends GraphItem implements RenderMarker {
    public NullPointerException nullError;

    protected String valueKey = "X19fdnVKQ0RH";

    private String labelKey = "X19fR1R4RV9ZeUNMWGI=";

    /**
     * A reference to the plot object
     */
    private final CartesianFunction settings;

    /**
     * Paint used to make the line
     */
    private final Paint linePaint;

    /**
     * The paint used to fill in the points
     */
    private final Paint fillPaint;

    /**
     * Starts the tangent paint from the function's paint and makes it dashed. The point paint then
     * copies it and drops the dash.
     */
    public CurveRenderer(CartesianFunction s) {
        super();

        settings = s;

        // Make our line paint
        linePaint = new Paint(s.getPaint());
        linePaint.setStrokeWidth(GraphView.unitSize);
        linePaint.setPathEffect(GraphView.dashEffect);
        linePaint.setColor(s.getPaint().getColor());

        // Make our point paint
        fillPaint = new Paint(linePaint);
        // Clears the dash copied from linePaint so the dot is drawn as a solid fill.
        fillPaint.setPathEffect(null);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public int getColor2() {
        return settings.getColor2();
    }

    @Override
    public void draw(GraphHost context, Canvas canvas,
                     GraphView.TouchMode touchMode, MotionEvent touchPos) {

        // Draws nothing if either this item or the function it follows is inactive.
        if (!isActive() || !settings.isActive())
            return;

        // if there is no touch event, dont show this
        if (touchPos == null)
            return;

        // Any exception from evaluating the function stops drawing for this frame. Parts already
        // drawn stay.
        try {
            // Get the x position on the screen and convert it to x
            float touchX = touchPos.getX();
            // Unlike TraceRenderer, this draws in any touch mode as long as a touch exists.
            double x = context.pixelToX(touchX);

            // The the corresponding y on the plot
            double px = x;
            // py and slope must both be finite before anything is drawn. NaN or infinity returns
            // early.
            double py = settings.evaluateAt(px);

            // Get the slope
            double slope = settings.derivativeAt(px);

            // Make sure the points are finite
            if (!TouchMath.isFinite(slope) || !TouchMath.isFinite(py))
                return;

            // Get the corresponding y pixel
            int yPixel = context.yToPixel(py);

            // A zero slope draws a horizontal line, but only when its y pixel lies within the view
            // height. Otherwise b = py - px*slope, e.g. point (2, 5) with slope 3 gives b = -1.
            if (slope == 0) {
                // Draw horizontal line when it is on screen
                if (yPixel >= 0 && yPixel <= context.getHeight())
                    canvas.drawLine(0, yPixel, context.getWidth(), yPixel, linePaint);
            } else {
                // Compute the line's y intercept
                double b = -px * slope + py;

                // Draw a line from 0 to the edge of the screen
                drawLine(context, canvas, slope, b, linePaint);
            }

            // draw dot
            drawPoint(context, canvas, touchX, yPixel, GraphView.tickSize, fillPaint);
            // Display the traced values
            context.traceValue("x", px, 6, settings.getColor2());
            context.traceValue("y", py, 6, settings.getColor2());
            context.traceValue("dy/dx", slope, 6, settings.getColor2());

        } catch (Exception ex) {
            // Evaluation errors are ignored
        }
    }


    @Override
    public Paint getPaint() {
        return linePaint;
    }
}
