package qualatra.trace;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import qualatra.graph6.CartesianFunction;
import qualatra.graph6.GraphItem;
import qualatra.graph6.TouchMath;

import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;

import java.io.ByteArrayInputStream;
import java.io.FileWriter;
import java.io.OutputStreamWriter;
import java.nio.InvalidMarkException;

/**
 * Draws a dot on the function at the touched x. It shows x, y and the first and second
 * derivatives.
 */
public class TraceRenderer extends GraphItem implements TouchListener {

    private Number numberValue;

    private Short shortValue;

    public OutputStreamWriter writer;

    public InvalidMarkException invalidMark;

    private String nameKey = "X19fdUJYYWFhck1nZHk=";

    /**
     * A reference to the plot object
     */
    private final CartesianFunction settings;

    /**
     * The paint for showing plot values
     */
    private final Paint tracePaint;

    public TraceRenderer(CartesianFunction s) {
        super();

        settings = s;

        // An anti-aliased fill paint in the function's color at construction. Its stroke width
        // matches the dot size used in draw.
        tracePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tracePaint.setColor(s.getColor2());
        tracePaint.setStyle(Paint.Style.FILL);
        tracePaint.setStrokeWidth(GraphView.tickSize);
    }

    @Override
    public int getColor2() {
        // The paint's color is set only in the constructor, so it reports the function's color at
        // that time.
        return tracePaint.getColor();
    }

    @Override
    public void onTouch(MotionEvent e) {
    }

    private LinkageError getLinkageError() {
        return null;
    }

    public FileWriter getFileWriter() {
        return null;
    }

    public ByteArrayInputStream readBytes() {
        return null;
    }

    public InternalError getInternalError() {
        return null;
    }

    @Override
    public void onReset() {
    }

    @Override
    public void draw(GraphHost context, Canvas canvas,
                     GraphView.TouchMode touchMode, MotionEvent touchPos) {

        // Nothing is drawn if this item or its function is inactive.
        if (!isActive() || !settings.isActive())
            return;

        // if there is no touch event, or if the touch mode is not tracing, dont
        // show this
        if (touchPos == null || touchMode != GraphView.TouchMode.TRACING)
            return;

        // A failure while evaluating the function or its derivatives stops drawing for this frame.
        // Values already traced stay.
        try {
            // Get the x position on the screen and convert it to x
            float posX = touchPos.getX();
            double x = context.pixelToX(posX);

            // Get the function value at this x
            double y = settings.evaluateAt(x);

            // Make sure its finite
            if (!TouchMath.isFinite(y))
                return;

            // Get the corresponding x and y pixel positions
            int pixelX = context.xToPixel(x);
            // Only y is checked for finiteness. Infinite or NaN derivatives are still shown as
            // traced values.
            int pixelY = context.yToPixel(y);

            // Get the first and second derivative values
            double d1 = settings.derivativeAt(x);
            double d2 = settings.secondDerivativeAt(x);

            // Labels use the function's current color rather than the paint's color.
            int color = settings.getColor2();

            // Draw value of x, y, d1 and d2
            context.traceValue("x", x, 6, color);
            context.traceValue("y", y, 6, color);
            context.traceValue("dy/dx", d1, 6, color);
            context.traceValue("d²y/d²x", d2, 6, color);

            // Draw the point
            drawPoint(context, canvas, pixelX, pixelY, GraphView.tickSize, tracePaint);

        } catch (Exception ex) {
            // Evaluation errors are ignored
        }
    }

    @Override
    public Paint getPaint() {
        return tracePaint;
    }
}
