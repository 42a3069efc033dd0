package qualatra.graphing3d;

import net.ericaro.surfaceplotter.surface.SurfaceModel;

import qualatra.event.PropertyChangeHelper;
import qualatra.geometry.Vertex3;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The settings and computed ranges of a 3D surface plot, the part of the surface plotter's
 * AbstractSurfaceModel that runs on Android. The library class builds Swing and AWT objects
 * (listener list, property support, colour model), which Android does not have, so property
 * changes go through {@link PropertyChangeHelper} and whole-state changes to {@link StateListener}s.
 * <p>
 * The plotted region is xMin..xMax by yMin..yMax, sampled in calcDivisions steps per side. After a
 * computation z1Min..z1Max and z2Min..z2Max hold the value ranges of the first and second function;
 * with autoScaleZ, {@link #autoScale()} copies them into zMin..zMax.
 */
public abstract class SurfaceModelBase {

    /** Told after the surface data or a setting that changes the picture has changed. */
    public interface StateListener {
        void onStateChanged(SurfaceModelBase model);
    }

    private static final int INIT_CALC_DIV = 20;

    protected boolean autoScaleZ = true;
    protected boolean boxed;
    protected int calcDivisions = INIT_CALC_DIV;
    protected boolean dataAvailable;
    protected boolean displayGrids;
    protected boolean displayXY;
    protected boolean hasFunction1 = true;
    protected boolean hasFunction2 = true;
    protected SurfaceModel.PlotColor plotColor;
    protected boolean plotFunction1 = hasFunction1;
    protected boolean plotFunction2 = hasFunction2;
    protected SurfaceModel.PlotType plotType = SurfaceModel.PlotType.SURFACE;
    protected float xMax = 1f;
    protected float xMin;
    protected float yMax = 1f;
    protected float yMin;
    protected float z1Max;
    protected float z1Min;
    protected float z2Max;
    protected float z2Min;
    protected float zMax;
    protected float zMin;
    protected String message;

    private final PropertyChangeHelper property = new PropertyChangeHelper(this);
    private final CopyOnWriteArrayList<StateListener> stateListeners = new CopyOnWriteArrayList<>();

    /**
     * The library's defaults: 50 divisions, -3..3 on x and y, automatic z scale, surface plot of
     * the first function only, spectrum colours.
     */
    public SurfaceModelBase() {
        setCalcDivisions(50);
        setXMin(-3f);
        setXMax(3f);
        setYMin(-3f);
        setYMax(3f);
        setBoxed(false);
        setDisplayXY(false);
        setAutoScaleZ(true);
        setPlotType(SurfaceModel.PlotType.SURFACE);
        setPlotFunction12(true, false);
        setPlotColor(SurfaceModel.PlotColor.SPECTRUM);
    }

    /**
     * Rounds away from zero at the given number of significant digits: ceil(1234, 2) is 1300 and
     * ceil(-0.0123, 1) is -0.01. Zero stays zero.
     */
    public static synchronized double ceil(double d, int digits) {
        if (d == 0) {
            return d;
        }
        long exponent = (long) Math.ceil(Math.log(Math.abs(d)) / Math.log(10));
        double scale = Math.pow(10, digits - exponent);
        return Math.ceil(d * scale) / scale;
    }

    /** Like {@link #ceil(double, int)}, rounding down: floor(1234, 2) is 1200. */
    public static synchronized double floor(double d, int digits) {
        if (d == 0) {
            return d;
        }
        long exponent = (long) Math.ceil(Math.log(Math.abs(d)) / Math.log(10));
        double scale = Math.pow(10, digits - exponent);
        return Math.floor(d * scale) / scale;
    }

    /** The computed points: one row per function, null for a function that is not plotted. */
    public abstract Vertex3[][] getSurfaceVertex();

    public PropertyChangeHelper getPropertyChangeSupport() {
        return property;
    }

    public void addStateListener(StateListener listener) {
        stateListeners.addIfAbsent(listener);
    }

    public void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    /** Tells every state listener, on the calling thread (a view should post its redraw). */
    protected void fireStateChanged() {
        for (StateListener listener : stateListeners) {
            listener.onStateChanged(this);
        }
    }

    /** With autoScaleZ, sets the z range to the computed range of the plotted function(s). */
    public void autoScale() {
        if (!autoScaleZ) {
            return;
        }
        if (plotFunction1 && plotFunction2) {
            setZMin(Math.min(z1Min, z2Min));
            setZMax(Math.max(z1Max, z2Max));
        } else {
            if (plotFunction1) {
                setZMin(z1Min);
                setZMax(z1Max);
            }
            if (plotFunction2) {
                setZMin(z2Min);
                setZMax(z2Max);
            }
        }
    }

    // ---- ranges

    public float getXMin() {
        return xMin;
    }

    public void setXMin(float value) {
        float old = xMin;
        xMin = value;
        property.firePropertyChange("xMin", Float.valueOf(old), Float.valueOf(value));
    }

    public float getXMax() {
        return xMax;
    }

    public void setXMax(float value) {
        float old = xMax;
        xMax = value;
        property.firePropertyChange("xMax", Float.valueOf(old), Float.valueOf(value));
    }

    public float getYMin() {
        return yMin;
    }

    public void setYMin(float value) {
        float old = yMin;
        yMin = value;
        property.firePropertyChange("yMin", Float.valueOf(old), Float.valueOf(value));
    }

    public float getYMax() {
        return yMax;
    }

    public void setYMax(float value) {
        float old = yMax;
        yMax = value;
        property.firePropertyChange("yMax", Float.valueOf(old), Float.valueOf(value));
    }

    public float getZMin() {
        return zMin;
    }

    public void setZMin(float value) {
        float old = zMin;
        zMin = value;
        property.firePropertyChange("zMin", Float.valueOf(old), Float.valueOf(value));
    }

    public float getZMax() {
        return zMax;
    }

    public void setZMax(float value) {
        float old = zMax;
        zMax = value;
        property.firePropertyChange("zMax", Float.valueOf(old), Float.valueOf(value));
    }

    // ---- sampling and drawing options

    public int getCalcDivisions() {
        return calcDivisions;
    }

    public void setCalcDivisions(int value) {
        int old = calcDivisions;
        calcDivisions = value;
        property.firePropertyChange("calcDivisions", old, value);
    }

    public boolean isAutoScaleZ() {
        return autoScaleZ;
    }

    public void setAutoScaleZ(boolean value) {
        boolean old = autoScaleZ;
        autoScaleZ = value;
        property.firePropertyChange("autoScaleZ", old, value);
        autoScale();
    }

    public void setBoxed(boolean value) {
        boolean old = boxed;
        boxed = value;
        property.firePropertyChange("boxed", old, value);
    }

    public void setDisplayGrids(boolean value) {
        boolean old = displayGrids;
        displayGrids = value;
        property.firePropertyChange("displayGrids", old, value);
    }

    public void setDisplayXY(boolean value) {
        boolean old = displayXY;
        displayXY = value;
        property.firePropertyChange("displayXY", old, value);
    }

    public void setDataAvailable(boolean value) {
        boolean old = dataAvailable;
        dataAvailable = value;
        property.firePropertyChange("dataAvailable", old, value);
    }

    /** A status line (such as an allocation failure) for the view to show; null when none. */
    public String getMessage() {
        return message;
    }

    public void setMessage(String text) {
        String old = message;
        message = text;
        property.firePropertyChange("message", old, text);
    }

    // ---- the calculator's display options (the 3D screen's check boxes); a renderer honours them

    protected boolean showLegend;
    protected boolean lighting = true;
    protected boolean smoothing;
    protected boolean showSides = true;
    protected boolean showLabels = true;

    /** The axis tick labels: the library's displayXY. */
    public boolean isShowAxes() {
        return displayXY;
    }

    public void setShowAxes(boolean value) {
        setDisplayXY(value);
    }

    /** The grid lines on the box faces: the library's displayGrids. */
    public boolean isShowGrid() {
        return displayGrids;
    }

    public void setShowGrid(boolean value) {
        setDisplayGrids(value);
    }

    /** The bounding box: the library's boxed. */
    public boolean isShowBox() {
        return boxed;
    }

    public void setShowBox(boolean value) {
        setBoxed(value);
    }

    /** The colour scale beside the plot. */
    public boolean isShowLegend() {
        return showLegend;
    }

    public void setShowLegend(boolean value) {
        boolean old = showLegend;
        showLegend = value;
        getPropertyChangeSupport().firePropertyChange("showLegend", old, value);
    }

    /** Shading of the surface by its slope. */
    public boolean isLighting() {
        return lighting;
    }

    public void setLighting(boolean value) {
        boolean old = lighting;
        lighting = value;
        getPropertyChangeSupport().firePropertyChange("lighting", old, value);
    }

    /** Blended colours between grid points instead of one colour per cell. */
    public boolean isSmoothing() {
        return smoothing;
    }

    public void setSmoothing(boolean value) {
        boolean old = smoothing;
        smoothing = value;
        getPropertyChangeSupport().firePropertyChange("smoothing", old, value);
    }

    /** The walls between the surface's edge and the bottom of the box. */
    public boolean isShowSides() {
        return showSides;
    }

    public void setShowSides(boolean value) {
        boolean old = showSides;
        showSides = value;
        getPropertyChangeSupport().firePropertyChange("showSides", old, value);
    }

    /** The function labels. */
    public boolean isShowLabels() {
        return showLabels;
    }

    public void setShowLabels(boolean value) {
        boolean old = showLabels;
        showLabels = value;
        getPropertyChangeSupport().firePropertyChange("showLabels", old, value);
    }

    // ---- plot type and colours

    public SurfaceModel.PlotType getPlotType() {
        return plotType;
    }

    public void setPlotType(SurfaceModel.PlotType type) {
        SurfaceModel.PlotType old = plotType;
        plotType = type;
        property.firePropertyChange("plotType", old, type);
    }

    public SurfaceModel.PlotColor getPlotColor() {
        return plotColor;
    }

    public void setPlotColor(SurfaceModel.PlotColor color) {
        SurfaceModel.PlotColor old = plotColor;
        plotColor = color;
        property.firePropertyChange("plotColor", old, color);
    }

    // ---- which functions are plotted

    public boolean isPlotFunction1() {
        return plotFunction1;
    }

    public boolean isPlotFunction2() {
        return plotFunction2;
    }

    /** A function that the model does not have (hasFunction1/2 false) is never plotted. */
    public void setPlotFunction12(boolean first, boolean second) {
        boolean old1 = plotFunction1;
        boolean old2 = plotFunction2;
        plotFunction1 = hasFunction1 && first;
        property.firePropertyChange("plotFunction1", old1, plotFunction1);
        plotFunction2 = hasFunction2 && second;
        property.firePropertyChange("plotFunction2", old2, plotFunction2);
    }

    public void setBothFunction(boolean value) {
        setPlotFunction12(value, value);
    }
}
