/*
 * Plots a list of graph objects inside a data window (minX..maxX, minY..maxY) and acts as their
 * host. It maps between data and pixels, lends them its theme and paint settings, and forwards
 * trace text and errors to an optional delegate. One finger pans and two fingers pinch-zoom; while
 * tracing, touches feed traceable objects instead, and a mouse wheel also zooms. In linked zoom
 * mode, setWindow derives the Y range from the X range and the aspect ratio so both axes keep
 * equal scale.
 */
package com.soltavik.calc.calces.graph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import qualatra.adapter.CanvasDrawer;
import qualatra.adapter.MotionEventWrapper;
import qualatra.axes.AxesObject;
import qualatra.axes.PolarAxes;
import qualatra.axes.RectangularAxes;
import qualatra.collections.CollectionUtils;
import qualatra.delegate.GraphViewDelegate;
import qualatra.graphmodel.GraphDocument;
import qualatra.graphmodel.PaintConfiguration;
import qualatra.graphview.CoordinateMapper;
import qualatra.graphview.GestureState;
import qualatra.plot.GraphHost;
import qualatra.plot.GraphObject;
import qualatra.plot.GraphWindow;
import qualatra.plot.ParametricGraph;
import qualatra.plot.PolarGraph;
import qualatra.plot.TouchMath;
import qualatra.render.Drawer;
import qualatra.theme.DefaultGraphTheme;
import qualatra.theme.GraphTheme;
import qualatra.trace.TraceableObject;
import qualatra.util.DisplayUtils;
import qualatra.util.Logger;

import java.util.ArrayList;
import java.util.function.Predicate;

public class GraphView extends View implements CoordinateMapper, GraphHost {
    private static final String TAG = "GraphView";

    /**
     * Copy of the latest touch event. drawAll hands it to every object so tracing can follow the
     * finger.
     */
    private MotionEvent lastEvent;

    private GraphViewDelegate delegate;

    private PaintConfiguration paintConfig = new PaintConfiguration();

    /**
     * Starting window only; setupView and later setWindow calls replace it.
     */
    private double minX = -3f;
    private double maxX = 3f;
    private double minY = -5f;
    private double maxY = 5f;
    /**
     * Pointer position at the last pan step, in pixels.
     */
    private double startX, startY;
    /**
     * Baseline finger spacing: horizontal, vertical and straight-line. Zero means no baseline,
     * which blocks zooming on that measure until a later move sets one.
     */
    private double pinchDistA, pinchDistB, pinchDistC;
    /**
     * True only after a single-finger down. A pinch clears it, so the finger left after a pinch
     * does not pan.
     */
    private boolean panning;
    private boolean scaled;
    /**
     * Multiplied by 1 plus each zoom factor; normalizeWindow resets it to 1 when not positive.
     */
    private double xScale = 1f;
    private double yScale = 1f;

    private GestureState gestureState = GestureState.NONE;
    /**
     * When true, pinch zooms X and Y by their own spacing changes and setWindow takes the Y range
     * as given.
     */
    private boolean independentZoom = false;
    private ArrayList<GraphObject> graphObjects = new ArrayList<>();

    private boolean tracing = false;
    /**
     * Spacings below this (15dp) are neither used for zoom nor kept as baselines, so near-touching
     * fingers give no zoom.
     */
    private double minPinchDist;
    private int backgroundColor = Color.BLACK;
    private GraphTheme theme = new DefaultGraphTheme();

    public GraphView(Context context) {
        super(context);
        setupView(context);
    }


    /**
     * Keeps the window usable. Reversed bounds are swapped, and an empty range is widened one unit
     * downward: minX = maxX = 3 gives 2..3.
     */
    private void normalizeWindow() {
        if (minX > maxX) {
            double tmp = minX;
            minX = maxX;
            maxX = tmp;
        }
        if (minX == maxX) {
            minX = maxX - 1;
        }
        if (minY > maxY) {
            double tmp = minY;
            minY = maxY;
            maxY = tmp;
        }
        if (minY == maxY) {
            minY = maxY - 1;
        }
        if (this.xScale <= 0) {
            this.xScale = 1;
        }
        if (this.yScale <= 0) {
            this.yScale = 1;
        }
    }

