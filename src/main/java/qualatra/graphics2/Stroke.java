package qualatra.graphics2;

/**
 * A stroke used for drawing outlines
 */
public interface Stroke {
    /**
     * AndroidGraphics copies this width into its Paint in setStroke.
     */
    public float getWidth();
}
