package free.scientific.calculator.t36.ti36.pro.view.dragbutton;

/**
 * Told while a {@link DirectionRow} is dragged (released false) and once when it is released
 * (released true); symbol is the text of the direction reached, changed whether the direction
 * differs from the last call.
 */
public interface DragListener {
    boolean onDrag(DirectionRow row, DragDirection direction, String symbol, boolean released, boolean changed);
}