    /**
     * Ends a gesture by clearing the pan start, the pinch baselines and the state. Every traceable
     * object also drops its trace.
     */
    private void resetGesture() {
        startX = 0;
        startY = 0;
        this.pinchDistA = 0f;
        this.pinchDistB = 0f;
        this.pinchDistC = 0f;
        panning = false;
        scaled = false;
        this.gestureState = GestureState.NONE;

        for (GraphObject obj : graphObjects) {
            if (obj instanceof TraceableObject) {
                ((TraceableObject) obj).resetTrace();
            }
        }
    }

    /**
     * Axes objects are the ones loadFromDocument replaces on each load.
     */
    private static boolean isSecondaryObject(GraphObject o) {
        return o instanceof AxesObject;
    }

    private void panView(MotionEvent event) {
        try {
            // dx is start minus current, so the window moves opposite to the finger and the plot
            // follows it. dy is reversed because screen y grows downward.
            double dx = (startX - event.getX());
            double dy = (event.getY() - startY);

            // Pixel deltas become data deltas via span per pixel. A 50px drag right on a 500px
            // view spanning 20 units gives dx = -50 and xDist = -2, so -10..10 becomes -12..8.
            double xDist = (maxX - minX) * dx / getWidth();
            double yDist = (maxY - minY) * dy / getHeight();

            minX += xDist;
            maxX += xDist;

            minY += yDist;
            maxY += yDist;

            // The start moves to the current point, so each move applies only its own increment.
            startX = event.getX();
            startY = event.getY();
            invalidate();
        } catch (Throwable throwable) {
            // Errors while panning are ignored.
        }
    }

    private void panIfActive(MotionEvent event) {
        if (panning) {
            panView(event);
        }
    }

    /**
     * Turns the change in finger spacing since the last move into zoom factors for zoomBy. Locals
     * hold the current spacings and the fields hold the previous ones. The factor is (old - new) /
     * old, so spreading from 200px to 250px gives -0.25, which narrows the range and zooms in.
     */
    private void scaleWithPinch(MotionEvent event) {
        double zoomX = 0f, zoomY = 0f;
        double pinchDistC = TouchMath.distance(new MotionEventWrapper(event));
        double pinchDistA = TouchMath.distanceX(new MotionEventWrapper(event));
        double pinchDistB = TouchMath.distanceY(new MotionEventWrapper(event));

        // Each axis zooms only with a baseline above zero and a current spacing of at least
        // minPinchDist; otherwise its factor stays 0.
        if (this.independentZoom) {
            if (this.pinchDistA > 0f && pinchDistA >= this.minPinchDist) {
                zoomX = (this.pinchDistA - pinchDistA) / this.pinchDistA;
            }

            if (this.pinchDistB > 0f && pinchDistB >= this.minPinchDist) {
                zoomY = (this.pinchDistB - pinchDistB) / this.pinchDistB;
            }
        } else {
            // Linked mode uses the straight-line spacing for both axes.
            if (this.pinchDistC > 0f && pinchDistC >= this.minPinchDist) {
                zoomX = (this.pinchDistC - pinchDistC) / this.pinchDistC;
            }

            zoomY = zoomX;
        }

        zoomBy(zoomX, zoomY);

        // A baseline moves only when the new spacing is large enough, so a too-small spacing never
        // becomes the reference.
        if (pinchDistA >= this.minPinchDist) {
            this.pinchDistA = pinchDistA;
        }

        if (pinchDistB >= this.minPinchDist) {
            this.pinchDistB = pinchDistB;
        }

        if (pinchDistC >= this.minPinchDist) {
            this.pinchDistC = pinchDistC;
        }

        this.panning = false;
    }

    /**
     * Pixel rows grow downward, so minY maps to the bottom row (height) and maxY to 0; the cast
     * truncates.
     */
    @Override
    public int yToPixel(double yVal) {
        return (int) (getHeight() - getHeight() * (yVal - minY) / (maxY - minY));
    }

