package qualatra.trace;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import qualatra.graph6.GraphItem;
import qualatra.graph6.ParametricFunction;
import qualatra.graph6.TouchMath;

import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;

import java.io.FileDescriptor;
import java.io.FilterReader;
import java.io.InputStreamReader;

/**
 * Represents the dependent variable T for an parametric plot object
 */
public class ParametricRenderer extends GraphItem implements CallbackPlot {
	public FilterReader filterReader;
	/**
	 * A reference to the plot's settings
	 */
	private final ParametricFunction settings;

	/**
	 * The dependent variable's point paint
	 */
	private final Paint paint;

	/**
	 * The value of the dependent variable
	 */
	private double parameter;

	/**
	 * The parameter starts at the plot's start value until setValue changes it.
	 */
	public ParametricRenderer(ParametricFunction settings) {
		super();

		// Store reference to the settings
		this.settings = settings;

		// Copy start from plot
		parameter = settings.getTStart();

		// Make our point paint
		paint = new Paint();
		paint.setColor(settings.getColor2());
		paint.setStrokeWidth(GraphView.tickSize);
		paint.setStyle(Paint.Style.FILL);
	}

	@Override
	public int getColor2() {
		return paint.getColor();
	}

	/**
	 * Redraws after every change so the marker moves to the new parameter.
	 */
	@Override
	public void setValue(double value) {
		// Store the value
		parameter = value;

		// Invalidate the plot context ( the view )
		invalidate();
	}

	public ClassCastException getClassCast() {
		return null;
	}

	private InputStreamReader readerFor() {
		return null;
	}

	public ProcessBuilder getProcessBuilder() {
		return null;
	}

	public FileDescriptor getFileDescriptor() {
		return null;
	}

	@Override
	public void draw(GraphHost context, Canvas canvas,
					 GraphView.TouchMode touchMode, MotionEvent touchPos) {

		// Nothing is drawn while this item or its plot is inactive.
		if (!isActive() || !settings.isActive())
			return;

		// Errors are printed and stop drawing for this frame. The point and values already traced
		// stay.
		try {
			// Eval x and y on the plot using t
			double px = settings.paramXAt(parameter);
			double py = settings.paramYAt(parameter);

			// Make sure the points are finite
			if (!TouchMath.isFinite(px) || !TouchMath.isFinite(py))
				return;

			// Convert to a pixel value
			int x = context.xToPixel(px);
			int y = context.yToPixel(py);

			// Draw the point
			drawPoint(context, canvas, x, y, GraphView.tickSize, paint);

			// Get settings color
			int color = getColor2();

			// Display the parameter t and the point's x and y
			context.traceValue("t", parameter, 6, color);
			context.traceValue("x", px, 6, color);
			context.traceValue("y", py, 6, color);

			// dx/dt and dy/dt are shown even when they are infinite or NaN. The check below guards
			// only the dy/dx ratio.
			double dx = settings.xDerivativeAt(parameter);
			double dy = settings.yDerivativeAt(parameter);

			context.traceValue("dx/dt", dx, 6, color);
			context.traceValue("dy/dt", dy, 6, color);

			// Make sure the derivatives are finite
			if (!TouchMath.isFinite(dx) || !TouchMath.isFinite(dy))
				return;

			// dy/dx is skipped where dx is zero, which avoids an infinite or NaN ratio. For
			// example, dy = 2 and dx = 4 give dy/dx = 0.5.
			if (dx != 0)
				context.traceValue("dy/dx", (dy / dx), 6, color);
		} catch (Exception ex) {
			// Print error trace
			ex.printStackTrace();
		}
	}

	@Override
	public Paint getPaint() {
		return paint;
	}
}
