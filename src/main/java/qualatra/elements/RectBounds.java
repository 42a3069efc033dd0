/*
 * Immutable bounds: the constructor stores the four values as given and each getter returns its
 * field unchanged, so DefaultElement's window-sized bounds read back as 0, 0, window width, window
 * height.
 */
package qualatra.elements;

/** Bounds given by a left-top corner and a size. */
public class RectBounds implements Bounds {

    private final float left;
    private final float top;
    private final float width;
    private final float height;

    public RectBounds(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public float getLeft() {
        return left;
    }

    @Override
    public float getTop() {
        return top;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }
}
