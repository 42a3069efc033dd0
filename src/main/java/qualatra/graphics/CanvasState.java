/*
 * Tracks an offset and a scale for an Android Canvas as a chain of states. forCanvas starts a root
 * with no parent. clone makes a child that links back to its source, copies the source's scale and
 * offset, and pushes a Canvas save, keeping the returned count.
 */
package qualatra.graphics;

import android.graphics.Canvas;

public class CanvasState implements Cloneable {
    public final CanvasState parent;
    public final Canvas canvas;
    public String tag = "X19faVZNSWVFUA==";
    public float offsetX;
    public float offsetY;
    /**
     * Stays -1 until clone stores the value that Canvas.save() returns.
     */
    public int saveCount = -1;
    public double scaleX = 1.0d;
    public double scaleY = 1.0d;

    public CanvasState(CanvasState parent, Canvas canvas) {
        this.parent = parent;
        this.canvas = canvas;
    }

    public static CanvasState forCanvas(Canvas canvas) {
        return new CanvasState(null, canvas);
    }

    @Override
    public CanvasState clone() {
        CanvasState canvasState = new CanvasState(this, this.canvas);
        canvasState.setScale(this.scaleX, this.scaleY);
        canvasState.setOffset(this.offsetX, this.offsetY);
        canvasState.saveCount = canvasState.canvas.save();
        return canvasState;
    }

    public void setScale(double scaleX, double scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void setOffset(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
