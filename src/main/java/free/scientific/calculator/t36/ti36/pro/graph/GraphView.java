/*
 * Android view that plots a list of graph items over a window in graph coordinates and lets the
 * user pan with one finger and pinch-zoom with two. Each draw fills the background, then asks
 * every item in list order to draw itself through the GraphHost methods, which map values to
 * pixels from the current window and view size. Touch events change the window fields directly and
 * invalidate; in tracing mode, touches go to TouchListener items instead. Unless independent zoom
 * is on, setWindow derives the Y range from the X range so units have equal pixel length on both
 * axes.
 */
package free.scientific.calculator.t36.ti36.pro.graph;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import qualatra.collections.ListUtils;
import qualatra.common.UiUtils;
import qualatra.graph6.ChangeListener;
import qualatra.graph6.GraphBounds;
import qualatra.graph6.GraphItem2;
import qualatra.graph6.ParametricFunction;
import qualatra.graph6.PolarFunction;
import qualatra.graph6.TouchMath;
import qualatra.graphing.ViewportSettings;
import qualatra.grid2.CartesianGridRenderer;
import qualatra.grid2.GridRenderer;
import qualatra.grid2.PolarGridRenderer;
import qualatra.theme2.ColorPalette;
import qualatra.theme2.LightPalette;
import qualatra.trace.TouchListener;

import java.util.ArrayList;
import java.util.function.Predicate;

