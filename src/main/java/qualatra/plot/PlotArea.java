package qualatra.plot;

import qualatra.polynomial.PlotStyle;

/**
 * Plot area with a size and the data bounds it covers.
 */
public class PlotArea {
    public int width;
    public int height;

    public double minX, maxX, minY, maxY;
    public boolean boundsLocked;
    public boolean autoScale;
    public PlotStyle style = PlotStyle.DEFAULT;

    public PlotArea() {
        this(600, 400);
    }

    public PlotArea(int width, int height) {
        this.width = width;
        this.height = height;
        // The bounds start inverted (min above max), so the first expandBounds call sets all four.
        // For example, expandBounds(-1, 2, 0, 5) gives exactly those bounds.
        this.minX = Double.MAX_VALUE;
        this.maxX = -Double.MAX_VALUE;
        this.minY = Double.MAX_VALUE;
        this.maxY = -Double.MAX_VALUE;
        this.boundsLocked = false;
        this.autoScale = false;
    }

    /**
     * Grows the bounds to include the given range unless they are locked.
     */
    public void expandBounds(double minX, double maxX, double minY, double maxY) {
        // While the bounds are locked, calls are ignored. Each edge only ever widens.
        if (!boundsLocked) {
            if (minX < this.minX) this.minX = minX;
            if (maxX > this.maxX) this.maxX = maxX;
            if (minY < this.minY) this.minY = minY;
            if (maxY > this.maxY) this.maxY = maxY;
        }
    }
}
