/*
 * Draws the vertex grid of a MappedSurface as a wire mesh. onDraw walks each row of surfaceVertex
 * into x, y and z arrays, and drawMesh scales the heights into the -10..10 cube. drawMesh then
 * rotates the points by azimuth and tilts them by elevation before joining grid neighbours with
 * lines. Touch drags change the two angles, and listeners held as fields trigger redraws when the
 * model changes. One Paint is shared by all three drawing methods, and its colour is reset per row
 * and, with a theme mapper, per vertex.
 */
package qualatra.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import qualatra.event.ChangeListener;
import qualatra.graphing3d.SurfaceModelBase;
import qualatra.mapping.DefaultSurfaceMapper;
import qualatra.model.Graph3dModel;
import qualatra.surface.MappedSurface;

/**
 * Plain stand-in for the 3D surface renderer: draws the computed vertex grid of its surface as a
 * wire mesh with android.graphics, seen from an angle that dragging turns (while enabled). With a
 * Graph3dModel the lines take its theme's colours at their height (after its plot colour), else the
 * first function is drawn in blue, the second in red; vertices without a finite height leave gaps.
 * It redraws when its model changes (the model may change on another thread).
 */
public class Graph3dView extends View {
    /**
     * Half the side of the drawing cube. The scale below divides the view's short side by 4 × 10 =
     * 40, so an 800 px short side gives 20 px per unit and the -10..10 range spans 400 px, leaving
     * room as the mesh turns.
     */
    private static final float HALF_RANGE = 10f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MappedSurface model;
    /**
     * Azimuth and elevation are in degrees; azimuth grows without bound, while elevation is
     * clamped to -89..89 in onTouchEvent.
     */
    private float azimuth = 35f;
    private float elevation = 25f;
    private float lastX;
    private float lastY;
    /**
     * Held as fields so that setModel can remove the very instances it added. postInvalidate is
     * used because these may fire off the UI thread.
     */
    private final SurfaceModelBase.StateListener redraw = changed -> postInvalidate();
    private final ChangeListener propertyRedraw = event -> postInvalidate();

    public Graph3dView(Context context) {
        super(context);
    }

    public Graph3dView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MappedSurface getModel() {
        return model;
    }