    /**
     * Inverse of xToPixel: the pixel's fraction of the width is scaled into minX..maxX.
     */
    @Override
    public double xFromPixel(float xPixel) {
        double xFract = (xPixel) / getWidth();
        return xFract * (maxX - minX) + minX;
    }

    /**
     * postInvalidate lets graph objects request a redraw from any thread.
     */
    @Override
    public void requestRedraw() {
        postInvalidate();
    }

    @Override
    public int xToPixel(double xVal) {
        return (int) (getWidth() * (xVal - minX) / (maxX - minX));
    }

    /**
     * Shows the pair as x = y through showTextAt, so nothing appears without a delegate.
     */
    @Override
    public void showTrace(String x, double y, int color, int backgroundColor) {
        this.showTextAt(x, "=", y, color, backgroundColor);
    }

    @Override
    public double yFromPixel(float yPixel) {
        return (getHeight() - yPixel) * (maxY - minY) / getHeight() + minY;
    }

    @Override
    public PaintConfiguration getPaintConfiguration() {
        return this.paintConfig;
    }

    @Override
    public GraphTheme getTheme() {
        return theme;
    }

    /**
     * Builds a new GraphWindow from the current bounds in minX, maxX, minY, maxY order; later pans
     * do not change it.
     */
    public GraphWindow getWindowObject() {
        return new GraphWindow(getMinX(), getMaxX(), getMinY(), getMaxY());
    }

    /**
     * The object is attached to this host before it joins the draw list, so its first draw already
     * has the host.
     */
    public void addGraphObject(GraphObject o) {
        o.attach(this);
        this.graphObjects.add(o);

        this.postInvalidate();
    }

    /**
     * Also removes the axes, which only setupView and loadFromDocument add.
     */
    public void clearGraphObjects() {
        graphObjects.clear();
        postInvalidate();
    }

    /**
     * Each object gets TRACING while tracing is on, otherwise the current gesture state, plus a
     * fresh wrapper of the last touch, or null before any touch. An exception from one object is
     * logged and skips the remaining objects for that frame.
     */
    public void drawAll(Drawer drawHelper) {
        drawHelper.drawBackground(this.backgroundColor);
        try {
            for (GraphObject o : this.graphObjects) {
                GestureState gestureState = tracing ? GestureState.TRACING : this.gestureState;
                MotionEventWrapper wrapper = this.lastEvent != null ? new MotionEventWrapper(lastEvent) : null;
                o.draw(this, drawHelper, gestureState, wrapper);
            }
        } catch (Exception ex) {
            Logger.error(TAG, ex);
        }
    }

    public boolean isTracing() {
        return tracing;
    }

    /**
     * Errors are dropped when no delegate is set.
     */
    @Override
    public void showError(String s) {
        if (this.delegate != null) {
            this.delegate.showError(s);
        }
    }

    /**
     * The filter also sees axes objects, so it can remove them.
     */
    public void removeGraphObjects(Predicate<GraphObject> filter) {
        graphObjects.removeIf(filter);
        postInvalidate();
    }

