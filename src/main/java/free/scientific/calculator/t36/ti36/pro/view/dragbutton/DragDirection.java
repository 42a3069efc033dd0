package free.scientific.calculator.t36.ti36.pro.view.dragbutton;

/**
 * Where a drag on a {@link DirectionRow} ends, relative to where it started.
 */
public enum DragDirection {
    CENTER, LEFT, UP, RIGHT, DOWN
}
