package qualatra.geometry;

/**
 * A point of a computed surface: x and y in the plot's -10..10 cube coordinates and the height z.
 * A NaN height marks a point where the function has no value (a gap in the surface).
 */
public final class Vertex3 {
    public float x;
    public float y;
    public float z;

    public Vertex3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** True when the height is NaN: the point is not drawn. */
    public boolean isInvalid() {
        return Float.isNaN(z);
    }

    @Override
    public String toString() {
        return "Vertex3(" + x + ", " + y + ", " + z + ")";
    }
}
