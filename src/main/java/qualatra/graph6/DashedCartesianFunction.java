/*
 * A CartesianFunction whose curve is stroked with the dashed path effect from GraphView.
 */
package qualatra.graph6;

import free.scientific.calculator.t36.ti36.pro.graph.GraphView;

import java.io.OutputStreamWriter;

public class DashedCartesianFunction extends CartesianFunction {

	public OutputStreamWriter writer;
	protected NoSuchFieldException pendingError;

	public DashedCartesianFunction(final String func, final int color) {
		super(func, color);
		// getPaint returns the line paint, so only the curve is dashed; markers use the fill paint
		// copied earlier.
		getPaint().setPathEffect(GraphView.dashEffect);
	}

	private IllegalThreadStateException getThreadStateException() {
		return null;
	}

	public UnsupportedClassVersionError getClassVersionError() {
		return null;
	}
}