    /**
     * Detaches both listeners from the old model before attaching them to the new one, so a
     * replaced model no longer triggers redraws. A null model just detaches.
     */
    public void setModel(MappedSurface model) {
        if (this.model != null) {
            this.model.removeStateListener(redraw);
            this.model.getPropertyChangeSupport().removePropertyChangeListener(propertyRedraw);
        }
        this.model = model;
        if (model != null) {
            model.addStateListener(redraw);
            model.getPropertyChangeSupport().addPropertyChangeListener(propertyRedraw);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a disabled view pass touches on to its parent.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            // Returning true on ACTION_DOWN is what makes the view receive the following
            // ACTION_MOVE events.
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each pixel dragged turns the view by 0.5°; a 100 px drag to the right adds 50°
                // of azimuth.
                azimuth += (event.getX() - lastX) * 0.5f;
                elevation = Math.max(-89f, Math.min(89f, elevation + (event.getY() - lastY) * 0.5f));
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a model or a vertex grid, nothing is drawn over the default background.
        if (model == null || model.surfaceVertex == null) {
            return;
        }
        // Only a Graph3dModel supplies theme colours; otherwise the background is left as is and
        // row colours are used.
        DefaultSurfaceMapper colours = model instanceof Graph3dModel ? ((Graph3dModel) model).getThemeMapper() : null;
        if (colours != null) {
            canvas.drawColor(colours.getBackgroundColor());
        }
        paint.setStrokeWidth(1.5f);
        for (int row = 0; row < model.surfaceVertex.length; row++) {
            var vertices = model.surfaceVertex[row];
            if (vertices != null) {
                float[] xs = new float[vertices.length];
                float[] ys = new float[vertices.length];
                float[] zs = new float[vertices.length];
                for (int k = 0; k < vertices.length; k++) {
                    var vertex = vertices[k];
                    // A null vertex keeps a NaN height, so line() leaves a gap there; its x and y
                    // stay 0.
                    zs[k] = Float.NaN;
                    if (vertex != null) {
                        xs[k] = vertex.x;
                        ys[k] = vertex.y;
                        zs[k] = vertex.z;
                    }
                }
                // Row 0 gets blue and every later row red. With a theme mapper, drawMesh overrides
                // this per vertex.
                paint.setColor(row == 0 ? Color.rgb(30, 90, 200) : Color.rgb(200, 50, 40));
                drawMesh(canvas, xs, ys, zs, colours, row);
            }
        }
    }

    /** The grid is square and row-major (index = i * (n + 1) + j), x and y already in -10..10. */
    private void drawMesh(Canvas canvas, float[] xs, float[] ys, float[] zs, DefaultSurfaceMapper colours, int row) {
        // The grid must be a square of at least 2 × 2. For example, 441 vertices give side 21,
        // while 440 rounds to 21 but 21 × 21 ≠ 440, so that row is skipped.
        int count = zs.length;
        int side = (int) Math.round(Math.sqrt(count));
        if (side < 2 || side * side != count) {
            return;
        }
        float zMin = Float.POSITIVE_INFINITY;
        float zMax = Float.NEGATIVE_INFINITY;
        for (float z : zs) {
            if (!Float.isNaN(z) && !Float.isInfinite(z)) {
                zMin = Math.min(zMin, z);
                zMax = Math.max(zMax, z);
            }
        }
        // With no finite height, zMin stays +∞ and zMax stays -∞, so nothing is drawn.
        if (zMin > zMax) {
            return;
        }
        // Heights are scaled into the same -10..10 cube as x and y; a flat surface sits at 0.
        float zScale = zMax > zMin ? 2 * HALF_RANGE / (zMax - zMin) : 0f;
        float[] sx = new float[count];
        float[] sy = new float[count];
        double az = Math.toRadians(azimuth);
        double el = Math.toRadians(elevation);
        float scale = Math.min(getWidth(), getHeight()) / (4f * HALF_RANGE);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int k = 0; k < count; k++) {
            // For example, with heights 0..4, zScale is 5 and a height of 2 maps to 2 × 5 - 10 =
            // 0.
            float z = zScale == 0f ? 0f : (zs[k] - zMin) * zScale - HALF_RANGE;
            // This turns the point about the vertical axis by azimuth; rx becomes the screen's
            // horizontal offset.
            double rx = xs[k] * Math.cos(az) - ys[k] * Math.sin(az);
            double ry = xs[k] * Math.sin(az) + ys[k] * Math.cos(az);
            // This tilts by elevation, and sy subtracts because screen y grows downward.
            double up = z * Math.cos(el) + ry * Math.sin(el);
            sx[k] = (float) (cx + rx * scale);
            sy[k] = (float) (cy - up * scale);
        }
        for (int i = 0; i < side; i++) {
            for (int j = 0; j < side; j++) {
                int k = i * side + j;
                if (colours != null && !Float.isNaN(zs[k])) {
                    // The height's position between zMin and zMax, from 0 to 1. A flat surface
                    // uses the middle, 0.5.
                    float fraction = zScale == 0f ? 0.5f : (zs[k] - zMin) / (zMax - zMin);
                    paint.setColor(colours.getSurfaceColor(model.getPlotColor(), row, fraction));
                }
                // Each vertex draws only to its right and lower neighbours, so every grid edge is
                // drawn once.
                if (j + 1 < side) {
                    line(canvas, sx, sy, zs, k, k + 1);
                }
                if (i + 1 < side) {
                    line(canvas, sx, sy, zs, k, k + side);
                }
            }
        }
    }

    private void line(Canvas canvas, float[] sx, float[] sy, float[] zs, int a, int b) {
        // A line with a missing or infinite height at either end is skipped, which leaves the
        // gaps.
        if (Float.isNaN(zs[a]) || Float.isNaN(zs[b]) || Float.isInfinite(zs[a]) || Float.isInfinite(zs[b])) {
            return;
        }
        canvas.drawLine(sx[a], sy[a], sx[b], sy[b], paint);
    }
}
