/*
 * Computes the distance from a point to a line segment, next to three getters that return null.
 */
package qualatra.util6;

import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.nio.DoubleBuffer;

public class PointSegment
{
    public Double          weight;
    public IllegalStateException    error;

    private  OutputStream  sink;

    /**
     * Returns the distance of a point from a line segment.
     */
    public static double pointSegmentDistance(float x1, float y1, float x2, float y2, float x, float y)
    {
        float ux = x2 - x1;
        float uy = y2 - y1;
        // u is the point's projection along the segment, clamped to 0..1. For (0,0)-(10,0) and the
        // point (15,4), u is 1.5 and becomes 1. That gives the nearest point (10,0) and a distance
        // of sqrt(41).
        float u = (((x - x1) * ux) + ((y - y1) * uy)) / ((ux * ux) + (uy * uy));
        // If both endpoints coincide, the divisor is 0 and u is NaN; both tests are false, so NaN
        // flows to the result.
        if (u > 1)
            u = 1;
        else if (u < 0)
            u = 0;

        float px = x1 + (u * ux);
        float py = y1 + (u * uy);

        float dx = px - x;
        float dy = py - y;
        return Math.sqrt(dx * dx + dy * dy);
    }

    public DoubleBuffer getBuffer()
    {
        return null;
    }

    public ObjectStreamException getStreamError()
    {
        return null;
    }

    public ObjectStreamField getStreamField()
    {
        return null;
    }
}
