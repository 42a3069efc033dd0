/*
 * Drawing, state and transform operations, implemented by AndroidGraphics over an Android Canvas.
 * Shape positions use ints and transforms use doubles.
 */
package qualatra.graphics2;

import qualatra.canvas2.Bounds;
import qualatra.canvas2.RoundRect;
import qualatra.canvas2.Segment;
import qualatra.canvas2.Transform;

/**
 *
 * Adapter for specific style 2D rendering on Android.
 */
public interface Graphics2D extends Renderable {
    Color2 getColor();

    Font getFont();

    void drawText(char[] text, int offset, int length, int x, int y);

    Transform getTransform();

    void setTransform(Transform current);

    void translate(double translateX, double translateY);

    void setColor(Color2 color);

    void setRenderingHints(RenderingHints renderingHints);

    Stroke getStroke();

    void scale(double scaleX, double scaleY);

    void drawLine(Segment segment);

    /**
     * The parameter names do not match their use. AndroidGraphics reads them as x, y, width,
     * height, start angle and sweep angle in degrees.
     */
    void fillArc(int translateX, int translateY, int packedX, int packedY, int cursor, int cursor1);

    void rotate(double offset);

    /**
     * AndroidGraphics takes the first argument as an angle in radians and the other two as the
     * pivot point.
     */
    void rotateAbout(double scaleX, double offsetX, double offsetY);

    RenderingHints getRenderingHints();

    void drawRoundRect(RoundRect shape);

    void setFont(Font font);

    void setRenderingHint(RenderingHints.Key2 antialiasing, Object on);

    void drawArc(int translateX, int translateY, int packedX, int packedY, int cursor, int cursor1);

    void drawRect(Bounds.FixedBounds window);

    void setStroke(Stroke s);

    void fillRect(Bounds.FixedBounds window);
}