public class GraphView extends View implements GraphHost
		, ChangeListener
{

	public enum TouchMode {
		NONE, TRACING, SCALING, MOVING;

		public boolean isScalingOrMoving() {
			return this == SCALING || this == MOVING;
		}
	}
	/**
	 * These are static, so every GraphView instance overwrites them with density-scaled values in
	 * setupView.
	 */
	public static int unitSize = 5;
	public static int labelSize = 30;
	public static float tickSize = unitSize * 1.5f;
	public static float halfUnit = unitSize / 2f;
	public static float pointRadius = unitSize;
	public static DashPathEffect dashEffect = new DashPathEffect(new float[]{15, 10}, 0);

	public GraphViewDelegate delegate;

	/**
	 * These defaults are replaced at construction by setupView with X -10..10 and Y -6..6.
	 */
	public double minX = -3.0;
	public double maxX = 3.0;
	public double minY = -5.0;
	public double maxY = 5.0;
	public double xScale = 1.0;
	public double yScale = 1.0;

	/**
	 * Last pointer position used by pan; it advances after each pan step, so every move applies
	 * only the delta since the previous event.
	 */
	public double touchStartX;
	public double touchStartY;
	/**
	 * Previous pinch spans from TouchMath.pinchDeltaX, pinchDeltaY and pinchDistance; zero means
	 * there is no usable baseline.
	 */
	public double startPinchSpanA;
	public double startPinchSpanB;
	public double startPinchSpanC;
	// Minimum pinch span in pixels to accept ratio zoom math
	public double pinchThreshold; //px
	public boolean panActive;
	public boolean pinchActive;
	public TouchMode touchMode = TouchMode.NONE;
	/**
	 * When true, pinch zoom scales X and Y separately, and setWindow keeps the given Y bounds
	 * instead of deriving them from the aspect ratio.
	 */
	public boolean independentZoom = false;
	public ArrayList<GraphItem2> graphObjects = new ArrayList<>();
	public boolean tracing = false;
	/**
	 * Copy of the most recent touch event, handed to items when they draw.
	 */
	public MotionEvent lastEvent;
	public int backgroundColor = 0xFF000000;
	public ColorPalette theme = new LightPalette();

	public GraphView(Context context) {
		super(context);
		setupView(context);
	}

	public GraphView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupView(context);
	}

	public GraphView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setupView(context);
	}

	@Override
	public void onTrace(String label, String eq, double val, int digits, int color) {
		if (delegate != null) {
			delegate.onTrace(label, eq, val, digits, color);
		}
	}

	@Override
	public int yToPixel(double y) {
		// Pixel rows grow downward, so Y is inverted: with minY=-5, maxY=5 and height 200, y=0
		// maps to 200 - 200*5/10 = 100.
		return (int) (getHeight() - getHeight() * (y - minY) / (maxY - minY));
	}

	@Override
	public double pixelToX(float xpx) {
		// Inverse of xToPixel: with minX=-10, maxX=10 and width 400, pixel 100 gives 100/400*20 -
		// 10 = -5.
		return xpx / getWidth() * (maxX - minX) + minX;
	}

	@Override
	public int xToPixel(double x) {
		// The cast truncates toward zero: with minX=-10, maxX=10 and width 400, x=5 maps to
		// 400*15/20 = 300.
		return (int) (getWidth() * (x - minX) / (maxX - minX));
	}

	@Override
	public void traceValue(String label, double value, int digits, int color) {
		// Sends "=" as the equation text through onTrace, so the value reaches the delegate only
		// when one is set.
		onTrace(label, "=", value, digits, color);
	}

	@Override
	public double pixelToY(float ypx) {
		// Inverse of yToPixel: pixel row 0 is maxY and row getHeight() is minY.
		return (getHeight() - ypx) * (maxY - minY) / getHeight() + minY;
	}

	/**
	 * Grid renderers count as axis objects; loadSettings removes them by this test before it adds
	 * a replacement.
	 */
	public static boolean isAxisObject(GraphItem2 obj) {
		return obj instanceof GridRenderer;
	}

	private void setupView(Context context) {
		// Density must be updated before the dp, sp and mm conversions below.
		UiUtils.updateDensity(context);

		unitSize = UiUtils.dpToPx(context, 2.5f);
		halfUnit = unitSize / 2f;
		tickSize = unitSize * 1.5f;
		pointRadius = unitSize;
		labelSize = UiUtils.spToPx(context, 15);

		setLayerType(LAYER_TYPE_SOFTWARE, null);
		// At this point the width is still zero, so Y -6..6 is kept as given; onSizeChanged later
		// rederives Y from the aspect ratio.
		setWindow(-10, -6, 10, 6, 1, 1);
		graphObjects.add(new CartesianGridRenderer(true, true, true));
		backgroundColor = theme.getPrimary();
		pinchThreshold = UiUtils.mmToPx(context, 15);
	}

	public void addGraphObject(GraphItem2 obj) {
		// Registers this view, so a change in the item triggers onChanged and a redraw.
		obj.addChangeListener(this);
		graphObjects.add(obj);
		postInvalidate();
	}

	/**
	 * Keeps later pixel conversions from dividing by zero. It swaps reversed bounds, widens an
	 * empty range to one unit below its max, and resets non-positive scales.
	 */
	public final void normalizeWindow() {
		// Ensure minX <= maxX and minY <= maxY
		if (minX > maxX) { double t = minX; minX = maxX; maxX = t; }
		if (minX == maxX) { // guard zero width
			minX = maxX - 1.0; // arbitrary 1-unit span to avoid division by zero
		}
		if (minY > maxY) { double t2 = minY; minY = maxY; maxY = t2; }
		if (minY == maxY) { // guard zero height
			minY = maxY - 1.0;
		}
		// Reset non-positive scales to 1
		if (xScale <= 0) xScale = 1.0;
		if (yScale <= 0) yScale = 1.0;
	}

	public void clearGraphObjects() {
		graphObjects.clear();
		postInvalidate();
	}

	public void drawGraphObjects(Canvas canvas) {
		canvas.drawColor(backgroundColor);
		try {
			// Items draw in list order, so later items appear on top. An exception from one item
			// ends the loop for that frame and is only printed.
			for (GraphItem2 obj : graphObjects) {
				// The tracing flag overrides the gesture mode reported to items.
				obj.draw(this, canvas, tracing ? TouchMode.TRACING : touchMode, lastEvent);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Runs when a gesture ends. It clears the pan and pinch baselines, returns to NONE, and lets
	 * each TouchListener item reset its own state.
	 */
	public final void resetTouchState() {
		touchStartX = 0;
		touchStartY = 0;
		startPinchSpanA = 0;
		startPinchSpanB = 0;
		startPinchSpanC = 0;
		panActive = false;
		pinchActive = false;
		touchMode = TouchMode.NONE;
		for (GraphItem2 obj : graphObjects) {
			if (obj instanceof TouchListener) {
				((TouchListener) obj).onReset();
			}
		}
	}

	public Bitmap getBitmap() {
		// Renders the items off-screen at the view's size. This needs a non-zero size, since
		// Bitmap.createBitmap rejects zero dimensions.
		Bitmap bm = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bm);
		drawGraphObjects(canvas);
		return bm;
	}

	public ArrayList<GraphItem2> getGraphObjects() {
		// Returns the live list, so changes made by the caller affect what is drawn.
		return graphObjects;
	}

	@Override
	public double getMaxX() {
		return maxX;
	}

	@Override
	public double getMaxY() {
		return maxY;
	}

	@Override
	public double getMinX() {
		return minX;
	}

	@Override
	public double getMinY() {
		return minY;
	}

	@Override
	public ColorPalette getTheme() {
		return theme;
	}

	public double[] getWindowValues() {
		// The order is minX, maxX, minY, maxY, xScale, yScale, which differs from the argument
		// order of setWindow.
		return new double[]{minX, maxX, minY, maxY, xScale, yScale};
	}

	public GraphBounds getWindowObject() {
		return new GraphBounds(getMinX(), getMaxX(), getMinY(), getMaxY());
	}

	public boolean isTracing() {
		return tracing;
	}

	/**
	 * Shifts the window by the finger's travel converted to graph units, so content follows the
	 * finger; Y is subtracted the other way because pixel rows grow downward. Example: dragging
	 * 100 px right on a 400 px view spanning 20 units shifts both X bounds by -5.
	 */
	public final void pan(MotionEvent event) {
		try {
			double dx = touchStartX - event.getX();
			double dy = event.getY() - touchStartY;
			dx = (maxX - minX) * dx / getWidth();
			dy = (maxY - minY) * dy / getHeight();
			minX += dx;
			maxX += dx;
			minY += dy;
			maxY += dy;
			touchStartX = event.getX();
			touchStartY = event.getY();
			invalidate();
		} catch (Throwable ignored) {
		}
	}

	/**
	 * Pans only after a single-finger ACTION_DOWN set the baseline; pinchZoom clears the flag, so
	 * a finger left over from a pinch does not pan.
	 */
	public final void panIfActive(MotionEvent event) {
		if (panActive) {
			pan(event);
		}
	}

	/**
	 * Turns the change in finger spread since the previous move into a ratio: a span shrinking
	 * from 200 to 150 gives (200-150)/200 = 0.25, widening the range by 25%, while spreading the
	 * fingers gives a negative ratio that narrows it. Spans below pinchThreshold are ignored both
	 * as input and as new baselines.
	 */
	public final void pinchZoom(MotionEvent event) {
		double spanDist = TouchMath.pinchDistance(event);
		double spanX = TouchMath.pinchDeltaX(event);
		double spanY = TouchMath.pinchDeltaY(event);
		double zoomX = 0.0, zoomY = 0.0;
		// Independent zoom uses the separate X and Y spans; otherwise the straight-line distance
		// zooms both axes by one ratio, which keeps the aspect.
		if (independentZoom) {
			if (startPinchSpanA > 0 && spanX >= pinchThreshold) zoomX = (startPinchSpanA - spanX) / startPinchSpanA;
			if (startPinchSpanB > 0 && spanY >= pinchThreshold) zoomY = (startPinchSpanB - spanY) / startPinchSpanB;
		} else {
			if (startPinchSpanC > 0 && spanDist >= pinchThreshold) {
				double ratio = (startPinchSpanC - spanDist) / startPinchSpanC;
				zoomX = zoomY = ratio;
			}
		}
		applyZoom(zoomX, zoomY);
		// Baselines advance on every move, so each ratio is relative to the previous event and not
		// to the start of the gesture.
		if (spanX >= pinchThreshold) startPinchSpanA = spanX;
		if (spanY >= pinchThreshold) startPinchSpanB = spanY;
		if (spanDist >= pinchThreshold) startPinchSpanC = spanDist;
		panActive = false;
	}

	public void removeObjects(Predicate<GraphItem2> consumer) {
		graphObjects.removeIf(consumer);
		postInvalidate();
	}

	/**
	 * Sets X to -10..10 and centres Y on zero with the same units per pixel; on a 400x300 view,
	 * height = 20/400*300 = 15, giving Y -7.5..7.5. Before layout, the window is left unchanged.
	 */
	public void resetAspect() {
		if (getWidth() > 0  && getHeight() > 0) {
			int viewHeight = getHeight();
			int viewWidth = getWidth();
			double height = 20 / (double) viewWidth * (viewHeight);
			setWindow(-10, -height / 2, 10, height / 2, 1, 1);
		}
		postInvalidate();
	}

	public boolean setTracing(boolean active) {
		this.tracing = active;
		postInvalidate();
		// Returns false whatever the new state.
		return false;
	}

	@Override
	public void onDraw(Canvas canvas) {

		// Lets the owner update its state before the frame draws.
		if (delegate != null) {
			delegate.onBeforeDraw();
		}
		drawGraphObjects(canvas);
	}

	@Override
	public void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
		super.onSizeChanged(xNew, yNew, xOld, yOld);
		// Reapplies the window, so Y is rederived for the new size when independent zoom is off.
		setWindow(minX, minY, maxX, maxY, xScale, yScale);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled())
			return false;
		// A copy is kept because the framework may recycle the passed event after this call
		// returns.
		lastEvent = MotionEvent.obtain(event);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_CANCEL: // Fallthrough
			case MotionEvent.ACTION_UP:
				getParent().requestDisallowInterceptTouchEvent(false);
				resetTouchState();
				invalidate();
				return true;

			case MotionEvent.ACTION_DOWN:
				// Stops a scrolling parent from taking over the gesture mid-drag.
				getParent().requestDisallowInterceptTouchEvent(true);
				// In tracing mode, the down event goes only to TouchListener items, and no pan or
				// zoom baseline is set.
				if (isTracing()) {
					for (GraphItem2 obj : graphObjects) {
						if (obj instanceof TouchListener) {
							((TouchListener) obj).onTouch(lastEvent);
						}
					}
					invalidate();
					return true;
				}
				// With two pointers the pinch baselines are recorded; otherwise the finger
				// position becomes the pan start.
				if (event.getPointerCount() == 2) {
					startPinchSpanA = TouchMath.pinchDeltaX(event);
					startPinchSpanB = TouchMath.pinchDeltaY(event);
					startPinchSpanC = TouchMath.pinchDistance(event);
					panActive = false;
				} else {
					touchStartX = event.getX();
					touchStartY = event.getY();
					panActive = true;
				}
				return true;

			case MotionEvent.ACTION_POINTER_DOWN:
				// A second finger sets the pinch baselines and ends panning; a third or later
				// finger changes nothing.
				if (event.getPointerCount() == 2) {
					startPinchSpanA = TouchMath.pinchDeltaX(event);
					startPinchSpanB = TouchMath.pinchDeltaY(event);
					startPinchSpanC = TouchMath.pinchDistance(event);
					panActive = false;
				}
				return true;

			case MotionEvent.ACTION_POINTER_UP:
				// Zero baselines make pinchZoom skip its ratio on the next move, until a new span
				// is recorded.
				startPinchSpanA = 0;
				startPinchSpanB = 0;
				startPinchSpanC = 0;
				return true;

			case MotionEvent.ACTION_MOVE:
				// While tracing, moves only redraw; items read the position from lastEvent.
				if (isTracing()) {
					invalidate();
					return true;
				}
				// With more than two pointers there is no zoom or pan, but the view still redraws.
				if (event.getPointerCount() == 2) {
					pinchZoom(event);
					touchMode = TouchMode.SCALING;
				} else if (event.getPointerCount() == 1) {
					panIfActive(event);
					touchMode = TouchMode.MOVING;
				}
				invalidate();
				return true;
		}
		return false;
	}

	public void loadSettings(ViewportSettings settings) {
		// Drops every existing grid renderer, so only the one added below remains.
		ListUtils.removeMatching(graphObjects, GraphView::isAxisObject);
		boolean shouldSwap = false;
		// Replaces any existing grid renderer with one chosen by isCartesianGrid. Independent zoom can
		// be enabled only in the Cartesian branch.
		if (settings.isCartesianGrid()) {
			graphObjects.add(new CartesianGridRenderer(settings.isGridEnabled(), settings.isAxisEnabled(), settings.isGridLabelsEnabled()));
			shouldSwap = settings.isIndependentZoom();
		} else {
			graphObjects.add(new PolarGridRenderer(settings.isGridEnabled(), settings.isAxisEnabled(), settings.isGridLabelsEnabled()));
		}
		// Turning independent zoom off calls resetAspect, which sets the window; the viewport
		// applied afterwards overrides it.
		setIndependentZoom(shouldSwap);
		theme = settings.createFormat();
		backgroundColor = theme.getPrimary();
		// Only items already in the list receive these bounds.
		setParamBounds(settings.getLowerBound(), settings.getUpperBound(), settings.getStep());
		setPolarBounds(settings.getThetaMin(), settings.getThetaMax(), settings.getThetaStep());
		GraphBounds bounds = settings.getViewport();
		// Scales reset to 1. With independent zoom off and a sized view, only the viewport's maxY
		// is kept, and minY follows the aspect ratio.
		setWindow(bounds.getMinX(), bounds.getMinY(), bounds.getMaxX(), bounds.getMaxY(), 1, 1);
		postInvalidate();
	}

	/**
	 * Grows each range by its zoom fraction, split equally between both ends, so the centre stays
	 * fixed: X -10..10 with zoomX 0.25 becomes -12.5..12.5. Ranges under 1e-7 cannot shrink
	 * further and ranges over 1e7 cannot grow. Bounds crossed by a ratio below -1 are swapped
	 * back.
	 */
	public void applyZoom(double zoomX, double zoomY) {
		double zoomXRange = Math.abs(maxX - minX);
		double zoomYRange = Math.abs(maxY - minY);
		if (zoomXRange < 1e-7 && zoomX < 0) zoomX = 0;
		if (zoomYRange < 1e-7 && zoomY < 0) zoomY = 0;
		if (zoomXRange > 1e7 && zoomX > 0) zoomX = 0;
		if (zoomYRange > 1e7 && zoomY > 0) zoomY = 0;
		maxX += zoomXRange * zoomX / 2;
		minX -= zoomXRange * zoomX / 2;
		if (minX > maxX) { double t = minX; minX = maxX; maxX = t; }
		maxY += zoomYRange * zoomY / 2;
		minY -= zoomYRange * zoomY / 2;
		if (minY > maxY) { double t2 = minY; minY = maxY; maxY = t2; }
		// Scales change by the same factor as their range.
		xScale += xScale * zoomX;
		yScale += yScale * zoomY;
		invalidate();
	}

	@Override
	public void onMessage(String msg) {
		if (delegate != null) {
			delegate.onMessage(msg);
		}
	}

	@Override
	public void onChanged() {
		// postInvalidate can be called from any thread, so items may report changes from anywhere.
		postInvalidate();
	}

	public void setDelegate(GraphViewDelegate delegate) {
		this.delegate = delegate;
	}

	/**
	 * Turning independent zoom off resets the window to the aspect-correct default.
	 */
	public void setIndependentZoom(boolean enabled) {
		independentZoom = enabled;
		if (!independentZoom) {
			resetAspect();
		}
	}

	/**
	 * Pushes the parameter range to each ParametricFunction currently in the list; items added
	 * later keep their own values.
	 */
	public void setParamBounds(double tmin, double tmax, double tstep) {
		for (GraphItem2 obj : graphObjects) {
			if (obj instanceof ParametricFunction) {
				ParametricFunction param = (ParametricFunction) obj;
				param.setTStart(tmin);
				param.setTEnd(tmax);
				param.setTStep(tstep);
			}
		}
	}

	public void setPolarBounds(double startAngleRad, double endAngleRad, double tickSpacingRad) {
		for (GraphItem2 obj : graphObjects) {
			if (obj instanceof PolarFunction) {
				PolarFunction f = (PolarFunction) obj;
				f.setStartPolar(startAngleRad);
				f.setEndPolar(endAngleRad);
				f.setStepPolar(tickSpacingRad);
			}
		}
	}

	/**
	 * Non-finite bounds fall back to -10 or 10, with topBound becoming minY and bottomBound
	 * becoming maxY. Without independent zoom, once the view has width, maxY is kept and minY is
	 * derived so units are square: X -10..10 on a 400x300 view gives minY = maxY - 15. Before
	 * layout, both Y bounds are kept as given.
	 */
	@Override
	public void setWindow(double leftBound, double topBound, double rightBound, double bottomBound, double x, double y) {
		minX = TouchMath.isFinite(leftBound) ? leftBound : -10;
		maxX = TouchMath.isFinite(rightBound) ? rightBound : 10;
		if (independentZoom) {
			minY = TouchMath.isFinite(topBound) ? topBound : -10;
			maxY = TouchMath.isFinite(bottomBound) ? bottomBound : 10;
		} else if (getWidth() > 0) {
			if (getWidth() > 0) {
				double pix = (rightBound - leftBound) / getWidth() * getHeight();
				minY = (maxY = TouchMath.isFinite(bottomBound) ? bottomBound : 10) - pix;
			}
		} else {
			minY = TouchMath.isFinite(topBound) ? topBound : -10;
			maxY = TouchMath.isFinite(bottomBound) ? bottomBound : 10;
		}
		// Scales are stored as given; normalizeWindow then resets non-positive ones to 1.
		xScale = x;
		yScale = y;
		// Normalize ordering defensively
		normalizeWindow();
		postInvalidate();
	}

	/**
	 * Convenience overload that resets both scales to 1.
	 */
	public void setWindow(GraphBounds bounds) {
		setWindow(bounds.getMinX(), bounds.getMinY(), bounds.getMaxX(), bounds.getMaxY(), 1, 1);
	}
}
