package qualatra.canvas2;

import android.graphics.Canvas;

/**
 * The transformation of a canvas. save() keeps the current matrix so that restore() can bring it
 * back after drawing in a scaled or moved system.
 */
public class Transform {

    private final Canvas canvas;

    private Transform(Canvas canvas) {
        this.canvas = canvas;
    }

    public static Transform wrap(Canvas canvas) {
        return new Transform(canvas);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public Transform save() {
        canvas.save();
        return this;
    }

    public Transform restore() {
        canvas.restore();
        return this;
    }

    public void scale(double sx, double sy) {
        canvas.scale((float) sx, (float) sy);
    }

    public void translate(float tx, float ty) {
        canvas.translate(tx, ty);
    }
}
