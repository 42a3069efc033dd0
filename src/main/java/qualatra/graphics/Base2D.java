package qualatra.graphics;

/**
 * A shape bounded by a rectangle: its corner, width and height.
 */
public abstract class Base2D {
    public abstract double getX();

    public abstract double getY();

    public abstract double getWidth();

    public abstract double getHeight();
}
