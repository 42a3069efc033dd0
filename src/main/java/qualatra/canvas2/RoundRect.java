package qualatra.canvas2;

/** A rectangle with rounded corners; arcWidth and arcHeight are the corner radii. */
public class RoundRect {
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float arcWidth;
    public final float arcHeight;

    public RoundRect(float x, float y, float width, float height, float arcWidth, float arcHeight) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.arcWidth = arcWidth;
        this.arcHeight = arcHeight;
    }
}
