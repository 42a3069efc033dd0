/*
 * Defines what graph items may ask of their host: converting between graph coordinates and pixels,
 * reading window bounds, size and palette, reporting trace values and messages, and replacing the
 * window with new bounds and scales.
 */
package free.scientific.calculator.t36.ti36.pro.graph;

import qualatra.theme2.ColorPalette;

public interface GraphHost {

	void onTrace(String label, String eq, double val, int digits, int color);

	int yToPixel(double y);

	double pixelToX(float xpx);

	int xToPixel(double x);

	void traceValue(String label, double value, int digits, int color);

	double pixelToY(float ypx);

	int getHeight();

	double getMaxX();

	double getMaxY();

	double getMinX();

	double getMinY();

	ColorPalette getTheme();

	int getWidth();

	void onMessage(String msg);

	void setWindow(double minX, double minY, double maxX, double maxY, double xScale, double yScale);

}