    public void setDelegate(GraphViewDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * A bound rejected by TouchMath.isValid falls back to -10 or 10.
     */
    @Override
    public void setWindow(double xMin, double yMin, double xMax, double yMax, double xScale, double yScale) {


        if (TouchMath.isValid(xMin)) {
            this.minX = xMin;
        } else {
            this.minX = -10;
        }

        if (TouchMath.isValid(xMax)) {
            this.maxX = xMax;
        } else {
            this.maxX = 10;
        }

        if (this.independentZoom) {
            if (TouchMath.isValid(yMin)) {
                this.minY = yMin;
            } else {
                this.minY = -10;
            }

            if (TouchMath.isValid(yMax)) {
                this.maxY = yMax;
            } else {
                this.maxY = 10;
            }
        } else {
            // With a known width, linked mode keeps yMax and sets minY so one unit has the same
            // pixel length on both axes, using the passed xMin and xMax. For x -10..10 on a
            // 400x300 view the Y span is 20/400*300 = 15, so yMax 6 gives minY -9. Before layout
            // the Y bounds are taken as given, and onSizeChanged redoes this once a size exists.
            if (this.getWidth() > 0) {
                if (this.getWidth() > 0) {
                    double deltaX = (xMax - xMin) / this.getWidth() * (this.getHeight());

                    if (TouchMath.isValid(yMax)) {
                        this.maxY = yMax;
                    } else {
                        this.maxY = 10;
                    }

                    this.minY = this.maxY - deltaX;
                }
            } else {
                if (TouchMath.isValid(yMin)) {
                    this.minY = yMin;
                } else {
                    this.minY = -10;
                }

                if (TouchMath.isValid(yMax)) {
                    this.maxY = yMax;
                } else {
                    this.maxY = 10;
                }
            }
        }

        // Scales are stored as given, then checked with the bounds by normalizeWindow.
        this.xScale = xScale;
        this.yScale = yScale;
        normalizeWindow();
        postInvalidate();
    }

    /**
     * Centres a 20-unit wide window on the origin, with the height from the aspect ratio: 400x300
     * gives y -7.5..7.5. Before layout the window is left unchanged.
     */
    public void resetWindow() {
        if (getWidth() > 0 && getHeight() > 0) {
            int height = getHeight();
            int width = getWidth();
            double widthX = 20f;
            double heightY = widthX / width * height;
            this.setWindow(-widthX / 2, -heightY / 2, widthX / 2, heightY / 2, 1, 1);
        }
        postInvalidate();
    }

    /**
     * Always returns false.
     */
    public boolean setTracing(boolean tracing) {
        this.tracing = tracing;
        postInvalidate();
        return false;
    }

    @Override
    public void showTextAt(String x, String string, double y, int color, int backgroundColor) {
        if (delegate != null) {
            delegate.showTextAt(x, string, y, color, backgroundColor);
        }
    }

    /**
     * Swaps in axes matching the document, then applies its zoom mode, theme, parameter bounds and
     * window. Polar documents always use linked zoom. setIndependentZoom may reset the window, but
     * the setWindow below then installs the document's window.
     */
    public void loadFromDocument(GraphDocument doc) {
        CollectionUtils.removeIf(graphObjects, o -> isSecondaryObject(o));
        boolean independentZoom = false;

        if (doc.isRectangular()) {
            RectangularAxes axes = new RectangularAxes(doc.showAxes(), doc.showGrid(), doc.showLabels());
            this.graphObjects.add(axes);
            independentZoom = doc.isIndependentZoom();

        } else {
            PolarAxes axes = new PolarAxes(doc.showAxes(), doc.showGrid(), doc.showLabels());
            this.graphObjects.add(axes);
        }

        setIndependentZoom(independentZoom);
        this.theme = doc.getTheme();
        this.backgroundColor = theme.getBackgroundColor();
        // These bounds reach only objects already in the list, so plots must be added before
        // loading for them to apply.
        setParamBounds(doc.getTMin(), doc.getTMax(), doc.getTStep());
        setPolarBounds(doc.getThetaMin(), doc.getThetaMax(), doc.getThetaStep());

        GraphWindow window = doc.getWindow();

        this.setWindow(window.getMinX(), window.getMinY(), window.getMaxX(), window.getMaxY(), 1.0, 1.0);

        postInvalidate();
    }

    /**
     * A factor f grows each span by f times its size, half on each side: f = 0.25 turns -10..10
     * into -12.5..12.5, and f = -0.25 into -7.5..7.5. Spans under 1e-7 refuse further zoom-in, and
     * spans over 1e7 refuse further zoom-out.
     */
    public void zoomBy(double xFactor, double yFactor) {
        double newMax;
        double newMin;
        double absX = Math.abs(this.maxX - this.minX);
        double absY = Math.abs(this.maxY - this.minY);

        if (absX < 0.0000001) {
            if (xFactor < 0.0f) {
                xFactor = 0.0f;
            }
        }

        if (absY < 0.0000001) {
            if (yFactor < 0.0f) {
                yFactor = 0.0f;
            }
        }

        if (absX > 10000000f) {
            if (xFactor > 0.0f) {
                xFactor = 0.0f;
            }
        }

        if (absY > 10000000f) {
            if (yFactor > 0.0f) {
                yFactor = 0.0f;
            }
        }

        this.maxX += xFactor * absX / 2.0f;
        newMax = this.maxX;
        this.minX -= xFactor * absX / 2.0f;
        newMin = this.minX;

        // A factor below -1 would cross the bounds, so they are swapped back into order.
        if (newMin > newMax) {
            this.minX = newMax;
            this.maxX = newMin;
        }

        this.maxY += yFactor * absY / 2.0f;
        newMax = this.maxY;
        this.minY -= yFactor * absY / 2.0f;
        newMin = this.minY;

        if (newMin > newMax) {
            this.minY = newMax;
            this.maxY = newMin;
        }

        // Scales follow the same factor: f = 0.25 takes xScale from 1 to 1.25.
        this.xScale += xFactor * this.xScale;
        this.yScale += yFactor * this.yScale;
        // invalidate, unlike postInvalidate, must be called on the UI thread.
        this.invalidate();
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public void setWindow(GraphWindow window) {
        setWindow(window.getMinX(), window.getMinY(), window.getMaxX(), window.getMaxY(), 1, 1);
    }


    public GraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView(context);
    }

    /**
     * Runs from every constructor. DisplayUtils.init comes before the dp and sp conversions that
     * need it.
     */
    private void setupView(Context context) {
        DisplayUtils.init(context);
        // Default stroke is 2.5dp; thin is half of it and bold is 1.5 times it.
        float strokeDefault = DisplayUtils.dpToPx(context, 2.5f);
        this.paintConfig.density = DisplayUtils.density;
        this.paintConfig.textSize = DisplayUtils.spToPx(context, 15);
        // Dashes 15px long with 10px gaps.
        this.paintConfig.dashEffect = new DashPathEffect(new float[]{15, 10}, 0);
        this.paintConfig.thinStrokeWidth = strokeDefault / 2;
        this.paintConfig.boldStrokeWidth = strokeDefault * 1.5f;
        paintConfig.setStrokeWidth(strokeDefault);

        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // The width is still 0 here, so y -6..6 is taken as given even in linked mode;
        // onSizeChanged recomputes it later.
        setWindow(-10, -6, 10, 6, 1, 1);
        // Starts with rectangular axes that have grid and labels on.
        graphObjects.add(new RectangularAxes(true, true, true));
        this.backgroundColor = theme.getBackgroundColor();
        this.minPinchDist = DisplayUtils.dpToPixels(context, 15);
    }

    /**
     * Renders the current plot into a new RGB_565 bitmap, which has no alpha, without calling the
     * delegate's onPreDraw. The view must be laid out, since a zero width or height makes
     * createBitmap throw.
     */
    public Bitmap getBitmap() {
        final Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        final Drawer drawHelper = new CanvasDrawer(canvas);
        drawAll(drawHelper);
        return bitmap;
    }

    /**
     * Returns the live list, so callers' changes affect drawing directly.
     */
    public ArrayList<GraphObject> getGraphObjects() {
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

    /**
     * Order is minX, maxX, minY, maxY, xScale, yScale.
     */
    public double[] getWindowValues() {
        return new double[]{minX, maxX, minY, maxY, xScale, yScale};
    }

    /**
     * The delegate's onPreDraw runs before each frame is drawn.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (delegate != null) {
            delegate.onPreDraw();
        }

        CanvasDrawer drawHelper = new CanvasDrawer(canvas);
        this.drawAll(drawHelper);
    }

    /**
     * Wheel up (positive AXIS_VSCROLL) zooms in by 5% and wheel down zooms out by 5%. Values
     * within ±0.1 are consumed without change.
     */
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (event.isFromSource(InputDevice.SOURCE_CLASS_POINTER)) {
            if (event.getAction() == MotionEvent.ACTION_SCROLL) {
                double scroll;
                if (event.getAxisValue(MotionEvent.AXIS_VSCROLL) < -0.1f) {
                    scroll = .05f;
                } else if (event.getAxisValue(MotionEvent.AXIS_VSCROLL) > 0.1f) {
                    scroll = -.05f;
                } else {
                    return true;
                }
                this.zoomBy(scroll, scroll);
                return true;
            }
        }
        return super.onGenericMotionEvent(event);
    }

    /**
     * Reapplies the window, so linked mode recomputes the Y range for the new aspect ratio.
     */
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        setWindow(minX, minY, maxX, maxY, xScale, yScale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        // A copy is kept because the system reuses the event object after dispatch.
        this.lastEvent = MotionEvent.obtain(event);

        int actionCode = event.getActionMasked();

        if (actionCode == MotionEvent.ACTION_DOWN) {
            // Stops a parent such as a ScrollView from taking over the drag; up or cancel releases
            // it again.
            getParent().requestDisallowInterceptTouchEvent(true);
            // While tracing, a down starts a trace on every traceable object, and no pan or pinch
            // is set up.
            if (isTracing()) {
                for (GraphObject o : graphObjects) {
                    if (o instanceof TraceableObject) {
                        MotionEvent lastEvent1 = this.lastEvent;
                        MotionEventWrapper wrapper = lastEvent1 != null ? new MotionEventWrapper(lastEvent1) : null;
                        ((TraceableObject) o).startTrace(wrapper);
                    }
                }
                invalidate();
                return true;
            } else if (event.getPointerCount() == 2) {
                pinchDistA = TouchMath.distanceX(new MotionEventWrapper(event));
                pinchDistB = TouchMath.distanceY(new MotionEventWrapper(event));
                pinchDistC = TouchMath.distance(new MotionEventWrapper(event));
                panning = false;
            } else {
                startX = event.getX();
                startY = event.getY();
                panning = true;
            }
            return true;
        } else if (actionCode == MotionEvent.ACTION_MOVE) {
            // While tracing, moves only redraw; objects read the finger position from lastEvent.
            if (isTracing()) {
                invalidate();
                return true;
            }

            if (event.getPointerCount() == 2) {
                scaleWithPinch(event);
                this.gestureState = GestureState.SCALING;

            } else if (event.getPointerCount() == 1) {
                this.panIfActive(event);
                this.gestureState = GestureState.MOVING;

            }
            invalidate();
            return true;
        } else if (actionCode == MotionEvent.ACTION_UP || actionCode == MotionEvent.ACTION_CANCEL) {
            // Ending a gesture releases the parent and clears all pan, pinch and trace state.
            getParent().requestDisallowInterceptTouchEvent(false);
            resetGesture();
            invalidate();
            return true;
        } else if (actionCode == MotionEvent.ACTION_POINTER_DOWN || actionCode == MotionEvent.ACTION_POINTER_UP) {
            // A finger put down or lifted changes the spacing, so the next two-finger move sets
            // new baselines instead of zooming against the old ones.
            this.pinchDistA = 0f;
            this.pinchDistB = 0f;
            this.pinchDistC = 0f;
            return true;
        }

        return false;
    }

    /**
     * Turning independent zoom off resets the window to the equal-scale default from resetWindow.
     */
    public void setIndependentZoom(boolean independentZoom) {
        this.independentZoom = independentZoom;
        if (!independentZoom) {
            resetWindow();
        }
    }

    /**
     * Applies t range and step to every parametric graph already in the list.
     */
    public void setParamBounds(double tMin, double tMax, double tStep) {
        for (GraphObject o : graphObjects) {
            if (o instanceof ParametricGraph) {
                ParametricGraph po = ((ParametricGraph) o);
                po.setTMin(tMin);
                po.setTMax(tMax);
                po.setTStep(tStep);
            }
        }
    }

    /**
     * Applies theta range and step to every polar graph already in the list.
     */
    public void setPolarBounds(double thetaMin, double thetaMax, double thetaStep) {
        for (GraphObject o : graphObjects) {
            if (o instanceof PolarGraph) {
                PolarGraph po = ((PolarGraph) o);
                po.setThetaMin(thetaMin);
                po.setThetaMax(thetaMax);
                po.setThetaStep(thetaStep);
            }
        }
    }
}
