package qualatra.layout;

/**
 * Callback that is handed a layout box.
 */
public interface ChildCallback {

    /**
     * LoopBox uses this to adjust the padding of the box it listens to.
     */
    void onChildUpdate(LayoutBox child);

}
