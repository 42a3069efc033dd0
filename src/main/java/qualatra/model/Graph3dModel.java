package qualatra.model;

import qualatra.mapping.DefaultSurfaceMapper;
import qualatra.surface.MappedSurface;

/**
 * The surface that the 3D graph screen shows: a MappedSurface with its sampling grid, which
 * functions it has, and the colours of the current theme.
 */
public class Graph3dModel extends MappedSurface {

    private int gridX;
    private int gridY;
    private boolean lowDetail;
    private DefaultSurfaceMapper themeMapper = new DefaultSurfaceMapper();

    public Graph3dModel() {
        gridX = calcDivisions;
        gridY = calcDivisions;
    }

    /** A new model with the same settings, ranges, functions and colours (listeners and points are not copied). */
    public Graph3dModel copy() {
        Graph3dModel c = new Graph3dModel();
        c.autoScaleZ = autoScaleZ;
        c.boxed = boxed;
        c.calcDivisions = calcDivisions;
        c.displayGrids = displayGrids;
        c.displayXY = displayXY;
        c.hasFunction1 = hasFunction1;
        c.hasFunction2 = hasFunction2;
        c.plotColor = plotColor;
        c.plotFunction1 = plotFunction1;
        c.plotFunction2 = plotFunction2;
        c.plotType = plotType;
        c.xMin = xMin;
        c.xMax = xMax;
        c.yMin = yMin;
        c.yMax = yMax;
        c.zMin = zMin;
        c.zMax = zMax;
        c.z1Min = z1Min;
        c.z1Max = z1Max;
        c.z2Min = z2Min;
        c.z2Max = z2Max;
        c.showLegend = showLegend;
        c.lighting = lighting;
        c.smoothing = smoothing;
        c.showSides = showSides;
        c.showLabels = showLabels;
        c.mapper = mapper;
        c.gridX = gridX;
        c.gridY = gridY;
        c.lowDetail = lowDetail;
        c.themeMapper = themeMapper;
        return c;
    }

    /** Which functions the model has; a function it lacks is never plotted. */
    public void setFunctionFlags(boolean first, boolean second) {
        hasFunction1 = first;
        hasFunction2 = second;
        setPlotFunction12(first, second);
    }

    public int getGridX() {
        return gridX;
    }

    /** The surface is sampled in as many steps per side as the finer of gridX and gridY. */
    public void setGridX(int gridX) {
        this.gridX = gridX;
        setCalcDivisions(Math.max(gridX, gridY));
    }

    public int getGridY() {
        return gridY;
    }

    public void setGridY(int gridY) {
        this.gridY = gridY;
        setCalcDivisions(Math.max(gridX, gridY));
    }

    /** A coarser grid, for surfaces shown small (such as in a list). */
    public boolean isLowDetail() {
        return lowDetail;
    }

    void setLowDetail(boolean lowDetail) {
        this.lowDetail = lowDetail;
    }

    public DefaultSurfaceMapper getThemeMapper() {
        return themeMapper;
    }

    /** The colours to draw with, after the app's theme (dark or light). */
    public void setThemeMapper(DefaultSurfaceMapper themeMapper) {
        DefaultSurfaceMapper old = this.themeMapper;
        this.themeMapper = themeMapper;
        getPropertyChangeSupport().firePropertyChange("themeMapper", old, themeMapper);
    }
}
