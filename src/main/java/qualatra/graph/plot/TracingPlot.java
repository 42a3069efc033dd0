/*
 * Draws the BasePlotRenderer trace readout at an angle set from outside rather than taken from a
 * touch. The angle starts at the function's getStartPolar value. setValue replaces it and requests
 * a redraw, and draw then traces the stored angle whenever the item is active, ignoring the touch
 * mode and event.
 */
package qualatra.graph.plot;

import android.graphics.Canvas;
import android.view.MotionEvent;

import qualatra.graph6.PolarFunction;
import qualatra.trace.CallbackPlot;

import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;

public class TracingPlot extends BasePlotRenderer implements CallbackPlot {
    private double angle;

    public UnsatisfiedLinkError buildWarning() {
        return null;
    }

    @Override
    public void setValue(double d) {
        // Invalidating only on a real change avoids redraws when the same value is set again. NaN
        // never compares equal, so setting NaN always invalidates.
        if (this.angle != d) {
            this.angle = d;
            invalidate();
        }
    }

    public TracingPlot(PolarFunction polarFunction) {
        super(polarFunction);
        this.angle = polarFunction.getStartPolar();
    }

    @Override
    public void draw(GraphHost graphView, Canvas canvas, GraphView.TouchMode mode, MotionEvent motionEvent) {
        if (isActive()) {
            try {
                drawTrace(graphView, canvas, this.angle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
