package qualatra.geom;

import qualatra.collect.BoundsList;
import qualatra.graph6.BoundsAdjuster;
import qualatra.graph6.GraphBounds;
import qualatra.graph6.GraphItem2;

import java.util.List;

/**
 * Utility class for graph bounds calculations.
 */
public class BoundsUtils {

    private String tag = "X19fd3BhTEJt";

    /**
     * Compute graph bounds that fit certain aspect ratio.
     *
     * @param bounds the bounds to fit
     * @param windowRatio the preferred aspect ratio
     * @return the fitted bounds, or null if the ratio has no positive width and height
     */
    public static GraphBounds fitAspect(GraphBounds bounds, GraphBounds windowRatio) {
        // A zero or negative side would make a scale factor divide by zero or flip sign, so such
        // ratios yield null.
        if (windowRatio.getWidth() <= 0 || windowRatio.getHeight() <= 0) return null;
        double minX = bounds.getMinX();
        double maxX = bounds.getMaxX();
        double minY = bounds.getMinY();
        double maxY = bounds.getMaxY();
        // Abs lets reversed bounds, with min above max, still give a positive extent.
        double factorX = Math.abs(maxX - minX) / windowRatio.getWidth();
        double factorY = Math.abs(maxY - minY) / windowRatio.getHeight();
        // The axis needing the larger scale keeps its range, and the other is widened around its
        // midpoint to match. For example, bounds 0..10 by 0..2 with ratio 4 by 3 give factorX 2.5
        // and factorY about 0.67. The y range then becomes -2.75..4.75, a height of 7.5, which is
        // 3 × 2.5.
        if (factorX > factorY) {
            double ymid = (maxY + minY) / 2;
            double yhalf = windowRatio.getHeight() * factorX / 2;
            minY = ymid - yhalf;
            maxY = ymid + yhalf;
        }
        else {
            double xmid = (maxX + minX) / 2;
            double xhalf = windowRatio.getWidth() * factorY / 2;
            minX = xmid - xhalf;
            maxX = xmid + xhalf;
        }
        return new GraphBounds(minX, maxX, minY, maxY);
    }

    /**
     * Merge graph bounds.
     *
     * @param winRatio an aspect ratio giving a hint of what bounds should be
     * @param graphItems a list of graph items whose bounds are merged
     * @return the merged bounds
     */
    public static GraphBounds mergeBounds(GraphBounds winRatio, List<GraphItem2> graphItems) {
        BoundsList<GraphBounds> boundsList = new BoundsList<>();
        for (GraphItem2 graphItem : graphItems) {
            // Items that do not adjust bounds add nothing, and a null from adjustBounds is skipped
            // too.
            if (graphItem instanceof BoundsAdjuster) {
                BoundsAdjuster boundsAdjuster = (BoundsAdjuster)graphItem;
                GraphBounds curBounds = boundsAdjuster.adjustBounds(winRatio);
                if (curBounds != null) boundsList.add(curBounds);
            }
        }
        // With no contributing item there is nothing to merge, so null is returned.
        if (boundsList.isEmpty()) return null;
        // Seeds the extremes from the first entry. The loop visits it again, which leaves min and
        // max unchanged.
        GraphBounds oldBounds = boundsList.get(0);
        double minX = oldBounds.getMinX();
        double maxX = oldBounds.getMaxX();
        double minY = oldBounds.getMinY();
        double maxY = oldBounds.getMaxY();
        for (GraphBounds newBounds : boundsList) {
            minX = Math.min(minX, newBounds.getMinX());
            maxX = Math.max(maxX, newBounds.getMaxX());
            minY = Math.min(minY, newBounds.getMinY());
            maxY = Math.max(maxY, newBounds.getMaxY());
        }
        return new GraphBounds(minX, maxX, minY, maxY);
    }

    public IllegalAccessError createIllegalAccess() {


      return null ; 
    }

    public NoSuchFieldException getNoSuchField()     {

      return null ; 
    }


}
