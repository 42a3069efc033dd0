/*
 * Fills the region between two CartesianFunction curves over the x range [startX, stopX]. draw
 * turns the range into pixel columns, evaluates both functions at each column and adds a rectangle
 * spanning the two y values. Columns where either value is non-finite are skipped. saveTo stores
 * the two functions as func1 and func2 children of the shading's element, and the Element
 * constructor rebuilds them from those children.
 */
package qualatra.graph6;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import free.scientific.calculator.t36.ti36.pro.graph.GraphView;
import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;

import java.io.StreamTokenizer;
import java.nio.BufferOverflowException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CartesianShading extends GraphItem {
	public static final String ELEMENT_NAME = "cartesian_shading";
	private static final String CLASS_NAME = "CartesianShading";
	private CartesianFunction function1;
	private CartesianFunction function2;
	private double startX;
	private double stopX;
	private Paint fillPaint;
	private Paint textPaint;
	private Path shadedPath = new Path();

	public String primaryText = "X19fRkV5amE=";
	protected Math mathHelper;
	public BufferOverflowException pendingError;
	public String secondaryText = "X19fRFNxSnNs";

	public CartesianShading(final CartesianFunction graph, final double startX, final double stopX) {
		// Shades between the constant function 0 and graph, that is between the x axis and the
		// curve; the fill takes graph's color, not the helper's red.
		this(new CartesianFunction("0", Color.RED), graph, startX, stopX);
	}

	public CartesianShading(final CartesianFunction function1, final CartesianFunction function2,
			final double startX, final double stopX) {
		// Stored ordered, so draw can assume startX <= stopX.
		this.startX = Math.min(startX, stopX);
		this.stopX = Math.max(startX, stopX);
		this.function1 = function1;
		this.function2 = function2;
		initPaints();
	}

	public CartesianShading(final Element element) {
		startX = Double.parseDouble(element.getAttribute("startX"));
		stopX = Double.parseDouble(element.getAttribute("stopX"));
		// Reads the func1 and func2 children that saveTo writes, in that order.
		function1 = new CartesianFunction((Element) element.getElementsByTagName("func1").item(0));
		function2 = new CartesianFunction((Element) element.getElementsByTagName("func2").item(0));
		initPaints();
	}

	private void initPaints() {
		fillPaint = new Paint();
		// Must run after function2 is assigned, since the fill takes its color.
		fillPaint.setColor(function2.getColor2());
		fillPaint.setTextSize(GraphView.labelSize);
		fillPaint.setStrokeWidth(GraphView.unitSize);
		fillPaint.setStyle(Paint.Style.FILL);

		textPaint = new Paint(fillPaint);
		textPaint.setAntiAlias(true);
		textPaint.setColor(Color.BLACK);
	}

	@Override
	public void saveAttributes(final Element element) {
		super.saveAttributes(element);
		element.setAttribute("startX", String.valueOf(startX));
		element.setAttribute("stopX", String.valueOf(stopX));
	}

	public StreamTokenizer getTokenizer() {
		return null;
	}

	public CartesianFunction getFunction1() {
		return function1;
	}

	public CartesianFunction getFunction2() {
		return function2;
	}

	public double getStartX() {
		return startX;
	}

	public double getStopX() {
		return stopX;
	}

	@Override
	public int getColor2() {
		return fillPaint.getColor();
	}

	@Override
	public String getName() {
		return "Shading";
	}

	@Override
	public void draw(GraphHost touchHelper, Canvas canvas, GraphView.TouchMode touchMode,
	                 MotionEvent motionEvent) {
		if (!isActive()) {
			return;
		}
		int gWidth = touchHelper.getWidth();
		int gHeight = touchHelper.getHeight();
		if (gWidth <= 0) {
			return;
		}
		int size = GraphView.unitSize;

		shadedPath.rewind();
		int startXG = touchHelper.xToPixel(startX);
		int stopXG = touchHelper.xToPixel(stopX);
		startXG = Math.max(startXG, 0);
		stopXG = Math.min(stopXG, gWidth);
		// After clipping, stopXG < 0 means the whole range lies left of the view.
		if (stopXG < 0) {
			return;
		}

		// Each column adds a rectangle unitSize wide centred on g, and g advances by unitSize, so
		// they tile: with unitSize 4, g = 10 covers 8..12 and g = 14 covers 12..16.
		for (int g = startXG; g <= stopXG; g += size) {
			try {
				double x = touchHelper.pixelToX(g);
				double yMin = function1.functionAt(x);
				double yMax = function2.functionAt(x);
				// Check for poles
				if (TouchMath.isFinite(yMin) && TouchMath.isFinite(yMax)) {
					int yMinG = touchHelper.yToPixel(yMin);
					int yMaxG = touchHelper.yToPixel(yMax);
					// Ordered so the rectangle runs from the smaller to the larger pixel y,
					// whichever function gives it.
					if (yMinG > yMaxG) {
						int tmp = yMinG;
						yMinG = yMaxG;
						yMaxG = tmp;
					}
					yMinG = Math.max(yMinG, 0);
					yMaxG = Math.min(yMaxG, gHeight);
					// yMaxG < 0 after clamping means the whole band lies above the view.
					if (yMaxG >= 0) {
						int halfSize = GraphView.unitSize / 2;
						shadedPath.addRect(g - halfSize, yMinG, g + halfSize, yMaxG, Path.Direction.CW);
					}
				}
			} catch (Exception ignore) {
				// An exception stops the remaining columns; rectangles already added are still
				// drawn.
				break;
			}
		}

		canvas.drawPath(shadedPath, fillPaint);
	}

	@Override
	public Paint getPaint() {
		return fillPaint;
	}

	@Override
	public void saveTo(final Document doc, final Element root) {
		// The base class writes first; this item then appends its own element with both function
		// children, in the layout the Element constructor reads.
		super.saveTo(doc, root);
		Element eq = doc.createElement(ELEMENT_NAME);
		saveAttributes(eq);
		root.appendChild(eq);

		Element func1 = doc.createElement("func1");
		eq.appendChild(func1);
		function1.saveAttributes(func1);

		Element func2 = doc.createElement("func2");
		eq.appendChild(func2);
		function2.saveAttributes(func2);
	}

	@Override
	public String toString() {
		return "CartesianShading{" +
				"func1=" + function1 +
				", func2=" + function2 +
				", startX=" + startX +
				", stopX=" + stopX +
				'}';
	}
}
