/*
 * Cursor access for a view: get the Cursor2 model and index, move, enable or hide the cursor,
 * request scrolling to it, and set a change listener.
 */
package qualatra.calc.view;

public interface CursorHost {
    Cursor2 getCursor();

    int getCursorIndex();

    void hideCursor();

    boolean isCursorVisible();

    void setCursorEnable(boolean enable);

    void setCursorIndex(int index);

    void setNeedsScrollToCursor();

    void setOnCursorChangeListener(CursorChangeListener cursorChangeListener);
}
