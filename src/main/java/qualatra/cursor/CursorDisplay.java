package qualatra.cursor;

import qualatra.view2.ScrollController;

/** A formula display with a cursor that gestures can move, zoom and scroll. */
public interface CursorDisplay {

    void setEnableGestureDetector(boolean enabled);

    void setZoomEnable(boolean enabled);

    /** Scrolls the cursor into view at the next layout. */
    void setNeedsScrollToCursor();

    void setScrollView(ScrollController scrollController);
}
