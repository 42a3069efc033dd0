/*
 * Custom key that draws up to five symbols, one in the center and one toward each side, and turns
 * a touch gesture into the symbol of a direction. onTouchEvent records where the touch started,
 * uses directionOf to classify each move, stores the result in selectedDirection, and reports to
 * the listener through notifyDrag. onDraw reads the same map and selectedDirection to draw the
 * symbols, with the selected one highlighted, which is why every change of selection calls
 * invalidate.
 */
package free.scientific.calculator.t36.ti36.pro.view.dragbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;

/**
 * A key with one symbol in the center and one toward each side; dragging toward a side picks
 * that side's symbol, a tap picks the center one. It also serves as the preview of the symbols
 * of the key being dragged, with the reached direction highlighted.
 */
public class DirectionRow extends View {
    /**
     * Missing directions are allowed: they are not drawn, and the listener gets a null symbol for
     * them.
     */
    private HashMap<DragDirection, String> directionTextMap = new HashMap<>();
    /**
     * Drawn highlighted; it goes back to CENTER when a touch starts, ends or is cancelled.
     */
    private DragDirection selectedDirection = DragDirection.CENTER;
    private DragListener dragListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Where the current touch went down; every move is measured from this point.
     */
    private float downX;
    private float downY;

    public DirectionRow(Context context) {
        this(context, null);
    }

    public DirectionRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public HashMap<DragDirection, String> getDirectionTextMap() {
        // Returns the live map, so changes made through it show on the next redraw.
        return directionTextMap;
    }

    public void setDirectionTextMap(HashMap<DragDirection, String> map) {
        // A null map becomes an empty one, so drawing and lookups never see null.
        directionTextMap = map != null ? map : new HashMap<>();
        invalidate();
    }

    public DragDirection getSelectedDirection() {
        return selectedDirection;
    }

    public void setSelectedDirection(DragDirection direction) {
        selectedDirection = direction;
        invalidate();
    }

    public void setOnDragListener(DragListener listener) {
        dragListener = listener;
    }

    /**
     * The side that a move of (dx, dy) points to; moves shorter than a third of the smaller side
     * of the key stay in the center.
     */
    public DragDirection directionOf(float dx, float dy) {
        // For a 90 by 120 key the threshold is 30: a move of (-40, 10) gives LEFT, while (20, -25)
        // stays CENTER.
        float threshold = Math.min(getWidth(), getHeight()) / 3f;
        if (Math.abs(dx) < threshold && Math.abs(dy) < threshold) {
            return DragDirection.CENTER;
        }
        // If the horizontal and vertical distances are equal, the horizontal direction is chosen.
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx < 0 ? DragDirection.LEFT : DragDirection.RIGHT;
        }
        // Screen y grows downward, so a negative dy is UP.
        return dy < 0 ? DragDirection.UP : DragDirection.DOWN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                selectedDirection = DragDirection.CENTER;
                // Every new touch reports CENTER with changed true, so the listener can show the
                // preview from the start.
                notifyDrag(DragDirection.CENTER, false, true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                DragDirection direction = directionOf(event.getX() - downX, event.getY() - downY);
                // Moves that stay in the same direction are not reported, so the listener hears
                // only about changes.
                if (direction != selectedDirection) {
                    selectedDirection = direction;
                    notifyDrag(direction, false, true);
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                DragDirection direction = directionOf(event.getX() - downX, event.getY() - downY);
                selectedDirection = DragDirection.CENTER;
                // The release reports the direction where the finger lifted, with changed false,
                // while the key's own highlight goes back to the center.
                notifyDrag(direction, true, false);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                // A cancelled touch only resets the highlight and sends no release to the
                // listener.
                selectedDirection = DragDirection.CENTER;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void notifyDrag(DragDirection direction, boolean released, boolean changed) {
        invalidate();
        if (dragListener != null) {
            // The boolean returned by the listener is not used here.
            dragListener.onDrag(this, direction, directionTextMap.get(direction), released, changed);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // Every size and offset is a fraction of the smaller side; for a 100 by 100 key small is
        // 20, so the center symbol is drawn at size 32 with its baseline at y 62, and the side
        // symbols at size 20.
        float small = Math.min(w, h) / 5f;
        drawSymbol(canvas, DragDirection.CENTER, w / 2f, h / 2f + small * 0.6f, small * 1.6f);
        drawSymbol(canvas, DragDirection.LEFT, small, h / 2f + small / 3f, small);
        drawSymbol(canvas, DragDirection.RIGHT, w - small, h / 2f + small / 3f, small);
        drawSymbol(canvas, DragDirection.UP, w / 2f, small * 1.2f, small);
        drawSymbol(canvas, DragDirection.DOWN, w / 2f, h - small / 3f, small);
    }

    private void drawSymbol(Canvas canvas, DragDirection direction, float x, float y, float size) {
        String text = directionTextMap.get(direction);
        if (text == null) {
            return;
        }
        paint.setTextSize(size);
        // The selected direction is drawn orange and all the others gray.
        paint.setColor(direction == selectedDirection ? Color.rgb(255, 152, 0) : Color.GRAY);
        // With the paint set to centre alignment, x is the middle of the text and y is its
        // baseline.
        canvas.drawText(text, x, y, paint);
    }
}
