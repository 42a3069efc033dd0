/*
 * Draws a tracing crosshair over a graph. When the overlay is active, the view is in TRACING mode
 * and a touch event is present, it draws dashed vertical and horizontal lines, a point marker and
 * a coordinate label. The label gives the graph position of the marker, not of the finger. Touch
 * and reset callbacks do nothing, so the only work between frames is the label list, which is
 * cleared and refilled on each traced frame. The create methods at the end return null.
 */
package qualatra.trace;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;

import qualatra.common.UiUtils;
import qualatra.graph6.GraphItem;

import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.CharBuffer;

public class TraceOverlay
extends GraphItem implements TouchListener {
    private UnsupportedEncodingException encodingError;
    protected ThreadDeath errorCause;
    public String firstText = "X19faXJ0THd4ZlV4R1Y=";
    public String secondText = "X19fZnZpTk5OT0NvcHdq";
    private final Paint crosshairPaint = new Paint();
    private final Paint markerPaint;
    private final Paint labelPaint;
    public ArithmeticException mathError;

    /**
     * color is the ARGB colour for both the crosshair and the marker. The label starts opaque
     * black, and every traced frame replaces that with the theme text colour.
     */
    public TraceOverlay(int color) {
        this.crosshairPaint.setColor(color);
        // Crosshair lines are dashed at half the unit width. The marker below is an outline at the
        // full unit width.
        this.crosshairPaint.setStrokeWidth(GraphView.unitSize / 2.0f);
        this.crosshairPaint.setPathEffect(GraphView.dashEffect);
        this.markerPaint = new Paint();
        this.markerPaint.setColor(color);
        this.markerPaint.setStyle(Paint.Style.STROKE);
        this.markerPaint.setStrokeWidth(GraphView.unitSize);
        this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint.setTypeface(Typeface.MONOSPACE);
        this.labelPaint.setColor(Color.BLACK);
        this.labelPaint.setTextSize(GraphView.labelSize);
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
    }

    @Override
    public Paint getPaint() {
        // The caller gets the crosshair paint, whose colour matches the marker only because both
        // take the constructor's colour.
        return this.crosshairPaint;
    }

    @Override
    public int getColor2() {
        return this.crosshairPaint.getColor();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void draw(GraphHost plotView, Canvas canvas, GraphView.TouchMode touchMode, MotionEvent motionEvent) {
        if (!this.isActive()) {
            return;
        }
        // Any other mode, or a null event, draws nothing this frame.
        if (touchMode == GraphView.TouchMode.TRACING && motionEvent != null) {
            this.labelPaint.setColor(plotView.getTheme().getTextColor());
            canvas.drawLine(motionEvent.getX(), 0.0f, motionEvent.getX(), plotView.getHeight(), this.crosshairPaint);
            // the horizontal line and the marker sit 40 density units above the touch point
            float lineY = motionEvent.getY() - UiUtils.density * 40.0f;
            canvas.drawLine(0.0f, lineY, plotView.getWidth(), lineY, this.crosshairPaint);
            // The marker's size argument is the tick size plus 3 density units; the label offset
            // below is 2 units larger.
            this.drawPoint(plotView, canvas, motionEvent.getX(), lineY, GraphView.tickSize + UiUtils.density * 3.0f, this.markerPaint);
            double graphX = plotView.pixelToX(motionEvent.getX());
            // The y coordinate comes from lineY, so the label matches the marker rather than the
            // finger.
            double graphY = plotView.pixelToY(lineY);
            // Clearing first keeps exactly one label per frame instead of piling up the labels of
            // earlier moves.
            this.clearLabels();
            // Both coordinates go through the same formatter and are joined as "(x;y)".
            String label = "(" + this.formatWith(formatTwoDecimals, graphX) + ";" + this.formatWith(formatTwoDecimals, graphY) + ")";
            this.addLabel(motionEvent.getX(), lineY, label, GraphView.tickSize + UiUtils.density * 5.0f, this.labelPaint);
            this.drawLabels(plotView, canvas);
        }
    }

    private ByteArrayOutputStream createOutputStream() {
        return null;
    }

    public CharBuffer createCharBuffer() {
        return null;
    }

    public BigInteger createBigInteger() {
        return null;
    }

    private ByteArrayInputStream createInputStream() {
        return null;
    }
}
