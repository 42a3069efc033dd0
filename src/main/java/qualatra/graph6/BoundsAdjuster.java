/*
 * Lets an item turn proposed graph bounds into the bounds it prefers to show.
 */
package qualatra.graph6;

public interface BoundsAdjuster {
    GraphBounds adjustBounds(GraphBounds rawBounds);
}
