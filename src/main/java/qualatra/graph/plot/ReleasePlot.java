/*
 * Shows the BasePlotRenderer trace readout for the angle under the finger while the graph is in
 * tracing mode. draw converts the touch pixel to graph coordinates and takes the polar angle. It
 * hands that angle to the inherited drawTrace, which does the evaluation, the text output and the
 * dot. onTouch and onReset add no behavior, so every frame depends only on the current event.
 */
package qualatra.graph.plot;

import android.graphics.Canvas;
import android.view.MotionEvent;

import qualatra.graph6.PolarFunction;
import qualatra.trace.TouchListener;

import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;

import java.io.LineNumberReader;

/**
 * Traces at the angle of the touch point. onTouch(MotionEvent) and onReset do nothing.
 */
public class ReleasePlot extends BasePlotRenderer implements TouchListener {
    public IllegalAccessError failure;
    private LineNumberReader reader;

    public IllegalStateException buildMessage() {
        return null;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
    }

    public ReleasePlot(PolarFunction polarFunction) {
        super(polarFunction);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void draw(GraphHost graphView, Canvas canvas, GraphView.TouchMode mode, MotionEvent motionEvent) {
        if (isActive() && mode == GraphView.TouchMode.TRACING && motionEvent != null) {
            try {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                double pixelX = graphView.pixelToX(x);
                double pixelY = graphView.pixelToY(y);
                // Unlike PolarPlot, a touch on x = 0 is not skipped. atan2 then gives π/2 above
                // the origin, -π/2 below it (shifted to 3π/2), and 0 at the origin itself.
                double a = Math.atan2(pixelY, pixelX);
                // Map the angle into [0, 2π)
                if (pixelY < 0.0d) {
                    a += 6.283185307179586d;
                }
                drawTrace(graphView, canvas, a);
            } catch (Exception e) {
                // Exceptions from the function or the host are printed and dropped, so tracing
                // fails for this frame only.
                e.printStackTrace();
            }
        }
    }
}
