/*
 * Draws a polar grid, with concentric circles around the pixel of the origin, radius labels along
 * the x axis and twelve radial rays, then calls drawAxes. Like the Cartesian renderer, it calls
 * super.draw first to refresh the theme colors. Ring spacing comes from computeStep on the x
 * range, and a horizontal data-to-pixel scale sizes every circle.
 */
package qualatra.grid2;

import android.graphics.Canvas;
import android.view.MotionEvent;

import free.scientific.calculator.t36.ti36.pro.graph.GraphView;
import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;

import java.io.StringWriter;

public class PolarGridRenderer extends GridRenderer {
    protected Exception fallbackException;
    public StringWriter outputWriter;

    public PolarGridRenderer(boolean gridEnabled, boolean axes, boolean labels) {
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
            // Spacing and scale both come from the x range only, so circles stay round; a ring of
            // value r has pixel radius |r| * scale.
            double radius = computeStep(maxX, minX, graphView.getWidth());
            float scale = (float) (width / (maxX - minX));
            // Sweeps from the smaller minimum up to the larger maximum. Negative values draw the
            // same circle as their absolute value. With x from -10 to 10, y from -5 to 5 and step
            // 5, the sweep runs r = -10, -5, 0, 5, 10, drawing radii 10 and 5 twice.
            double start = Math.ceil(Math.min(minX, minY) / radius) * radius;
            double end = Math.max(maxX, maxY);
            int centerY = graphView.yToPixel(0.0d);
            int centerX = graphView.xToPixel(0.0d);
            for (double r = start; r <= end; r += radius) {
                if (this.gridEnabled) {
                    canvas.drawCircle((float) centerX, (float) centerY, Math.abs((float) r) * scale, this.gridPaint);
                }
                if (this.labelsEnabled) {
                    float x = (float) graphView.xToPixel(r);
                    // Labels sit at the pixel of (r, 0) just below the center row, clamped inside
                    // the view; the text shows |r|.
                    float y = Math.max(0.0f, Math.min((float) centerY, ((float) height) - this.labelHeight));
                    canvas.drawText(formatLabel(Math.abs(r), radius), x, y + this.labelHeight, this.labelPaint);
                }
            }
            if (this.gridEnabled) {
                // Radial lines every 30 degrees, long enough to cross the whole view.
                float rayLength = (float) Math.sqrt((double) ((width * width) + (height * height)));
                // The outer save and translate move the origin to the center so each rotate pivots
                // there. The inner save and restore undo every rotation, so the angles do not add
                // up.
                canvas.save();
                canvas.translate((float) centerX, (float) centerY);
                for (double angle = 0.0d; angle < 6.283185307179586d; angle += 0.5235987755982988d) {
                    canvas.save();
                    canvas.rotate((float) Math.toDegrees(angle));
                    canvas.drawLine(0.0f, 0.0f, rayLength, 0.0f, this.gridPaint);
                    canvas.restore();
                }
                canvas.restore();
            }
            super.drawAxes(graphView, canvas);
        }
    }

    private ProcessBuilder buildProcess() {
        return null;
    }
}
