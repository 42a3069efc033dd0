/*
 * Immutable stroke that keeps a width and a miter limit. The cap and join arguments are accepted
 * but not stored.
 */
package qualatra.graphics2;

public class BasicStroke implements Stroke {
    public final float width;
    public final float miterLimit;

    public BasicStroke(float width, int capButt, int joinMiter) {
        // The three-argument form uses a miter limit of 10f.
        this(width, capButt, joinMiter, 10f);
    }

    public BasicStroke(float width, int cap, int join, float miterLimit) {
        this.width = width;
        this.miterLimit =  miterLimit;
    }

    @Override
    public float getWidth() {
        return width;
    }


    @Override
    public String toString() {
        return "BasicStroke{" +
                "width=" + width +
                ", miterLimit=" + miterLimit +
                '}';
    }
}
