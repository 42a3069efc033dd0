package free.scientific.calculator.t36.ti36.pro.view.dragbutton;

import java.util.HashMap;

/**
 * Builds the symbol map of one drag button.
 */
public final class SymbolRows {
    private SymbolRows() {
    }

    /**
     * The symbols in the order center, left, up, right, down.
     */
    public static HashMap<DragDirection, String> of(String center, String left, String up, String right, String down) {
        HashMap<DragDirection, String> map = new HashMap<>();
        map.put(DragDirection.CENTER, center);
        map.put(DragDirection.LEFT, left);
        map.put(DragDirection.UP, up);
        map.put(DragDirection.RIGHT, right);
        map.put(DragDirection.DOWN, down);
        return map;
    }
}
