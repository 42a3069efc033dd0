/*
 * Draws a Cartesian grid, tick labels and axes for the visible range that a GraphHost reports.
 * draw first lets the base class refresh the paint colors from the host theme. It then places
 * vertical lines at multiples of a step from computeStep across the x range, and horizontal lines
 * across the y range, turning each value into a pixel with xToPixel or yToPixel. Finally it calls
 * drawAxes so the axes paint over the grid lines. When both grid and axes are off, only the colors
 * are refreshed.
 */
package qualatra.grid2;

import android.graphics.Canvas;
import android.view.MotionEvent;

import qualatra.numeric.Constants;

import free.scientific.calculator.t36.ti36.pro.graph.GraphView;
import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class CartesianGridRenderer extends GridRenderer {
    protected StackOverflowError fallbackError;
    protected Void placeholderVoid;

    public CartesianGridRenderer(boolean gridEnabled, boolean axes, boolean labels) {
        super(gridEnabled, axes, labels);
    }

    @Override
    public void draw(GraphHost graphView, Canvas canvas, GraphView.TouchMode touchMode, MotionEvent event) {
        super.draw(graphView, canvas, touchMode, event);
        if (this.gridEnabled || this.axisEnabled) {
            int width = graphView.getWidth();
            int height = graphView.getHeight();
            double minX = graphView.getMinX();
            double maxX = graphView.getMaxX();
            double minY = graphView.getMinY();
            double maxY = graphView.getMaxY();
            double stepX = computeStep(maxX, minX, graphView.getWidth());
            // Rounds minX up to the first multiple of stepX so lines land on round values; for
            // example, minX -7.3 with step 2 gives ceil(-3.65) * 2 = -6.
            double startX = Math.ceil(minX / stepX) * stepX;
            for (double x = startX; x <= maxX; x += stepX) {
                int px = graphView.xToPixel(x);
                if (this.gridEnabled) {
                    canvas.drawLine((float) px, 0.0f, (float) px, (float) height, this.gridPaint);
                }
                if (this.labelsEnabled) {
                    // Keeps labels just below the x axis, clamped between 0 and height -
                    // labelHeight so they stay visible when the axis is off screen; labelHeight is
                    // then added because drawText positions text by its baseline.
                    float y = Math.max(0.0f, Math.min((float) graphView.yToPixel(0.0d), ((float) height) - this.labelHeight));
                    canvas.drawText(formatLabel(x, stepX), (float) px, y + this.labelHeight, this.labelPaint);
                }
            }
            double stepY = computeStep(maxY, minY, graphView.getHeight());
            double y2 = Math.ceil(minY / stepY) * stepY;
            while (y2 <= maxY) {
                // Skips any value that Constants.isZero treats as zero. The x pass already labels
                // zero as "0", and drawAxes draws that row.
                if (!Constants.isZero(y2)) {
                    int py = graphView.yToPixel(y2);
                    if (this.gridEnabled) {
                        canvas.drawLine(0.0f, (float) py, (float) width, (float) py, this.gridPaint);
                    }
                    if (this.labelsEnabled) {
                        int axisX = graphView.xToPixel(0.0d);
                        String label = formatLabel(y2, stepY);
                        float labelWidth = this.labelPaint.measureText(label);
                        // Starts the label one space right of the y axis, pulls it left so the
                        // whole measured label fits before the right edge, and never lets it come
                        // closer than one space to the left edge.
                        canvas.drawText(label, Math.max(this.spaceWidth, Math.min(((float) axisX) + this.spaceWidth, ((float) width) - labelWidth)), (float) py, this.labelPaint);
                    }
                }
                y2 += stepY;
            }
            super.drawAxes(graphView, canvas);
        }
    }

    private IOException pendingIoError() {
        return null;
    }

    public BufferedOutputStream getBufferedOutput() {
        return null;
    }

    public ObjectOutputStream getObjectOutput() {
        return null;
    }
}
