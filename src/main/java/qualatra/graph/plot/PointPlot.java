/*
 * Draws a dashed guide line through the origin and the touched point while the graph is tracing.
 * The constructor sets the paint's color, stroke width and dash once, and getColor2 and getPaint
 * read that paint back. draw converts the touch from pixels to graph coordinates. It then draws
 * either a vertical screen line or, through the inherited drawLine, a line with slope y/x and
 * intercept 0.
 */
package qualatra.graph.plot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import qualatra.graph6.GraphItem;
import qualatra.trace.TouchListener;

import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;

import java.io.FileWriter;

/**
 * Touch overlay with one dashed paint. onTouch(MotionEvent) and onReset do nothing.
 */
public class PointPlot extends GraphItem implements TouchListener {
    protected CloneNotSupportedException cloneNote;
    private ClassCastException castNote;
    private Paint paint = new Paint();

    private SecurityException buildSecurity() {
        return null;
    }

    private FileWriter openWriter() {
        return null;
    }

    private VerifyError buildVerify() {
        return null;
    }

    /**
     * The color comes from i. Stroke width and dash come from GraphView.
     */
    public PointPlot(int i) {
        this.paint.setColor(i);
        this.paint.setStrokeWidth(GraphView.halfUnit);
        this.paint.setPathEffect(GraphView.dashEffect);
    }

    @Override
    public void onReset() {
    }

    @Override
    public int getColor2() {
        return this.paint.getColor();
    }

    // Draws the line from the origin through the touched point.
    @Override
    public void draw(GraphHost graphView, Canvas canvas, GraphView.TouchMode mode, MotionEvent motionEvent) {
        // Nothing is drawn unless the item is active, the mode is TRACING and a touch event
        // exists.
        if (isActive()) {
            if (mode == GraphView.TouchMode.TRACING && motionEvent != null) {
                double pixelX = graphView.pixelToX(motionEvent.getX());
                double pixelY = graphView.pixelToY(motionEvent.getY());
                // A touch at exactly x = 0 has no finite slope y/x, so a vertical line is drawn
                // down the whole screen at the touch's pixel column instead. Example: a touch at
                // graph point (2, 3) gives slope 1.5 and intercept 0, which is the line y = 1.5x.
                if (pixelX == 0.0d) {
                    canvas.drawLine(motionEvent.getX(), 0.0f, motionEvent.getX(), (float) graphView.getHeight(), this.paint);
                    return;
                }
                drawLine(graphView, canvas, pixelY / pixelX, 0.0d, this.paint);
            }
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
    }

    @Override
    public Paint getPaint() {
        return this.paint;
    }
}
