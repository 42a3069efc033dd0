/*
 * An integer rectangle on top of Quad: it stores x, y, width and height as ints and returns them
 * widened to double through Quad's getters. setFrame and the deprecated setRect both overwrite all
 * four fields, and Component.getBounds reuses one instance through setFrame. Equality with another
 * Rectangle compares the four fields.
 */
package weldatec.awt;

import qualatra.graphics.Quad;

import java.io.Serializable;

public class Rectangle extends Quad implements Serializable {

    public int x;
    public int y;
    public int width;
    public int height;

    public Rectangle() {
        this(0, 0, 0, 0);
    }

    public Rectangle(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        // Two Rectangles are equal when all four ints match; for any other type the decision goes
        // to Quad's equals.
        if (obj instanceof Rectangle) {
            Rectangle r = (Rectangle)obj;
            return ((x == r.x) &&
                (y == r.y) &&
                (width == r.width) &&
                (height == r.height));
        }
        return super.equals(obj);
    }

    @Override
    public double getHeight() {
        return height;
    }

    @Override
    public double getWidth() {
        return width;
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public String toString() {
        return getClass().getName() + "[x=" + x + ",y=" + y + ",width=" + width + ",height=" + height + "]";
    }

    @Override
    public double getY() {
        return y;
    }

    @Deprecated
    public void setRect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Delegates to setRect, so both setters always write the same four fields.
     */
    public void setFrame(int x, int y, int width, int height) {
        setRect(x, y, width, height);
    }

}
