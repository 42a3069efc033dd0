/*
 * Adapts the Graphics2D calls onto an Android Canvas through one shared anti-aliased Paint. attach
 * must run before any draw or transform call, because those calls use the canvas and transform
 * fields it sets. Each shape call sets the Paint style to STROKE or FILL first, so style never
 * carries over from one call to the next. Color and stroke width stay on the paint until they are
 * changed.
 */
package qualatra.graphics2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import qualatra.canvas2.Bounds;
import qualatra.canvas2.RoundRect;
import qualatra.canvas2.Segment;
import qualatra.canvas2.Transform;

public class AndroidGraphics implements Graphics2D {
    /**
     * Scratch rectangle reused by the arc and round-rect calls; each call overwrites all four
     * edges before drawing.
     */
    public final RectF rectBounds = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Canvas canvas;
    public Transform transform;
    public Color2 color;
    public Stroke stroke;
    public Font font;

    /**
     * Butt caps and miter joins are set once here; setStroke changes only the width, so these hold
     * for every stroke.
     */
    public AndroidGraphics() {
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeJoin(Paint.Join.MITER);
    }

    @Override
    public Color2 getColor() {
        // When no color was set, the paint's current color is wrapped once and cached in color.
        if (color == null) {
            color = new Color2(paint.getColor());
        }
        return color;
    }

    @Override
    public Font getFont() {
        return font;
    }

    @Override
    public void drawText(char[] text, int offset, int length, int x, int y) {
        // The font reaches the paint only at draw time. With a null font, the typeface and size
        // from the last font-bearing draw stay on the paint.
        if (font != null) {
            paint.setTypeface(font.getTypeface());
            paint.setTextSize(font.getSize());
        }
        canvas.drawText(text, offset, length, x, y, paint);
    }

    @Override
    public Transform getTransform() {
        // Replaces the held transform with the result of save() and returns it. setTransform later
        // hands it back through restore().
        transform = transform.save();
        return transform;
    }

    @Override
    public void setTransform(Transform tx) {
        // The check compares by reference, so a transform from an earlier attach to another canvas
        // is rejected.
        if (canvas != tx.getCanvas()) {
            throw new IllegalStateException("Supplied transform has different Canvas attached");
        }
        transform = tx.restore();
    }

    @Override
    public void translate(double tx, double ty) {
        // Translate and scale go through transform, while rotate and rotateAbout call the canvas
        // directly.
        transform.translate((float) tx, (float) ty);
    }

    @Override
    public void setColor(Color2 color) {
        this.color = color;
        paint.setColor(color.getValue());
    }

    @Override
    public void setRenderingHints(RenderingHints renderingHints) {
    }

    @Override
    public Stroke getStroke() {
        if (stroke == null) {
            // The cap and join arguments of 0 are ignored by BasicStroke, which stores only the
            // width and miter limit.
            stroke = new BasicStroke(paint.getStrokeWidth(), 0, 0, paint.getStrokeMiter());
        }
        return stroke;
    }

    @Override
    public void scale(double sx, double sy) {
        transform.scale(sx, sy);
    }

    @Override
    public void drawLine(Segment seg) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawLine((float) seg.x1, (float) seg.y1, (float) seg.x2, (float) seg.y2, paint);
    }

    @Override
    public void fillArc(int x, int y, int w, int h, int startAngle, int arcAngle) {
        paint.setStyle(Paint.Style.FILL);
        // Converts origin and size to edges, for example x=10, w=20 gives left 10 and right 30.
        rectBounds.set(x, y, x + w, y + h);
        // With useCenter true, the fill is the pie wedge bounded by the arc and the center.
        canvas.drawArc(rectBounds, startAngle, arcAngle, true, paint);
    }

    @Override
    public void rotate(double radians) {
        // Canvas.rotate takes degrees, so Math.PI/2 becomes 90.
        canvas.rotate((float) Math.toDegrees(radians));
    }

    @Override
    public void rotateAbout(double radians, double px, double py) {
        canvas.rotate((float) Math.toDegrees(radians), (float) px, (float) py);
    }

    @Override
    public RenderingHints getRenderingHints() {
        return null;
    }

    @Override
    public void drawRoundRect(RoundRect r) {
        paint.setStyle(Paint.Style.STROKE);
        rectBounds.set(r.x, r.y, r.x + r.width, r.y + r.height);
        canvas.drawRoundRect(rectBounds, r.arcWidth, r.arcHeight, paint);
    }

    @Override
    public void setFont(Font font) {
        this.font = font;
    }

    @Override
    public void setRenderingHint(RenderingHints.Key2 key, Object value) {
    }

    @Override
    public void drawArc(int x, int y, int w, int h, int startAngle, int arcAngle) {
        paint.setStyle(Paint.Style.STROKE);
        rectBounds.set(x, y, x + w, y + h);
        // With useCenter false, only the curve is stroked, with no lines to the center.
        canvas.drawArc(rectBounds, startAngle, arcAngle, false, paint);
    }

    @Override
    public void drawRect(Bounds.FixedBounds bounds) {
        paint.setStyle(Paint.Style.STROKE);
        // Width and height are added to the origin to get the right and bottom edges that
        // Canvas.drawRect expects.
        canvas.drawRect(bounds.x, bounds.y, bounds.x + bounds.width, bounds.y + bounds.height, paint);
    }

    @Override
    public void setStroke(Stroke s) {
        this.stroke = s;
        // Only the width is copied to the paint, so the stroke's miter limit does not affect
        // drawing.
        paint.setStrokeWidth(s.getWidth());
    }

    @Override
    public void fillRect(Bounds.FixedBounds window) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(window.x, window.y, window.x + window.width, window.y + window.height, paint);
    }

    /**
     * Binds this graphics to a Canvas; call before drawing.
     */
    public void attach(Canvas canvas) {
        // Wrapping the new canvas replaces the transform, so a transform taken before this call
        // now fails the check in setTransform.
        this.canvas = canvas;
        this.transform = Transform.wrap(canvas);
    }
}
